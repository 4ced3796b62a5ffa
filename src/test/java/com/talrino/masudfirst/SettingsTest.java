/*
 * Checks the settings screen: changing the app password, changing the board number and operator,
 * and the factory and manual reset buttons. Setup stores a board number, a password and a remember
 * flag of y before the activity is built.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.activity.SettingsActivity;
import com.talrino.masudfirst.model.userTel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTest {
    private SettingsActivity settings;

    @Before
    public void open() {
        store("simno", BOARD);
        store("apppass", "secret1");
        store("checkbox", "y");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private EditText field(int id) {
        return settings.findViewById(id);
    }

    @Test
    public void passwordChange() {
        field(R.id.old).setText("wrong1");
        field(R.id.newone).setText("newpass1");
        settings.findViewById(R.id.btn_login).performClick();
        // A wrong old password puts the error on the old-password field.
        assertNotNull(field(R.id.old).getError());
        field(R.id.old).setText("secret1");
        field(R.id.newone).setText("abc");
        settings.findViewById(R.id.btn_login).performClick();
        // A three-character new password is refused even when the old one is right, and the
        // password stays as it was.
        assertNotNull(field(R.id.newone).getError());
        assertEquals("secret1", stored("apppass"));
        field(R.id.newone).setText("newpass1");
        settings.findViewById(R.id.btn_login).performClick();
        assertEquals("newpass1", stored("apppass"));
        // After a successful change the remember flag reads back as its key, so it is no longer
        // set.
        assertEquals("checkbox", stored("checkbox"));
    }

    @Test
    public void simNumberAndOperatorChange() {
        field(R.id.newonetel).setText("۰۹۳۵۱۱۱۲۲۳۳");
        ((MaterialSpinner) settings.findViewById(R.id.operatorspinner)).setSelectedIndex(1);
        settings.findViewById(R.id.btn_logintel).performClick();
        // The Persian-digit number is converted and its leading 0 replaced by +98, so ۰۹۳۵۱۱۱۲۲۳۳
        // becomes +989351112233.
        assertEquals("+989351112233", stored("simno"));
        // The operator spinner's index 1 is stored as "1" under devicespinner.
        assertEquals("1", stored("devicespinner"));
        field(R.id.newonetel).setText("0935");
        settings.findViewById(R.id.btn_logintel).performClick();
        assertNotNull(field(R.id.newonetel).getError());
        // A four-digit number gets an error and the earlier number stays.
        assertEquals("+989351112233", stored("simno"));
    }

    @Test
    public void factoryResetAsksThenErasesAndManualReset() {
        new userTel("09121112233", 1).save();
        settings.findViewById(R.id.factoryreset).performClick();
        Dialog confirm = latestDialog();
        click(confirm, R.id.off);
        // The off button closes the confirmation without erasing the saved user.
        assertEquals(1, userTel.count(userTel.class));
        settings.findViewById(R.id.factoryreset).performClick();
        click(latestDialog(), R.id.on);
        assertEquals("erase", lastSms());
        assertEquals(0, userTel.count(userTel.class));
        settings.findViewById(R.id.resetdasti).performClick();
        // Manual reset sends its command directly, with no dialog.
        assertEquals("reset", lastSms());
    }
}
