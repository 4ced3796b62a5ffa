package com.talrino.masudfirst.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * The sensors screen's controls: 0 writes the temperature settings and 1 the humidity settings
 * (saved under the keys that the screen restores them from, and sent as the set-point command
 * with the values after it); 2 queries the temperature; 3 and 4 query the temperature and the
 * humidity settings.
 */
public class SensorClickListener implements View.OnClickListener {
    private final SensorsActivity activity;
    private final int code;

    public SensorClickListener(SensorsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 0:
                write("tavgtemp", new String[]{"edttempsetpoint", "edtdiff", "edtovertempsms", "edtundertempsms",
                                "spnrelecontrolmode", "spntempchangesms"},
                        new EditText[]{activity.edtTempSetPoint, activity.edtDiff, activity.edtOvertempSms, activity.edtUndertempSms},
                        new MaterialSpinner[]{activity.spnReleControlMode, activity.spnTempChangeSms});
                break;
            case 1:
                write("humi", new String[]{"edthumisetpoint", "edthumidiff", "edtoverhumisms", "edtunderhumisms",
                                "spnrelecontrolmodehumi", "spnhumichangesms"},
                        new EditText[]{activity.edtHumiSetPoint, activity.edtHumiDiff, activity.edtOverHumiSms, activity.edtUnderHumiSms},
                        new MaterialSpinner[]{activity.spnReleControlModeHumi, activity.spnHumiChangeSms});
                break;
            case 2:
                activity.SendSMS("tempavg");
                break;
            case 3:
                activity.SendSMS("tavgtemp");
                break;
            default:
                activity.SendSMS("humi");
                break;
        }
    }

    /** The set point (first field) is kept as a float, the other fields and spinners as ints. */
    private void write(String command, String[] keys, EditText[] fields, MaterialSpinner[] spinners) {
        SharedPreferences.Editor editor = activity.getSharedPreferences().edit();
        StringBuilder sms = new StringBuilder(command);
        for (int i = 0; i < fields.length; i++) {
            String value = activity.changeNumberToEnglish(fields[i].getText().toString().trim());
            if (i == 0) {
                editor.putFloat(keys[i], Float.parseFloat(value));
            } else {
                editor.putInt(keys[i], Integer.parseInt(value));
            }
            sms.append('*').append(value);
        }
        for (int i = 0; i < spinners.length; i++) {
            editor.putInt(keys[fields.length + i], spinners[i].getSelectedIndex());
            sms.append('*').append(spinners[i].getSelectedIndex());
        }
        editor.commit();
        activity.SendSMS(sms.toString());
    }
}
