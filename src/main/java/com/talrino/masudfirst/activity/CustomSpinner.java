/*
 * Gives every spinner inflated from a layout the app's shared spinner look, set once in its only
 * constructor.
 */
package com.talrino.masudfirst.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

/**
 * MaterialSpinner that applies the app's own background and popup background on creation.
 */
public class CustomSpinner extends MaterialSpinner {

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.spinners_shape);
        // A null theme loads the popup drawable without any theme applied.
        getPopupWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.spinners_popup_shape, null));
    }
}
