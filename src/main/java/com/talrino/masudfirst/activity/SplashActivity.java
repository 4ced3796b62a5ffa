/*
 * Shows the splash layout for half a second, then opens one of three screens based on stored
 * preferences, and finishes itself 300 ms after that. A "simno" value equal to its own key leads
 * to FirstActivity. Otherwise a "checkbox" value of "y" leads to MainMenuActivity, and anything
 * else leads to LoginActivity.
 */
package com.talrino.masudfirst.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import butterknife.ButterKnife;

import com.talrino.masudfirst.R;

public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        Log.wtf("simno", GetSharedPrefrenceByKey("simno"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only this exact value leads to the first-run screen; any other value falls
                // through to the login check.
                if (GetSharedPrefrenceByKey("simno").equals("simno")) {
                    startActivity(new Intent(SplashActivity.this, FirstActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else {
                    if (!GetSharedPrefrenceByKey("checkbox").equals("y")) {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainMenuActivity.class));
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                    }
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here. The finish runs 800 ms after onCreate in total.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            }
        }, 500);

    }
}
