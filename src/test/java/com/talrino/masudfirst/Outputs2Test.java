/*
 * Checks the second outputs screen: output names and states come from storage, the on, off and
 * query buttons send their commands, the rename dialog saves names, and an output reply updates
 * the image. Setup stores the board number and a name and on state for output 2 before the
 * activity is built. After each test the activity's active field is set to false.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrino.masudfirst.activity.OutputsActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class Outputs2Test extends AppTest {
    private OutputsActivity2 outputs;

    @Before
    public void open() {
        store("simno", BOARD);
        store("tie2", "پمپ آب");
        store("otwo", "y");
        outputs = Robolectric.buildActivity(OutputsActivity2.class).setup().get();
    }

    @After
    public void stopPolling() {
        outputs.active = false;
    }

    private String name(int id) {
        return ((TextView) outputs.findViewById(id)).getText().toString();
    }

    @Test
    public void namesAndStatesShownAndButtonsSend() {
        // Output 1 has no stored name or state, so it shows the default label and the off image.
        assertEquals("خروجی 1", name(R.id.txtName1));
        assertEquals("پمپ آب", name(R.id.txtName2));
        assertEquals(R.drawable.btnon, shown((ImageView) outputs.findViewById(R.id.imgPower2)));
        assertEquals(R.drawable.btnoff, shown((ImageView) outputs.findViewById(R.id.imgPower1)));
        outputs.findViewById(R.id.btnPowerOn3).performClick();
        // Commands follow the pattern out, then the output number, then on or off. For example,
        // the on button of output 3 sends out3on.
        assertEquals("out3on", lastSms());
        outputs.findViewById(R.id.btnPowerOff2).performClick();
        assertEquals("out2off", lastSms());
        outputs.findViewById(R.id.btnOutputEstelam).performClick();
        assertEquals("output", lastSms());
    }

    @Test
    public void renameSavesAndShowsAndRefusesAnEmptyName() {
        outputs.findViewById(R.id.imgEdit1).performClick();
        Dialog dialog = latestDialog();
        EditText field = dialog.findViewById(R.id.username);
        // Saving with the field empty must set an error and leave tie1 unsaved, which shows as the
        // key itself.
        click(dialog, R.id.btn);
        assertNotNull(field.getError());
        assertEquals("tie1", stored("tie1"));
        field.setText("لامپ");
        click(dialog, R.id.btn);
        assertEquals("لامپ", stored("tie1"));
        // The new name appears on the screen right after saving, without reopening the activity.
        assertEquals("لامپ", name(R.id.txtName1));
    }

    @Test
    public void outputReplyRefreshesItsImage() throws InterruptedException {
        final ImageView first = outputs.findViewById(R.id.imgPower1);
        deliver("خروجی ۱ وصل شد");
        // The reply names output 1 with a Persian digit. The image updates later, so the test
        // polls.
        waitFor(() -> shown(first) == R.drawable.btnon);
    }
}
