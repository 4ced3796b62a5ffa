/*
 * Checks the sensors screen: saved settings are restored, the temperature and humidity write
 * buttons build their SMS, the query buttons send commands, and a temperature reply updates the
 * display. The activity is built by open inside each test rather than before it, so a test can
 * seed preferences first. The after-hook clears active only on the instance held in sensors.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.activity.SensorsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SensorsTest extends AppTest {
    private SensorsActivity sensors;

    private SensorsActivity open() {
        sensors = Robolectric.buildActivity(SensorsActivity.class).setup().get();
        return sensors;
    }

    @After
    public void stopPolling() {
        sensors.active = false;
    }

    private String field(int id) {
        return ((EditText) sensors.findViewById(id)).getText().toString();
    }

    @Test
    public void savedValuesAreRestored() {
        // Values go in as a float and ints. The float 22.5 is expected as "22.5" and the int 3 as
        // "3". edtOvertempSms has no saved value and is expected to show 40.
        prefs().edit().putFloat("edttempsetpoint", 22.5f).putInt("edtdiff", 3)
                .putInt("spntempchangesms", 1).putInt("edtunderhumisms", 9).commit();
        store("temp", "دما ۲۵");
        open();
        assertEquals("22.5", field(R.id.edtTempSetPoint));
        assertEquals("3", field(R.id.edtDiff));
        assertEquals("40", field(R.id.edtOvertempSms));
        assertEquals("9", field(R.id.edtUnderHumiSms));
        assertEquals(1, ((MaterialSpinner) sensors.findViewById(R.id.spnTempChangeSms)).getSelectedIndex());
        assertEquals("دما ۲۵", ((TextView) sensors.findViewById(R.id.txtSavedTemp)).getText().toString());
    }

    @Test
    public void writesSendTheSettingsAndKeepThem() {
        open();
        ((EditText) sensors.findViewById(R.id.edtTempSetPoint)).setText("۲۶");
        ((MaterialSpinner) sensors.findViewById(R.id.spnReleControlMode)).setSelectedIndex(1);
        sensors.findViewById(R.id.btnSetTempSettings).performClick();
        // The setpoint typed in Persian digits goes out as 26. The other fields keep their
        // defaults, except the control-mode spinner, which is set to index 1.
        assertEquals("tavgtemp*26*2*40*7*1*0", lastSms());
        ((EditText) sensors.findViewById(R.id.edtHumiDiff)).setText("4");
        sensors.findViewById(R.id.btnSetHumiSettings).performClick();
        // Humidity fields that were left alone send their defaults, with the setpoint written as
        // 30.0. Only the difference field was changed, to 4.
        assertEquals("humi*30.0*4*80*5*0*0", lastSms());
        // The first instance is cleared here because the after-hook will only see the one that
        // open replaces it with.
        sensors.active = false;
        open();
        // The new instance shows the sent values, so writing also stores them. The setpoint now
        // reads back as the float 26.0.
        assertEquals("26.0", field(R.id.edtTempSetPoint));
        assertEquals(1, ((MaterialSpinner) sensors.findViewById(R.id.spnReleControlMode)).getSelectedIndex());
        assertEquals("4", field(R.id.edtHumiDiff));
    }

    @Test
    public void queries() {
        open();
        String[][] presses = {{"btnTempEstelam", "tempavg"}, {"imgEstelam1", "tavgtemp"}, {"imgEstelam2", "humi"}};
        for (String[] press : presses) {
            sensors.findViewById(sensors.getResources().getIdentifier(press[0], "id", sensors.getPackageName())).performClick();
            assertEquals(press[1], lastSms());
        }
    }

    @Test
    public void temperatureReplyRefreshesTheScreen() throws InterruptedException {
        store("simno", BOARD);
        final TextView temp = open().findViewById(R.id.txtSavedTemp);
        // Before any reply there is no stored temperature, so the text is empty.
        assertEquals("", temp.getText().toString());
        deliver("میانگین\nدما ۲۴");
        waitFor(() -> temp.getText().toString().equals("دما ۲۴"));
    }
}
