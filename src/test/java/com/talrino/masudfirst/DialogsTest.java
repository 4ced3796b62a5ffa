/*
 * Opens MainMenuActivity under Robolectric with the board's number stored, then checks each menu
 * dialog. For each one it checks what the dialog shows from the stored preferences, which SMS each
 * button sends to the board, and which screen its edit or settings button starts. Preferences are
 * written before the dialog that shows them is opened, and click idles the main looper so posted
 * work runs before the checks. The set point screen is also checked for saving its fields and
 * restoring them when it is reopened.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.talrino.masudfirst.activity.ChangeKhorujiNames;
import com.talrino.masudfirst.activity.ChangeVorudiName;
import com.talrino.masudfirst.activity.MainMenuActivity;
import com.talrino.masudfirst.activity.SetPointActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DialogsTest extends AppTest {
    private MainMenuActivity menu;

    @Before
    public void openMenu() {
        store("simno", BOARD);
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
    }

    private String nextScreen() {
        // Reads the intent the menu last asked to start, which Robolectric records instead of
        // launching the screen.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void outputsDialogShowsNamesAndStatesAndSendsByState() {
        store("tie1", "پمپ آب");
        // "y" under oone marks output 1 as on, so its button offers to turn it off. Output 2 has
        // nothing stored, so it shows its default name and the off image.
        store("oone", "y");
        menu.ShowKHorujiDialog();
        Dialog dialog = latestDialog();
        assertEquals("پمپ آب", text(dialog, R.id.txt1));
        assertEquals("خروجی 2", text(dialog, R.id.txt2));
        assertEquals("خاموش کردن", text(dialog, R.id.btn1));
        assertEquals(R.drawable.btnon, shown((ImageView) dialog.findViewById(R.id.img1)));
        assertEquals(R.drawable.btnoff, shown((ImageView) dialog.findViewById(R.id.img2)));
        click(dialog, R.id.btn1);
        assertEquals("out1off", lastSms());
        // The SMS goes to the number stored as simno.
        assertEquals(BOARD, shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertFalse(dialog.isShowing());
        // Each button press closes the dialog, so the dialog is opened again before the next
        // press.
        menu.ShowKHorujiDialog();
        click(latestDialog(), R.id.btn4);
        assertEquals("out4on", lastSms());
        menu.ShowKHorujiDialog();
        click(latestDialog(), R.id.estelam);
        assertEquals("output", lastSms());
        menu.ShowKHorujiDialog();
        click(latestDialog(), R.id.edit);
        assertEquals(ChangeKhorujiNames.class.getName(), nextScreen());
    }

    @Test
    public void alarmDialogShowsStatusAndSendsCommands() {
        menu.dozdgir();
        assertEquals("هنوز استعلامی انجام نشده است.", text(latestDialog(), R.id.txt));
        click(latestDialog(), R.id.on);
        assertEquals("inon", lastSms());
        // With no dozdgir value stored, the dialog says no query has been made yet; "n" switches
        // it to the inactive message.
        store("dozdgir", "n");
        menu.dozdgir();
        assertEquals(" دزدگیر در حال حاضر غیر فعال است.", text(latestDialog(), R.id.txt));
        click(latestDialog(), R.id.off);
        assertEquals("inoff", lastSms());
        menu.dozdgir();
        click(latestDialog(), R.id.estelambtn);
        // The alarm dialog's query button sends the same "output" query as the outputs dialog.
        assertEquals("output", lastSms());
    }

    @Test
    public void inputsDialogShowsNamesStatesAndDevice() {
        store("v2", "در حیاط");
        store("itwo", "y");
        store("dastgah", "y");
        menu.vorudi();
        Dialog dialog = latestDialog();
        assertEquals("در حیاط", text(dialog, R.id.txt200));
        assertEquals("دستگاه روشن است", text(dialog, R.id.dastgah));
        assertEquals(R.drawable.btnon, shown((ImageView) dialog.findViewById(R.id.img200)));
        // Only input 2 was marked "y", so input 1 keeps the off image.
        assertEquals(R.drawable.btnoff, shown((ImageView) dialog.findViewById(R.id.img100)));
        click(dialog, R.id.estelam);
        assertEquals("input", lastSms());
        menu.vorudi();
        click(latestDialog(), R.id.edit);
        assertEquals(ChangeVorudiName.class.getName(), nextScreen());
    }

    @Test
    public void temperatureDialogAndSetPointScreen() {
        store("temp", "دما ۲۵");
        menu.checkTemp();
        assertEquals("دما ۲۵", text(latestDialog(), R.id.txt));
        click(latestDialog(), R.id.click);
        assertEquals(SetPointActivity.class.getName(), nextScreen());
        click(latestDialog(), R.id.estelambtn);
        assertEquals("tempavg", lastSms());

        SetPointActivity setPoint = Robolectric.buildActivity(SetPointActivity.class).setup().get();
        ((EditText) setPoint.findViewById(R.id.tie1)).setText("۲۷");
        setPoint.findViewById(R.id.btn1).performClick();
        // The Persian digits ۲۷ are sent as 27, but the reopened screen shows the field as it was
        // typed, ۲۷.
        assertEquals("tavgtemp*27", lastSms());
        ((EditText) setPoint.findViewById(R.id.tie2)).setText("60");
        setPoint.findViewById(R.id.btn2).performClick();
        assertEquals("humi*60", lastSms());
        SetPointActivity reopened = Robolectric.buildActivity(SetPointActivity.class).setup().get();
        assertEquals("۲۷", ((EditText) reopened.findViewById(R.id.tie1)).getText().toString());
        assertEquals("60", ((EditText) reopened.findViewById(R.id.tie2)).getText().toString());
    }

    @Test
    public void balanceDialogQueriesByOperator() {
        // The stored devicespinner value picks the balance code that is sent; with no balance
        // stored, the dialog only invites a click.
        store("devicespinner", "0");
        menu.estelam();
        assertEquals("برای استعلام کردن کلیک کنید.", text(latestDialog(), R.id.txt));
        click(latestDialog(), R.id.estelambtn);
        assertEquals("usd*140*11#", lastSms());
        store("devicespinner", "1");
        store("balance", "12500");
        menu.estelam();
        // A stored balance is shown with the rial unit added after it.
        assertEquals("12500 ریال", text(latestDialog(), R.id.txt));
        click(latestDialog(), R.id.estelambtn);
        assertEquals("usd*555*1*2#", lastSms());
    }

    @Test
    public void coolerDialogSendsItsCommands() {
        store("pomp", "y");
        store("tempflag", "۲۸");
        menu.cooler();
        Dialog dialog = latestDialog();
        // pomp "y" makes the pump button offer to cut it, and tempflag fills the temperature
        // field's hint.
        assertEquals("قطع", text(dialog, R.id.btnpomp));
        assertEquals("وصل", text(dialog, R.id.btntond));
        assertEquals("کولر در وضعیت دستی می باشد.", text(dialog, R.id.coolerinfo));
        assertEquals("۲۸", ((EditText) dialog.findViewById(R.id.edittext)).getHint().toString());
        click(dialog, R.id.btnpomp);
        assertEquals("pumpoff", lastSms());
        String[][] presses = {{"btntond", "coolerfast"}, {"btnkond", "coolerslow"}, {"auto", "coolerauto"},
                {"estelam", "cooler"}, {"cooleron", "cooleroff"}};
        for (String[] press : presses) {
            menu.cooler();
            click(latestDialog(), menu.getResources().getIdentifier(press[0], "id", menu.getPackageName()));
            assertEquals(press[1], lastSms());
        }
        // Sending pumpoff also stored "n" under pomp, so later dialogs show the pump as off.
        assertEquals("n", stored("pomp"));
        // With kond "y", the slow button sends cooleroff instead of coolerslow.
        store("kond", "y");
        menu.cooler();
        click(latestDialog(), R.id.btnkond);
        assertEquals("cooleroff", lastSms());
        menu.cooler();
        ((EditText) latestDialog().findViewById(R.id.edittext)).setText("27");
        click(latestDialog(), R.id.btn);
        assertEquals("ctemp*27", lastSms());
    }

    @Test
    public void loadingDialogOpensAndCloses() {
        menu.showPD();
        Dialog loading = latestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog's image is animated while the dialog shows.
        assertTrue(loading.findViewById(R.id.img).getAnimation() != null);
        menu.hidePD();
        assertFalse(loading.isShowing());
    }
}
