/*
 * Binder for the abstract OutputsActivity: constructing it looks up txtName1 under the source view
 * and then throws, and unbind always throws IllegalStateException.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrino.masudfirst.R;

public class OutputsActivity_ViewBinding implements Unbinder {
    public OutputsActivity_ViewBinding(OutputsActivity target, View source) {
        TextView txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", TextView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
