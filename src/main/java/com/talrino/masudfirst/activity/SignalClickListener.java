package com.talrino.masudfirst.activity;

import android.view.View;

/**
 * The outputs screen's query button: asks the board for its outputs, as the outputs dialog does.
 */
public class SignalClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    public SignalClickListener(BaseActivity activity, int code) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.SendSMS("output");
    }
}
