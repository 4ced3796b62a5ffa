/*
 * Checks the inputs screen: it shows input names and on/off images from stored values, each query
 * button sends its own SMS command, factory reset waits for confirmation, and board replies update
 * the open screen. Setup stores the board number, a name and a state for input 3, and then builds
 * the activity, so the screen reads them when it is created. After each test the activity's active
 * field is set to false.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.talrino.masudfirst.activity.InformationsActivity;
import com.talrino.masudfirst.model.userTel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class InformationsTest extends AppTest {
    private InformationsActivity info;

    @Before
    public void open() {
        store("simno", BOARD);
        // Only input 3 gets a stored name and state. Input 1 has neither, so it is expected to
        // show the default label "ورودی 1" and the off image.
        store("v3", "در حیاط");
        store("ithree", "y");
        info = Robolectric.buildActivity(InformationsActivity.class).setup().get();
    }

    @After
    public void stopPolling() {
        info.active = false;
    }

    @Test
    public void inputStatesAndNamesShown() {
        assertEquals("در حیاط", ((TextView) info.findViewById(R.id.txtName3)).getText().toString());
        assertEquals("ورودی 1", ((TextView) info.findViewById(R.id.txtName1)).getText().toString());
        assertEquals(R.drawable.btnon, shown((ImageView) info.findViewById(R.id.imgPower3)));
        assertEquals(R.drawable.btnoff, shown((ImageView) info.findViewById(R.id.imgPower1)));
    }

    @Test
    public void eachButtonSendsItsCommand() {
        String[][] presses = {{"btnInputEstelam", "input"}, {"btnRemoteEstelam", "remote"}, {"btnAntenEstelam", "anten"},
                {"btnDeleteRemotes", "delremote"}, {"btnReset", "reset"}};
        for (String[] press : presses) {
            // View ids are looked up by name at run time, so each table row pairs a layout id name
            // with the exact SMS text that button must send.
            info.findViewById(info.getResources().getIdentifier(press[0], "id", info.getPackageName())).performClick();
            assertEquals(press[1], lastSms());
        }
    }

    @Test
    public void factoryResetAsksFirst() {
        new userTel("09121112233", 1).save();
        info.findViewById(R.id.btnFactoryReset).performClick();
        // The saved user must survive the first click, because the reset only runs after the
        // dialog's on button is pressed.
        assertEquals(1, userTel.count(userTel.class));
        click(latestDialog(), R.id.on);
        assertEquals("erase", lastSms());
        // Confirming does two things: it sends erase and it empties the user table.
        assertEquals(0, userTel.count(userTel.class));
    }

    @Test
    public void remoteAndInputRepliesRefreshTheScreen() throws InterruptedException {
        final TextView remote = info.findViewById(R.id.txtSavedRemote);
        final ImageView firstInput = info.findViewById(R.id.imgPower1);
        deliver("ریموت ۱: ۴۵۲۱۸۷");
        deliver("ورودیها\n۱۰۰۰\nدستگاه روشن");
        // The screen updates separately from delivery, so waitFor polls. It waits for the remote
        // line in the text view and for the first digit 1 of the inputs report to turn input 1's
        // image on.
        waitFor(() -> remote.getText().toString().equals("ریموت ۱: ۴۵۲۱۸۷") && shown(firstInput) == R.drawable.btnon);
    }
}
