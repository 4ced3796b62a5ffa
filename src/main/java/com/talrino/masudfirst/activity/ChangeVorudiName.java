/*
 * Lets the user rename four items, each shown as a field paired with a save button, and uses the
 * same flow as the eight-name screen. onCreate sets the layout, binds the views, restores saved
 * names, then attaches one listener per button. A click rejects empty text with a field error,
 * shows an alert for text over 11 characters, and otherwise confirms and saves the text under
 * "vN". The "v" keys differ from the other screen's "tie" keys even though the view ids match, so
 * the two screens never overwrite each other's names.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class ChangeVorudiName extends BaseActivity {

    @BindView(R.id.img1)
    ImageButton img1;
    @BindView(R.id.img2)
    ImageButton img2;
    @BindView(R.id.img3)
    ImageButton img3;
    @BindView(R.id.img4)
    ImageButton img4;

    @BindView(R.id.tie1)
    TextInputEditText tie1;
    @BindView(R.id.tie2)
    TextInputEditText tie2;
    @BindView(R.id.tie3)
    TextInputEditText tie3;
    @BindView(R.id.tie4)
    TextInputEditText tie4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_vorudi_name);
        // Must come after setContentView and before filltie and the listeners, which all use the
        // bound fields.
        ButterKnife.bind(this);
        filltie();

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets an inline error, and nothing is stored.
                if (tie1.getText().toString().length() == 0){
                    tie1.setError("نام نمیتواند خالی باشد.");
                }else if (tie1.getText().length() > 11) {
                    // The length alert is built in place here instead of through a helper; 12 or
                    // more characters reach it, 11 do not.
                    Crouton.makeText(ChangeVorudiName.this,"نام نمیتواند بیشتر از 10 کاراکتر باشد",Style.ALERT).show();
                }else {
                    Congrats();
                    // Key "v1" is the one filltie reads back for this field.
                    SaveInSharedPref("v1",tie1.getText().toString());
                }

            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie2.getText().toString().length() == 0){
                    tie2.setError("نام نمیتواند خالی باشد.");
                } else if (tie2.getText().length() > 11) {
                    Crouton.makeText(ChangeVorudiName.this,"نام نمیتواند بیشتر از 10 کاراکتر باشد",Style.ALERT).show();
                }else {
                    Congrats();
                    // Same check as the first button, for field tie2 and key "v2".
                    SaveInSharedPref("v2",tie2.getText().toString());
                }

            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie3.getText().toString().length() == 0){
                    tie3.setError("نام نمیتواند خالی باشد.");
                }else if (tie3.getText().length() > 11) {
                    Crouton.makeText(ChangeVorudiName.this,"نام نمیتواند بیشتر از 10 کاراکتر باشد",Style.ALERT).show();
                }else {
                    Congrats();
                    SaveInSharedPref("v3",tie3.getText().toString());
                }

            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie4.getText().toString().length() == 0){
                    tie4.setError("نام نمیتواند خالی باشد.");
                }else if (tie4.getText().length() > 11) {
                    Crouton.makeText(ChangeVorudiName.this,"نام نمیتواند بیشتر از 10 کاراکتر باشد",Style.ALERT).show();
                }else {
                    Congrats();
                    // Last of the four pairs; keys run from "v1" to "v4" by button number.
                    SaveInSharedPref("v4",tie4.getText().toString());
                }

            }
        });

    }

    /**
     * Confirmation crouton shown just before each successful save.
     */
    public void Congrats(){
        Crouton.makeText(ChangeVorudiName.this,"نام با موفقیت تغییر پیدا کرد.",Style.CONFIRM).show();
    }

    /**
     * Restores the four fields from the same "vN" keys the listeners save to.
     */
    private void filltie(){
        // A result equal to the key is treated as no saved name, so the field keeps its layout
        // text; any other value is read again and set in the field.
        if (!(GetSharedPrefrenceByKey("v1").equals("v1"))) {
            String tie1 = GetSharedPrefrenceByKey("v1");
            this.tie1.setText(tie1);
        }
        if (!(GetSharedPrefrenceByKey("v2").equals("v2"))) {
            String tie2 = GetSharedPrefrenceByKey("v2");
            this.tie2.setText(tie2);
        }
        if (!(GetSharedPrefrenceByKey("v3").equals("v3"))) {
            String tie3 = GetSharedPrefrenceByKey("v3");
            this.tie3.setText(tie3);
        }
        if (!(GetSharedPrefrenceByKey("v4").equals("v4"))) {
            String tie4 = GetSharedPrefrenceByKey("v4");
            this.tie4.setText(tie4);
        }
    }

}
