/*
 * Runs one shared check against both name-editing screens. Output names are kept under tie1 to
 * tie3 and input names under v1 to v3. Each run saves a valid name, tries an empty one and an
 * overlong one, and then reopens the screen to confirm the saved name is reloaded.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.talrino.masudfirst.activity.ChangeKhorujiNames;
import com.talrino.masudfirst.activity.ChangeVorudiName;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NamesTest extends AppTest {

    /** Saves a name, refuses an empty one and one over 11 characters, and shows it on reopening. */
    private void checkNames(Class<? extends Activity> screen, String key) {
        Activity names = Robolectric.buildActivity(screen).setup().get();
        EditText first = names.findViewById(R.id.tie1);
        EditText second = names.findViewById(R.id.tie2);
        EditText third = names.findViewById(R.id.tie3);
        first.setText("آشپزخانه");
        names.findViewById(R.id.img1).performClick();
        second.setText("");
        names.findViewById(R.id.img2).performClick();
        third.setText("نام خیلی طولانی");
        // The third name is 15 characters including spaces, which is over the 11-character limit
        // the check relies on.
        names.findViewById(R.id.img3).performClick();
        assertEquals("آشپزخانه", stored(key + "1"));
        // Only the empty field's error is asserted; the overlong one is checked only through what
        // is stored.
        assertNotNull(second.getError());
        // A key that was never saved reads back as the key itself, so these two lines prove that
        // neither rejected name was stored.
        assertEquals(key + "2", stored(key + "2"));
        assertEquals(key + "3", stored(key + "3"));
        // A second instance is built from scratch, so the first field can only show the name by
        // reading it from storage.
        Activity reopened = Robolectric.buildActivity(screen).setup().get();
        assertEquals("آشپزخانه", ((EditText) reopened.findViewById(R.id.tie1)).getText().toString());
    }

    @Test
    public void outputNames() {
        checkNames(ChangeKhorujiNames.class, "tie");
    }

    @Test
    public void inputNames() {
        checkNames(ChangeVorudiName.class, "v");
    }
}
