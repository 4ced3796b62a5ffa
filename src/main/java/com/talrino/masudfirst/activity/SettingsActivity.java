/*
 * Settings screen with four actions. Changing the app password needs the stored current password
 * and a new one of at least 6 characters. It also writes the key name itself to the checkbox
 * entry, the value the app treats as nothing saved. Changing the SIM number needs 11 characters,
 * and it stores the number in +98 form along with the chosen operator index. The two reset buttons
 * either call factoryReset or send the reset SMS.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.operatorspinner)
    MaterialSpinner operatorspinner;

    @BindView(R.id.newone)
    TextInputEditText newone;
    @BindView(R.id.newonetel)
    TextInputEditText newonetel;
    @BindView(R.id.old)
    TextInputEditText old;

    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_logintel)
    Button btn_logintel;
    @BindView(R.id.factoryreset)
    Button factoryreset;
    @BindView(R.id.resetdasti)
    Button resetdasti;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // The item order sets the index saved under devicespinner, and it matches the two operator
        // items used in FirstActivity.
        operatorspinner.setItems("همراه اول", "ایرانسل");

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks stop at the first failure, so a wrong old password is reported even
                // when the new one is also too short.
                if (!old.getText().toString().equals(GetSharedPrefrenceByKey("apppass"))) {
                    old.setError("رمز پیشین به درستی وارد نشده است");
                } else if (newone.getText().toString().length() < 6) {
                    newone.setError("رمز عبور جدید باید حداقل 6 کاراکتر باشد.");
                } else {
                    SaveInSharedPref("apppass", newone.getText().toString());
                    SaveInSharedPref("checkbox", "checkbox");
                    Crouton.makeText(SettingsActivity.this, "رمز با موفقیت تغییر کرد.", Style.CONFIRM).show();
                }

            }
        });

        btn_logintel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.wtf("soli",GetSharedPrefrenceByKey("simno"));
                // The length is checked on the raw text, before any digit conversion.
                if (newonetel.getText().toString().length() != 11) {
                    newonetel.setError("شماره تلفن را به درستی وارد کنید.");
                } else {

                    // The digits are converted, the first character is dropped and +98 is
                    // prefixed, then the outer call converts the joined string again. Example: 11
                    // characters starting with 0 become +98 followed by the remaining ten.
                    SaveInSharedPref("simno", changeNumberToEnglish("+98" + changeNumberToEnglish(newonetel.getText().toString()).substring(1)));
                    SaveInSharedPref("devicespinner", operatorspinner.getSelectedIndex()+"");
                    Crouton.makeText(SettingsActivity.this, "شماره تلفن با موفقیت تغییر کرد.", Style.CONFIRM).show();
                }

            }
        });

        factoryreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                factoryReset();

            }
        });
        resetdasti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the fixed text reset right away, with no confirmation step.
                SendSMS("reset");
            }
        });
    }
}
