/*
 * Lets the user rename eight items, each shown as a text field paired with a button that saves it.
 * onCreate sets the layout, binds the views, fills each field from saved preferences through
 * filltie, and then gives each button a click listener. A click checks its own field: empty text
 * sets an inline error, text longer than 11 characters shows an alert crouton, and any other text
 * shows a confirmation and is saved under the key "tieN". Button imgN always works on field tieN,
 * and saving and restoring use the same key for each pair.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class ChangeKhorujiNames extends BaseActivity {

    /**
     * Save buttons, matched to fields by number; ButterKnife assigns them in bind, so they are
     * null until then.
     */
    @BindView(R.id.img1)
    ImageButton img1;
    @BindView(R.id.img2)
    ImageButton img2;
    @BindView(R.id.img3)
    ImageButton img3;
    @BindView(R.id.img4)
    ImageButton img4;
    @BindView(R.id.img5)
    ImageButton img5;
    @BindView(R.id.img6)
    ImageButton img6;
    @BindView(R.id.img7)
    ImageButton img7;
    @BindView(R.id.img8)
    ImageButton img8;

    /**
     * Name fields; filltie writes into them and the click listeners read them, so both depend on
     * bind having run.
     */
    @BindView(R.id.tie1)
    TextInputEditText tie1;
    @BindView(R.id.tie2)
    TextInputEditText tie2;
    @BindView(R.id.tie3)
    TextInputEditText tie3;
    @BindView(R.id.tie4)
    TextInputEditText tie4;
    @BindView(R.id.tie5)
    TextInputEditText tie5;
    @BindView(R.id.tie6)
    TextInputEditText tie6;
    @BindView(R.id.tie7)
    TextInputEditText tie7;
    @BindView(R.id.tie8)
    TextInputEditText tie8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the generated binder searches the window's
        // decor view for every id and fails if one is missing.
        setContentView(R.layout.activity_change_khoruji_names);
        ButterKnife.bind(this);
        // Runs after bind because it calls setText on the bound fields; before that they would
        // still be null.
        filltie();
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text puts an error on the field itself, and nothing is saved or shown as a
                // crouton.
                if (tie1.getText().toString().length() == 0){
                    tie1.setError("نام نمیتواند خالی باشد.");
                }else if (tie1.getText().length() > 11) {
                    AlertPayam();

                }else {
                    // The confirmation is shown first and the save follows in the same click, so
                    // both happen together on every valid name.
                    Congrats();
                    // The key here must match the one filltie reads, or the saved name would not
                    // come back when the screen is opened again.
                    SaveInSharedPref("tie1",tie1.getText().toString());
                }

            }
        });

        // Same three-way check as the first button, applied to field tie2 and key "tie2".
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie2.getText().toString().length() == 0){
                    tie2.setError("نام نمیتواند خالی باشد.");
                } else if (tie2.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie2",tie2.getText().toString());
                }

            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie3.getText().toString().length() == 0){
                    tie3.setError("نام نمیتواند خالی باشد.");
                }else if (tie3.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie3",tie3.getText().toString());
                }

            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie4.getText().toString().length() == 0){
                    tie4.setError("نام نمیتواند خالی باشد.");
                }else if (tie4.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie4",tie4.getText().toString());
                }

            }
        });

        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie5.getText().toString().length() == 0){
                    tie5.setError("نام نمیتواند خالی باشد.");
                }else if (tie5.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie5",tie5.getText().toString());

                }

            }
        });

        // Same check and save as the other buttons; only the field and key "tie6" differ.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (tie6.getText().toString().length() == 0){
                    tie6.setError("نام نمیتواند خالی باشد.");
                }else if (tie6.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie6",tie6.getText().toString());
                }

            }
        });

        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie7.getText().toString().length() == 0){
                    tie7.setError("نام نمیتواند خالی باشد.");
                }else if (tie7.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie7",tie7.getText().toString());
                }

            }
        });

        // The last pair; adding a ninth name would need a new view id, a binding line, a listener
        // like this one and a filltie step.
        img8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tie8.getText().toString().length() == 0){
                    tie8.setError("نام نمیتواند خالی باشد.");
                }else if (tie8.getText().length() > 11) {
                    AlertPayam();

                }else {
                    Congrats();
                    SaveInSharedPref("tie8",tie8.getText().toString());
                }

            }
        });

    }

    /**
     * Shows a red alert crouton for this activity; only the length branch of each listener calls
     * it.
     */
    public void AlertPayam(){

        Crouton.makeText(ChangeKhorujiNames.this,"نام نمیتواند بیشتر از 10 کاراکتر باشد",Style.ALERT).show();
    }

    /**
     * Restores each field from preferences under the same "tieN" keys the listeners write to.
     */
    private void filltie(){
        // A lookup result equal to the key itself counts as no saved name, so the field keeps its
        // layout text; otherwise the key is read again and its value is put in the field.
        if (!(GetSharedPrefrenceByKey("tie1").equals("tie1"))) {
            String tie1 = GetSharedPrefrenceByKey("tie1");
            this.tie1.setText(tie1);
        }
        if (!(GetSharedPrefrenceByKey("tie2").equals("tie2"))) {
            String tie2 = GetSharedPrefrenceByKey("tie2");
            this.tie2.setText(tie2);
        }
        if (!(GetSharedPrefrenceByKey("tie3").equals("tie3"))) {
            String tie3 = GetSharedPrefrenceByKey("tie3");
            this.tie3.setText(tie3);
        }
        if (!(GetSharedPrefrenceByKey("tie4").equals("tie4"))) {
            String tie4 = GetSharedPrefrenceByKey("tie4");
            this.tie4.setText(tie4);
        }
        if (!(GetSharedPrefrenceByKey("tie5").equals("tie5"))) {
            String tie5 = GetSharedPrefrenceByKey("tie5");
            this.tie5.setText(tie5);
        }
        if (!(GetSharedPrefrenceByKey("tie6").equals("tie6"))) {
            String tie6 = GetSharedPrefrenceByKey("tie6");
            this.tie6.setText(tie6);
        }
        if (!(GetSharedPrefrenceByKey("tie7").equals("tie7"))) {
            String tie7 = GetSharedPrefrenceByKey("tie7");
            // Only this field's restored value is written to the log, at the wtf level, each time
            // the screen is created.
            Log.wtf("ChangeKhorujiNames",tie7);
            this.tie7.setText(tie7);
        }
        if (!(GetSharedPrefrenceByKey("tie8").equals("tie8"))) {
            String tie8 = GetSharedPrefrenceByKey("tie8");
            this.tie8.setText(tie8);
        }

    }

    /**
     * Shows a confirmation crouton for this activity; every listener calls it just before saving.
     */
    public void Congrats(){
        Crouton.makeText(ChangeKhorujiNames.this,"نام با موفقیت تغییر پیدا کرد.",Style.CONFIRM).show();
    }
}
