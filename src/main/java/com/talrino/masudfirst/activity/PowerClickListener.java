package com.talrino.masudfirst.activity;

import android.view.View;

/**
 * Turns output index + 1 on (mode 0) or off (mode 1), as the outputs dialog's buttons do.
 */
public class PowerClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final int index;
    private final int mode;

    public PowerClickListener(BaseActivity activity, int index, int mode) {
        this.activity = activity;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        activity.SendSMS("out" + (index + 1) + (mode == 0 ? "on" : "off"));
    }
}
