/*
 * Robolectric tests that check which screen the splash screen starts, based on what the "movakel"
 * shared preferences hold. Each test may store values first, then builds the splash activity and
 * advances the main looper clock. It then reads the class name of the next activity the splash
 * launched. With nothing stored the setup screen opens, a stored "simno" leads to login, and
 * adding "checkbox" = "y" skips login for the main menu.
 */
package com.talrino.masudfirst;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.talrino.masudfirst.activity.FirstActivity;
import com.talrino.masudfirst.activity.LoginActivity;
import com.talrino.masudfirst.activity.MainMenuActivity;
import com.talrino.masudfirst.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the paused main looper's clock 900 ms forward so work the splash posted with a
        // delay runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private void store(String key, String value) {
        // commit() writes synchronously, so the value is on disk before the splash activity is
        // built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("movakel", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    @Test
    public void firstRunOpensSetup() {
        assertEquals(FirstActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void storedSimNumberOpensLogin() {
        store("simno", "+989121234567");
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void rememberedLoginOpensMainMenu() {
        store("simno", "+989121234567");
        store("checkbox", "y");
        assertEquals(MainMenuActivity.class.getName(), screenAfterSplash());
    }
}
