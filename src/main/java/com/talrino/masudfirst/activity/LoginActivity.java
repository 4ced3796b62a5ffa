/*
 * Shows the login screen and checks the typed username and password against the values stored
 * during setup; on a match it opens MainMenuActivity. On creation it asks for the SMS and
 * phone-state permissions that are not yet granted. It also prefills the username if one was
 * saved. Permission results are only logged, and login does not wait for them. Ticking the
 * checkbox before a successful login stores a flag in shared preferences.
 */
package com.talrino.masudfirst.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    /**
     * Request code sent with every permission request here and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * The permissions checked one by one in checkPermissions.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_PHONE_STATE
    };
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.pass)
    TextInputEditText pass;
    @BindView(R.id.username)
    TextInputEditText username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Log.wtf("permission", "in oncreate");
        ButterKnife.bind(this);
        btn();
        // When any permission is missing, the full list is requested with MULTIPLE_PERMISSIONS.
        if (checkPermissions()) {
            Log.wtf("permission", "        if (checkPermissions()) {");
        } else {
            Log.wtf("permission", " else tu oncreate");

            ActivityCompat.requestPermissions(this, permissions, MULTIPLE_PERMISSIONS);
        }


        // A read-back equal to the key name means no username was saved, so the field stays empty.
        if (!GetSharedPrefrenceByKey("username").equals("username")) {
            username.setText(GetSharedPrefrenceByKey("username"));

        }


    }

    private boolean checkPermissions() {


        // Collects only the permissions not yet granted. If any remain, it requests just those and
        // returns false; otherwise it returns true and makes no request. Example: if only SEND_SMS
        // is granted, the other three are requested.
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                // An empty grantResults counts as not granted; either way the outcome is only
                // logged.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.wtf("permission", "granted");

                } else {
                    Log.wtf("permission", "not granted");
                }

                break;
            }
        }
    }

    private void btn() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.wtf("username", GetSharedPrefrenceByKey("username"));

                // Nothing saved yet reads back as the key name, which is no password.
                if
                (!GetSharedPrefrenceByKey("apppass").equals("apppass") &&
                        pass.getText().toString().equals(GetSharedPrefrenceByKey("apppass")) &&
                        username.getText().toString().equals(GetSharedPrefrenceByKey("username"))
                ) {
                    // The flag is written only when the box is ticked; an unticked box leaves any
                    // earlier value as it was.
                    if (checkbox.isChecked()) {

                        SaveInSharedPref("checkbox", "y");

                    }
                    startActivity(new Intent(LoginActivity.this, MainMenuActivity.class));
                    // Replaces the default transition for the activity just started with a fade.
                    LoginActivity.this.overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else {
                    Crouton.makeText(LoginActivity.this, "نام کاربری و رمز عبور را به درستی وارد کنید.", Style.ALERT).show();
                }

            }
        });
    }
}
