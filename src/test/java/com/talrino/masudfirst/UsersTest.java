/*
 * Robolectric tests for the users screen, which lists six numbered slots that each hold one phone
 * number. A number typed into a row's dialog is sent as an SMS, saved as a userTel record flagged
 * with the slot number, and shown again when the screen is reopened. Deleting a slot takes two
 * taps and sends the slot with an empty number. Wrong-length input sets an error on the field and
 * sends and saves nothing. Preference storage, row lookup, dialog access and SMS capture come from
 * the AppTest base class.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.telephony.SmsManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudfirst.activity.UsersActivity;
import com.talrino.masudfirst.adapter.userAdapter;
import com.talrino.masudfirst.model.userTel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class UsersTest extends AppTest {

    private RecyclerView openUsers() {
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class).setup().get();
        return users.findViewById(R.id.list);
    }

    /**
     * Tapping the row's tick opens the entry dialog, and the number is typed and confirmed in the
     * most recently shown dialog.
     */
    private void enter(userAdapter.ViewHolder row, String number) {
        row.tick.performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(number);
        click(dialog, R.id.btn);
    }

    @Test
    public void enteredNumberIsSentKeptAndShownAgain() {
        store("simno", BOARD);
        RecyclerView list = openUsers();
        assertEquals(6, list.getAdapter().getItemCount());
        // Row index 2 is slot 3, so the SMS reads "user*3*" followed by the number and "#", and
        // the saved flag is 3.
        enter(row(list, 2), "09121112233");
        assertEquals("user*3*09121112233#", lastSms());
        List<userTel> kept = userTel.listAll(userTel.class);
        assertEquals(1, kept.size());
        assertEquals(3, kept.get(0).getFlag());
        userAdapter.ViewHolder shown = row(openUsers(), 2);
        assertEquals("09121112233", shown.txt.getText().toString());
        assertEquals("کاربر 3", shown.txtuser.getText().toString());
        // A slot with no saved number shows eleven asterisks in place of a number.
        assertEquals("***********", ((userAdapter.ViewHolder) row(openUsers(), 1)).txt.getText().toString());
    }

    @Test
    public void deleteTakesTwoTapsAndClearsTheSlot() {
        new userTel("09121112233", 1).save();
        RecyclerView list = openUsers();
        userAdapter.ViewHolder first = row(list, 0);
        ((userAdapter.ViewHolder) row(list, 1)).del.performClick();
        first.del.performClick();
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        first.del.performClick();
        // The second tap sends slot 1 with an empty number and removes its record.
        assertEquals("user*1*#", lastSms());
        assertEquals(0, userTel.count(userTel.class));
        assertEquals("***********", ((userAdapter.ViewHolder) row(list, 0)).txt.getText().toString());

        // The number is typed in Persian digits, but the SMS carries it in ASCII digits.
        enter(row(list, 1), "۰۹۱۵۶۷۸۹۰۱۲");
        assertEquals("user*2*09156789012#", lastSms());
        enter(row(list, 2), "09382223344");
        enter(row(list, 2), "09384445566");
        // Each slot is tapped twice to delete it, and the test expects no records left afterwards
        // even though slot 3 was filled twice.
        for (int slot = 1; slot < 3; slot++) {
            ((userAdapter.ViewHolder) row(list, slot)).del.performClick();
            ((userAdapter.ViewHolder) row(list, slot)).del.performClick();
        }
        RecyclerView reopened = openUsers();
        assertEquals("***********", ((userAdapter.ViewHolder) row(reopened, 1)).txt.getText().toString());
        assertEquals("***********", ((userAdapter.ViewHolder) row(reopened, 2)).txt.getText().toString());
        assertEquals(0, userTel.count(userTel.class));
    }

    @Test
    public void numberOfWrongLengthIsRefused() {
        userAdapter.ViewHolder row = row(openUsers(), 0);
        enter(row, "0912");
        // latestDialog() still returns the entry dialog, with an error set on its field because
        // "0912" has the wrong length.
        assertNotNull(((EditText) latestDialog().findViewById(R.id.username)).getError());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertEquals(0, userTel.count(userTel.class));
    }
}
