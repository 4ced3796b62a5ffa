package com.talrino.masudfirst.activity;

import android.view.View;

/**
 * The informations screen's buttons: 0 inputs query, 1 remotes query, 2 antenna query, 3 delete
 * remotes, 4 reset, 5 factory reset (asked first, as in the settings screen).
 */
public class ButtonClickListener implements View.OnClickListener {
    private static final String[] COMMANDS = {"input", "remote", "anten", "delremote", "reset"};
    private final BaseActivity activity;
    private final int code;

    public ButtonClickListener(BaseActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 5) {
            activity.factoryReset();
        } else {
            activity.SendSMS(COMMANDS[code]);
        }
    }
}
