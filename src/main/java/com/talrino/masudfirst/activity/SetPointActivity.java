/*
 * Sends two set-point values by SMS. Each button puts a fixed command prefix in front of its
 * field's text, passes the result through changeNumberToEnglish and SendSMS, and then saves the
 * raw field text. On creation both fields are refilled from shared preferences, so the last values
 * sent appear again.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

public class SetPointActivity extends BaseActivity {

    @BindView(R.id.btn1)
    AppCompatButton btn1;
    @BindView(R.id.btn2)
    AppCompatButton btn2;

    @BindView(R.id.tie1)
    TextInputEditText tie1;
    @BindView(R.id.tie2)
    TextInputEditText tie2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_point);
        ButterKnife.bind(this);

        fillList();
        setOnclicks();
    }

    private void fillList() {
        // A read-back equal to the key itself means nothing is stored, and the field is left as it
        // is.
        if (!GetSharedPrefrenceByKey("tavgtemp").equals("tavgtemp")) {
            tie1.setText(GetSharedPrefrenceByKey("tavgtemp"));

        }

        if (!GetSharedPrefrenceByKey("humi*").equals("humi*")) {
            tie2.setText(GetSharedPrefrenceByKey("humi*"));

        }

    }

    // Converts Arabic-Indic and Persian digits to ASCII digits.
    public String MakeEnglish(String number) {
        // Each character maps to exactly one character, so the result has the same length as the
        // input.
        char[] chars = new char[number.length()];
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            // Example: U+0663 minus (0x0660 - '0') gives '3'. Persian digits U+06F0 to U+06F9
            // shift the same way, and every other character passes through unchanged.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }


    private void setOnclicks() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is the command plus the field text, such as tavgtemp*25, while the
                // unconverted text is what gets stored.
                SendSMS(changeNumberToEnglish("tavgtemp*" + tie1.getText().toString()));
                SaveInSharedPref("tavgtemp", tie1.getText().toString());
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SendSMS(changeNumberToEnglish("humi*" + tie2.getText().toString()));
                // The preference key is the same string as the command prefix, so fillList reads
                // back the value last sent.
                SaveInSharedPref("humi*", tie2.getText().toString());



            }
        });

    }
}
