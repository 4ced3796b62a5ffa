/*
 * Opens a rename dialog when its view is clicked and checks the typed name. If the name passes, it
 * saves it under a key built from kind and index and updates the shown name. The activity, index,
 * view array and kind are fixed at construction and shared by each dialog the listener opens.
 */
package com.talrino.masudfirst.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.talrino.masudfirst.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * Asks for a new name of input (kind 0, key "v<N>") or output (kind 1, key "tie<N>") index + 1,
 * with the rules of ChangeVorudiName and ChangeKhorujiNames, and shows it in nameViews[index].
 */
public class RenameClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final int index;
    private final TextView[] nameViews;
    private final int kind;

    public RenameClickListener(BaseActivity activity, int index, TextView[] nameViews, int kind) {
        this.activity = activity;
        this.index = index;
        this.nameViews = nameViews;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_inputtt);
        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        txt.setText("نام جدید " + nameViews[index].getText() + " را وارد کنید.");
        final TextInputEditText name = (TextInputEditText) dialog.findViewById(R.id.username);
        Button btn = (Button) dialog.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name is flagged on the field itself, and the dialog stays open.
                if (name.getText().toString().length() == 0) {
                    name.setError("نام نمیتواند خالی باشد.");
                } else if (name.getText().length() > 11) {
                    Crouton.makeText(activity, "نام نمیتواند بیشتر از 10 کاراکتر باشد", Style.ALERT).show();
                } else {
                    Crouton.makeText(activity, "نام با موفقیت تغییر پیدا کرد.", Style.CONFIRM).show();
                    // For example, kind 1 with index 2 saves under "tie3", and kind 0 with index 0
                    // saves under "v1".
                    activity.SaveInSharedPref((kind == 0 ? "v" : "tie") + (index + 1), name.getText().toString());
                    nameViews[index].setText(name.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
