/*
 * Checks first-run setup and login. fillSetup fills every setup field, taking the model index and
 * device password as parameters, and presses save. The setup tests then check what was stored,
 * which field errors appeared and which activity started. login grants SMS and phone-state
 * permissions, stores a username and password, enters a password and the remember box, and
 * submits.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrino.masudfirst.activity.FirstActivity;
import com.talrino.masudfirst.activity.LoginActivity;
import com.talrino.masudfirst.activity.MainMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SetupTest extends AppTest {

    /**
     * The model index selects operatorspinner, while devicespinner is always set to 1.
     */
    private FirstActivity fillSetup(int model, String devicePass) {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.simno)).setText("09121234567");
        ((MaterialSpinner) first.findViewById(R.id.operatorspinner)).setSelectedIndex(model);
        ((MaterialSpinner) first.findViewById(R.id.devicespinner)).setSelectedIndex(1);
        ((EditText) first.findViewById(R.id.devicepass)).setText(devicePass);
        ((EditText) first.findViewById(R.id.apppass)).setText("secret1");
        ((EditText) first.findViewById(R.id.username)).setText("masoud1");
        first.findViewById(R.id.save).performClick();
        return first;
    }

    @Test
    public void setupSavesTheBoardAndOpensLogin() {
        FirstActivity first = fillSetup(2, "5567");
        // The entered number is expected to be stored in the same form as BOARD.
        assertEquals(BOARD, stored("simno"));
        assertEquals("1", stored("devicespinner"));
        assertEquals("2", stored("operatorspinner"));
        assertEquals("masoud1", stored("username"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setupRefusesAPasswordOfAnotherModelAShortSimNumberAndAShortName() {
        // The same password 5567 that passes with model index 2 is refused with index 0, so the
        // device password is checked against the chosen model. Nothing is stored.
        FirstActivity first = fillSetup(0, "5567");
        assertNotNull(((EditText) first.findViewById(R.id.devicepass)).getError());
        assertEquals("simno", stored("simno"));
        ((EditText) first.findViewById(R.id.simno)).setText("0912");
        ((EditText) first.findViewById(R.id.devicepass)).setText("2344");
        first.findViewById(R.id.save).performClick();
        // The error lands on the short SIM number and no screen starts.
        assertNotNull(((EditText) first.findViewById(R.id.simno)).getError());
        assertNull(shadowOf(first).getNextStartedActivity());
        ((EditText) first.findViewById(R.id.simno)).setText("09121234567");
        ((EditText) first.findViewById(R.id.username)).setText("ali");
        first.findViewById(R.id.save).performClick();
        // A three-letter username is refused, and the board number still reads as unset.
        assertNotNull(((EditText) first.findViewById(R.id.username)).getError());
        assertEquals("simno", stored("simno"));
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    private Activity login(String pass, boolean remember) {
        // Permissions are granted before the login screen is built, so login runs with SMS and
        // phone-state access already held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE);
        store("username", "masoud1");
        store("apppass", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The stored username is filled in on the login screen.
        assertEquals("masoud1", ((EditText) login.findViewById(R.id.username)).getText().toString());
        ((EditText) login.findViewById(R.id.pass)).setText(pass);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(remember);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void rightLoginOpensTheMenuAndIsRemembered() {
        Activity login = login("secret1", true);
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A correct password with remember ticked stores y.
        assertEquals("y", stored("checkbox"));
    }

    @Test
    public void wrongLoginStays() {
        Activity login = login("wrong1", true);
        assertNull(shadowOf(login).getNextStartedActivity());
        // A wrong password does not store the flag, even with the box ticked.
        assertEquals("checkbox", stored("checkbox"));
        // Clearing preferences leaves every value unset, so each reads back as its key.
        prefs().edit().clear().commit();
        LoginActivity fresh = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) fresh.findViewById(R.id.username)).setText("username");
        ((EditText) fresh.findViewById(R.id.pass)).setText("apppass");
        fresh.findViewById(R.id.btn_login).performClick();
        // Typing those key names as the username and password still fails, so unset values cannot
        // be used to log in.
        assertNull(shadowOf(fresh).getNextStartedActivity());
    }
}
