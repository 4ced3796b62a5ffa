/*
 * Runs the first-time setup form: SIM number, device password, app password, username and two
 * spinner choices. Pressing save first runs checkforNull, which checks field lengths one by one.
 * If those pass, it runs checkForDevicePass, which compares the device password with the entry in
 * arr for the selected model. Values are written to shared preferences and LoginActivity is
 * started only when both checks pass. A failed check sets an error on the field concerned and
 * shows an alert banner.
 */
package com.talrino.masudfirst.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class FirstActivity extends BaseActivity {

    @BindView(R.id.apppass)
    EditText apppass;
    @BindView(R.id.devicepass)
    EditText devicepass;
    @BindView(R.id.devicespinner)
    MaterialSpinner devicespinner;
    @BindView(R.id.operatorspinner)
    MaterialSpinner operatorspinner;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.simno)
    EditText simno;
    @BindView(R.id.username)
    EditText username;
    /**
     * Expected device passwords, indexed in the same order as the three items set on
     * operatorspinner, so index 0 pairs with the first model.
     */
    String arr[] = {"2344", "1146", "5567"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstt);
        // Fills the @BindView fields from the layout just set, so it must run after setContentView
        // and before any view is used.
        ButterKnife.bind(this);
        // Three items, one for each entry of arr, so the selected index used in checkForDevicePass
        // stays inside the array.
        operatorspinner.setItems("ESA-B1000", "ESA-R1200", "ESA-C1500");

        devicespinner.setItems("همراه اول", "ایرانسل");
        // Wires the save button; this works only because the views were bound above.
        Button();
    }

    private void Button() {
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length checks come first so checkForDevicePass only sees complete input. Each
                // check marks its own field, and these alerts add a banner on top.
                if (!checkforNull()) {
                    Crouton.makeText(FirstActivity.this, "لطفا ورودی ها را چک کنید", Style.ALERT).show();
                } else {
                    if (!checkForDevicePass()) {
                        Crouton.makeText(FirstActivity.this, "شماره رمز دستگاه با مدل دستگاه همخوانی ندارد", Style.ALERT).show();

                    }
                }
            }
        });
    }

    public boolean checkForDevicePass() {

        // Example: with the second model selected (index 1), only the text 1146 passes. On a
        // match, everything is saved before LoginActivity opens.
        if (arr[operatorspinner.getSelectedIndex()].equals(devicepass.getText().toString())) {
            SaveEveryThing();
            startActivity(new Intent(FirstActivity.this, LoginActivity.class));
            return true;
        } else {
            devicepass.setError("رمز دستگاه با مدل دستگاه همخوانی ندارد");

            return false;
        }
    }

    private void SaveEveryThing() {
        // simno is exactly 11 characters here because checkforNull ran first, so a leading 0 is
        // replaced by +98 followed by the other ten characters.
        SaveInSharedPref("simno", "+98" + simno.getText().toString().substring(1));
        SaveInSharedPref("devicepass", devicepass.getText().toString());
        SaveInSharedPref("apppass", apppass.getText().toString());
        SaveInSharedPref("username", username.getText().toString());
        // Spinner positions are turned into strings by concatenation before storing.
        SaveInSharedPref("operatorspinner", operatorspinner.getSelectedIndex() + "");
        SaveInSharedPref("devicespinner", devicespinner.getSelectedIndex() + "");
    }

    /**
     * Stops at the first failing field, so at most one error is set per press. Returns true only
     * when the SIM number has exactly 11 characters, the device password at least 2, and the app
     * password and username at least 6 each.
     */
    public boolean checkforNull() {


        if
                (simno.getText().length() != 11) {
            simno.setError("شماره سیم کارت را وارد کنید");
            return false;
        }
        if
                (devicepass.getText().length() < 2) {
            devicepass.setError("رمز باید حداقل 6 کاراکتر باشد");
            return false;
        }
        if
                (apppass.getText().length() < 6) {
            apppass.setError("رمز عبور باید حداقل 6 کاراکتر باشد");
            return false;
        }
        if
                (username.getText().length() < 6) {
            username.setError("نام کاربری باید جداقل 6 کاراکتر باشد");
            return false;
        } else {
            return true;
        }

    }
}
