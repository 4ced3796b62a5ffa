/*
 * Log tag strings for command sending and for reading the changed list.
 */
package com.talrino.masudfirst.activity;

public final class LogTags {
    public static final String SEND_COMMAND_PROGRESS = "SendCommandProgress";
    public static final String GET_CHANGED_LIST = "GetChangedList";

    private LogTags() {
    }
}
