/*
 * Clicks every tile of the main menu in order and checks where it leads, using two arrays indexed
 * by tile position. A non-null entry in screens means the tile must start that activity. Otherwise
 * the newest dialog must contain the view id at the same position in dialogViews.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.talrino.masudfirst.activity.MainMenuActivity;
import com.talrino.masudfirst.activity.SettingsActivity;
import com.talrino.masudfirst.activity.SmsActivity;
import com.talrino.masudfirst.activity.UsersActivity;
import com.talrino.masudfirst.adapter.LeaderBoardAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends AppTest {

    @Test
    public void eachTileOpensItsDialogOrScreen() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        RecyclerView recycler = menu.findViewById(R.id.recycler);
        assertEquals(8, recycler.getAdapter().getItemCount());
        // The zeros sit at positions 2, 6 and 7, where screens is non-null, so those entries are
        // never read.
        int[] dialogViews = {R.id.img1, R.id.on, 0, R.id.dastgah, R.id.click, R.id.estelambtn, 0, 0};
        Class<?>[] screens = {null, null, UsersActivity.class, null, null, null, SettingsActivity.class, SmsActivity.class};
        for (int i = 0; i < 8; i++) {
            LeaderBoardAdapter.ViewHolder tile = row(recycler, i);
            assertNotNull(tile.image.getDrawable());
            tile.image.performClick();
            if (screens[i] != null) {
                assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            } else {
                assertNotNull("tile " + i, latestDialog().findViewById(dialogViews[i]));
                // Each dialog is closed before the next tile is clicked, so latestDialog at the
                // next step belongs to the new tile.
                latestDialog().dismiss();
            }
        }
        // The last tile's label is checked after the loop, once every click has run.
        assertEquals("پیامک ها", ((LeaderBoardAdapter.ViewHolder) row(recycler, 7)).text.getText().toString());
    }
}
