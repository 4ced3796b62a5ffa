/*
 * Sugar ORM record holding one phone number string and an int flag; extending SugarRecord gives it
 * save and query methods, and the ORM builds rows through the empty constructor.
 */
package com.talrino.masudfirst.model;

import com.orm.SugarRecord;

public class userTel extends SugarRecord {
    String tel;
    int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public userTel(String tel, int flag) {
        this.tel = tel;
        this.flag = flag;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public userTel() {
    }

    public userTel(String tel) {
        this.tel = tel;
    }
}
