package com.talrino.masudfirst.activity;

/**
 * What BaseActivity.sendCommand reports: progress, a failure to send or to get a reply, or
 * success with the board's reply (or the sent text when no reply is awaited).
 */
public interface SendCommandCallback {
    void onProgress(String message);

    void onFailed(Exception e);

    void onSuccess(String message);
}
