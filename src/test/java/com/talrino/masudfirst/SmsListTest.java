/*
 * Checks the message list screen: saved messages appear newest first with a Jalali date and time,
 * and the msg intent extra filters the list down to input or temperature messages, also after the
 * activity is recreated. Setup saves three messages whose timestamps are stored as millisecond
 * strings.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudfirst.activity.SmsActivity;
import com.talrino.masudfirst.adapter.SmsAdapter;
import com.talrino.masudfirst.model.SmsSugarMsg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SmsListTest extends AppTest {

    @Before
    public void messages() {
        long first = new GregorianCalendar(2026, Calendar.APRIL, 30, 8, 0).getTimeInMillis();
        long last = new GregorianCalendar(2026, Calendar.MAY, 1, 9, 5).getTimeInMillis();
        // The first two messages share the earlier timestamp, and only the third has the later
        // one.
        new SmsSugarMsg("زون۱ وارد شد", "" + first).save();
        new SmsSugarMsg("میانگین\nدما ۲۵", "" + first).save();
        new SmsSugarMsg("خروجی ۱ وصل", "" + last).save();
    }

    private RecyclerView open(String filter) {
        Intent intent = new Intent(app(), SmsActivity.class);
        if (filter != null) intent.putExtra("msg", filter);
        return Robolectric.buildActivity(SmsActivity.class, intent).setup().get().findViewById(R.id.list);
    }

    @Test
    public void messagesNewestFirstWithJalaliDateAndTime() {
        RecyclerView list = open(null);
        assertEquals(3, list.getAdapter().getItemCount());
        SmsAdapter.ViewHolder newest = row(list, 0);
        assertEquals("خروجی ۱ وصل", newest.sms.getText().toString());
        // The date is shown as Jalali month and day without the year.
        assertEquals("2/11", newest.date.getText().toString());
        // The hour is not zero-padded, but the minutes keep two digits.
        assertEquals("9:05", newest.time.getText().toString());
    }

    @Test
    public void inputAndTemperatureFiltersAlsoAfterTheScreenTurns() {
        // The input filter keeps only the zone message, and the output message matches neither
        // filter.
        RecyclerView inputs = open("input");
        assertEquals(1, inputs.getAdapter().getItemCount());
        assertEquals("زون۱ وارد شد", ((SmsAdapter.ViewHolder) row(inputs, 0)).sms.getText().toString());
        RecyclerView temps = open("tmp");
        assertEquals(1, temps.getAdapter().getItemCount());
        assertEquals("میانگین\nدما ۲۵", ((SmsAdapter.ViewHolder) row(temps, 0)).sms.getText().toString());
        // recreate rebuilds the activity the way a rotation does, and the filter from the same
        // intent extra must still apply.
        RecyclerView turned = Robolectric.buildActivity(SmsActivity.class,
                new Intent(app(), SmsActivity.class).putExtra("msg", "tmp")).setup().recreate().get()
                .findViewById(R.id.list);
        assertEquals(1, turned.getAdapter().getItemCount());
    }
}
