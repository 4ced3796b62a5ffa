/*
 * Links the views of a temperature and humidity settings screen to fields of a SensorsActivity,
 * then lets go of them again. The constructor looks up each view by id inside the given source
 * view and stores it in the matching field. unbind clears the same fields and the stored target.
 * unbind can only succeed once, after construction.
 */
package com.talrino.masudfirst.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

public class SensorsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled in; null after unbind, which is how a repeated
     * unbind is detected.
     */
    public SensorsActivity target;

    /**
     * source must already contain every id below; if one is missing or has a different view class,
     * the library call throws, and the quoted field name shows up in its error message.
     */
    public SensorsActivity_ViewBinding(SensorsActivity target, View source) {
        this.target = target;

        target.txtSavedTemp = Utils.findRequiredViewAsType(source, R.id.txtSavedTemp, "field 'txtSavedTemp'", TextView.class);
        target.btnTempEstelam = Utils.findRequiredViewAsType(source, R.id.btnTempEstelam, "field 'btnTempEstelam'", Button.class);
        target.imgEstelam1 = Utils.findRequiredViewAsType(source, R.id.imgEstelam1, "field 'imgEstelam1'", ImageView.class);
        target.imgEstelam2 = Utils.findRequiredViewAsType(source, R.id.imgEstelam2, "field 'imgEstelam2'", ImageView.class);
        target.edtTempSetPoint = Utils.findRequiredViewAsType(source, R.id.edtTempSetPoint, "field 'edtTempSetPoint'", TextInputEditText.class);
        target.edtDiff = Utils.findRequiredViewAsType(source, R.id.edtDiff, "field 'edtDiff'", TextInputEditText.class);
        target.edtOvertempSms = Utils.findRequiredViewAsType(source, R.id.edtOvertempSms, "field 'edtOvertempSms'", TextInputEditText.class);
        target.edtUndertempSms = Utils.findRequiredViewAsType(source, R.id.edtUndertempSms, "field 'edtUndertempSms'", TextInputEditText.class);
        // The spinners are cast to MaterialSpinner, so the layout must use that widget for these
        // ids, not a plain Spinner.
        target.spnReleControlMode = Utils.findRequiredViewAsType(source, R.id.spnReleControlMode, "field 'spnReleControlMode'", MaterialSpinner.class);
        target.spnTempChangeSms = Utils.findRequiredViewAsType(source, R.id.spnTempChangeSms, "field 'spnTempChangeSms'", MaterialSpinner.class);
        target.btnSetTempSettings = Utils.findRequiredViewAsType(source, R.id.btnSetTempSettings, "field 'btnSetTempSettings'", Button.class);
        // The humidity fields follow the same order as the temperature fields above: set point,
        // differential, two SMS thresholds, relay mode spinner, change-SMS spinner, then the
        // button.
        target.edtHumiSetPoint = Utils.findRequiredViewAsType(source, R.id.edtHumiSetPoint, "field 'edtHumiSetPoint'", TextInputEditText.class);
        target.edtHumiDiff = Utils.findRequiredViewAsType(source, R.id.edtHumiDiff, "field 'edtHumiDiff'", TextInputEditText.class);
        target.edtOverHumiSms = Utils.findRequiredViewAsType(source, R.id.edtOverHumiSms, "field 'edtOverHumiSms'", TextInputEditText.class);
        target.edtUnderHumiSms = Utils.findRequiredViewAsType(source, R.id.edtUnderHumiSms, "field 'edtUnderHumiSms'", TextInputEditText.class);
        target.spnReleControlModeHumi = Utils.findRequiredViewAsType(source, R.id.spnReleControlModeHumi, "field 'spnReleControlModeHumi'", MaterialSpinner.class);
        target.spnHumiChangeSms = Utils.findRequiredViewAsType(source, R.id.spnHumiChangeSms, "field 'spnHumiChangeSms'", MaterialSpinner.class);
        target.btnSetHumiSettings = Utils.findRequiredViewAsType(source, R.id.btnSetHumiSettings, "field 'btnSetHumiSettings'", Button.class);
    }

    @Override
    public final void unbind() {
        // A local copy is needed because this.target is nulled before the activity's fields are
        // cleared.
        SensorsActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here in the same order, so a field
        // added to one list must be added to the other.
        target.txtSavedTemp = null;
        target.btnTempEstelam = null;
        target.imgEstelam1 = null;
        target.imgEstelam2 = null;
        target.edtTempSetPoint = null;
        target.edtDiff = null;
        target.edtOvertempSms = null;
        target.edtUndertempSms = null;
        target.spnReleControlMode = null;
        target.spnTempChangeSms = null;
        target.btnSetTempSettings = null;
        target.edtHumiSetPoint = null;
        target.edtHumiDiff = null;
        target.edtOverHumiSms = null;
        target.edtUnderHumiSms = null;
        target.spnReleControlModeHumi = null;
        target.spnHumiChangeSms = null;
        target.btnSetHumiSettings = null;
    }
}
