/*
 * Shows and edits the temperature and humidity settings. onCreate binds the views, marks the
 * screen active, shows the last saved temperature and starts a StatusPollTask thread with the
 * temperature counter. It then fills each edit field and spinner from stored settings, each with
 * its own default. Finally it attaches SensorClickListener instances, whose code says which
 * control was pressed. The active flag is cleared on back press and on destroy.
 */
package com.talrino.masudfirst.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.R;

import tasks.StatusPollTask;

public class SensorsActivity extends BaseActivity {
    //region Bind
    @BindView(R.id.txtSavedTemp)
    TextView txtSavedTemp;
    @BindView(R.id.imgEstelam2)
    ImageView imgEstelam2;
    @BindView(R.id.imgEstelam1)
    ImageView imgEstelam1;
    @BindView(R.id.btnSetHumiSettings)
    Button btnSetHumiSettings;
    @BindView(R.id.spnReleControlModeHumi)
    MaterialSpinner spnReleControlModeHumi;
    @BindView(R.id.spnHumiChangeSms)
    MaterialSpinner spnHumiChangeSms;
    @BindView(R.id.edtUnderHumiSms)
    TextInputEditText edtUnderHumiSms;
    @BindView(R.id.edtOverHumiSms)
    TextInputEditText edtOverHumiSms;
    @BindView(R.id.edtHumiDiff)
    TextInputEditText edtHumiDiff;
    @BindView(R.id.edtHumiSetPoint)
    TextInputEditText edtHumiSetPoint;
    @BindView(R.id.btnSetTempSettings)
    Button btnSetTempSettings;
    @BindView(R.id.btnTempEstelam)
    Button btnTempEstelam;
    @BindView(R.id.spnReleControlMode)
    MaterialSpinner spnReleControlMode;
    @BindView(R.id.spnTempChangeSms)
    MaterialSpinner spnTempChangeSms;
    @BindView(R.id.edtUndertempSms)
    TextInputEditText edtUndertempSms;
    @BindView(R.id.edtOvertempSms)
    TextInputEditText edtOvertempSms;
    @BindView(R.id.edtDiff)
    TextInputEditText edtDiff;
    @BindView(R.id.edtTempSetPoint)
    TextInputEditText edtTempSetPoint;
    //endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensors);
        ButterKnife.bind(this);
        active = true;
        String tempValue = GetSharedPrefrenceByKey("temp");
        // Logs the raw stored value, including the unset case where it equals the key.
        Log.i("MMMSF", "temp = " + tempValue);
        txtSavedTemp.setText(tempValue.equals("temp") ? "" : tempValue);
        // One-element array, so the poll task shares the counter rather than a copy.
        final int[] tempCounter = {getIntSetting("tempcounter", 0)};
        new Thread(new StatusPollTask(this, 9, tempCounter)).start();
        // Codes by control: 0 btnSetTempSettings, 1 btnSetHumiSettings, 2 btnTempEstelam, 3
        // imgEstelam1, 4 imgEstelam2.
        btnTempEstelam.setOnClickListener(new SensorClickListener(this, 2));
        // Set points are stored as floats, so the text shows a decimal and an unset key gives
        // "25.0"; the other fields are ints and show, for example, "2".
        edtTempSetPoint.setText("" + getSharedPreferences().getFloat("edttempsetpoint", 25));
        edtDiff.setText("" + getIntSetting("edtdiff", 2));
        edtOvertempSms.setText("" + getIntSetting("edtovertempsms", 40));
        edtUndertempSms.setText("" + getIntSetting("edtundertempsms", 7));
        // Items must be set before the stored index is applied, since the selected index points
        // into this list.
        spnReleControlMode.setItems(new String[]{" کولری", " هیتری"});
        spnTempChangeSms.setItems(new String[]{" بله", " خیر"});
        spnReleControlMode.setSelectedIndex(getIntSetting("spnrelecontrolmode", 0));
        spnTempChangeSms.setSelectedIndex(getIntSetting("spntempchangesms", 0));
        btnSetTempSettings.setOnClickListener(new SensorClickListener(this, 0));
        edtHumiSetPoint.setText("" + getSharedPreferences().getFloat("edthumisetpoint", 30));
        edtHumiDiff.setText("" + getIntSetting("edthumidiff", 2));
        edtOverHumiSms.setText("" + getIntSetting("edtoverhumisms", 80));
        edtUnderHumiSms.setText("" + getIntSetting("edtunderhumisms", 5));
        spnReleControlModeHumi.setItems(new String[]{" رطوبت ساز", " رطوبت زدا"});
        // These items are in the reverse order of spnTempChangeSms's, so the same stored index
        // picks the opposite entry in the two spinners.
        spnHumiChangeSms.setItems(new String[]{" خیر", " بله"});
        spnReleControlModeHumi.setSelectedIndex(getIntSetting("spnrelecontrolmodehumi", 0));
        spnHumiChangeSms.setSelectedIndex(getIntSetting("spnhumichangesms", 0));
        btnSetHumiSettings.setOnClickListener(new SensorClickListener(this, 1));
        imgEstelam1.setOnClickListener(new SensorClickListener(this, 3));
        imgEstelam2.setOnClickListener(new SensorClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        active = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        active = false;
    }
}
