package com.talrino.masudfirst.model;

import com.orm.SugarRecord;

/**
 * One message received from the board, kept through Sugar ORM with its arrival time in
 * milliseconds as text.
 */
public class SmsSugarMsg extends SugarRecord {
    String msg;
    String time;

    public SmsSugarMsg() {
    }

    public SmsSugarMsg(String msg, String time) {
        this.msg = msg;
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
