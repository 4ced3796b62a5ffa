/*
 * Drives AdvancedSettingsActivity under Robolectric, with the board's number stored as simno. It
 * covers restoring saved values, sending each write command and reading the board's SMS reply,
 * rejecting an empty time field, the relay-on and alarm-off images, and the wait running out.
 * Replies arrive through the shared deliver helper, and the main looper's clock is moved forward
 * so the screen's delayed checks run.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.activity.AdvancedSettingsActivity;
import com.talrino.masudfirst.activity.MessageDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class AdvancedSettingsTest extends AppTest {
    private AdvancedSettingsActivity settings;

    @Before
    public void open() {
        store("simno", BOARD);
        // Tests also call open to rebuild the screen, so it reads the preferences as they stand at
        // that moment.
        settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
    }

    private void press(String id) {
        // Buttons are looked up by resource name, so a table of names can drive several presses.
        settings.findViewById(settings.getResources().getIdentifier(id, "id", settings.getPackageName())).performClick();
    }

    private MaterialSpinner spinner(int id) {
        return settings.findViewById(id);
    }

    private Dialog afterSeconds(int seconds) {
        // Moving the paused main looper's clock forward runs whatever the screen posted with a
        // delay, before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return latestDialog();
    }

    @Test
    public void savedValuesAreRestored() {
        prefs().edit().putInt("spnrele2", 3).putInt("edtreletime1", 30).putInt("edtcondiscontime4", 15)
                .putInt("spnalarmstate", 2).commit();
        open();
        assertEquals(3, spinner(R.id.spnRele2).getSelectedIndex());
        assertEquals(2, spinner(R.id.spnAlarmState).getSelectedIndex());
        assertEquals("30", ((EditText) settings.findViewById(R.id.edtReleTime1)).getText().toString());
        // The key edtcondiscontime4 fills relay 2's disconnection field; relay 1's field had
        // nothing stored, so it shows the default of 10.
        assertEquals("15", ((EditText) settings.findViewById(R.id.edtRele2DisConnectionTime)).getText().toString());
        assertEquals("10", ((EditText) settings.findViewById(R.id.edtRele1DisConnectionTime)).getText().toString());
    }

    @Test
    public void eachWriteSendsItsValuesAndShowsSuccessOnTheReply() {
        spinner(R.id.spnRele1).setSelectedIndex(2);
        spinner(R.id.spnInter4).setSelectedIndex(3);
        ((EditText) settings.findViewById(R.id.edtReleTime3)).setText("۴۵");
        ((EditText) settings.findViewById(R.id.edtRele2ConnectionTime)).setText("7");
        // Each expected message starts with its command letter and *0, followed by the four
        // values. For example, T*0*60*60*45*60# carries the typed Persian digits ۴۵ as 45 and 60
        // for each unchanged time.
        String[][] writes = {{"btnSetRele", "R*0*2*0*0*0#"}, {"btnSetInter", "I*0*0*0*0*3#"},
                {"btnSetReleTime", "T*0*60*60*45*60#"}, {"btnSetConnectionTime", "C*0*5*10*7*10#"}};
        for (String[] write : writes) {
            press(write[0]);
            Dialog waiting = latestDialog();
            assertEquals(write[1], lastSms());
            deliver("تنظیمات ثبت شد");
            // The result dialog is read after the clock moves one second on, once the screen's
            // delayed check has run.
            Dialog dialog = afterSeconds(1);
            assertFalse(waiting.isShowing());
            assertTrue(dialog instanceof MessageDialog);
            assertEquals("بازنویسی با موفقیت انجام شد", text(dialog, R.id.txt));
            click(dialog, R.id.dialog_button);
        }
        open();
        assertEquals(2, spinner(R.id.spnRele1).getSelectedIndex());
        assertEquals("45", ((EditText) settings.findViewById(R.id.edtReleTime3)).getText().toString());
    }

    @Test
    public void alarmWriteReplyComesBackAsSettings() {
        spinner(R.id.spnAlarmState).setSelectedIndex(1);
        spinner(R.id.spnRemoteSms).setSelectedIndex(1);
        press("btnSetAllAlarms");
        assertEquals("A*0*1*0*1*0#", lastSms());
        // A reply that carries the four alarm values counts as success; a reply without them is
        // reported as a read error.
        deliver("دزدگیر: ۱*۰*۱*۰");
        assertEquals("بازنویسی شد", text(afterSeconds(1), R.id.txt));

        press("btnSetAllAlarms");
        deliver("دستور نامعتبر");
        Dialog error = afterSeconds(1);
        assertEquals("خطا", text(error, R.id.txt));
        assertEquals("خطا در دریافت اطلاعات", text(error, R.id.msg));
    }

    @Test
    public void aClearedTimeFieldIsMarkedAndNothingIsSent() {
        EditText time = settings.findViewById(R.id.edtReleTime2);
        time.setText("");
        press("btnSetReleTime");
        assertNotNull(time.getError());
        // Null params mean no SMS was sent at all, since the base setup clears the last one before
        // each test.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void relayOnAndAlarmOffImagesSendTheirCommands() {
        press("imgEstelam2");
        assertEquals("2*0#", lastSms());
        press("imgEstelam5");
        assertEquals("F*0#", lastSms());
        idle();
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void withNoReplyTheWaitEndsInTheError() {
        press("btnSetRele");
        Dialog waiting = latestDialog();
        assertTrue(waiting.isShowing());
        // At 59 seconds the waiting dialog is still the latest one; by 61 it has closed and the
        // send error has replaced it.
        Dialog error = afterSeconds(59);
        assertTrue(error == waiting);
        error = afterSeconds(2);
        assertFalse(waiting.isShowing());
        assertEquals(settings.getString(R.string.err_cant_send_command), text(error, R.id.msg));
    }
}
