/*
 * Robolectric tests of how SettingsActivity follows theme changes made through calls on the object
 * c.j.a() returns: the colours and preferences it starts with, the status bar after a new colour,
 * recreation only on a new activity theme, and what pausing and finishing leave behind. Each test
 * clears c.i_3 and builds a fresh, resumed activity.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import b.a.b.c;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private ActivityController<SettingsActivity> controller;

    @Before
    public void setUp() {
        c.i_3 = null;
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // Gives the shadow package manager a launcher icon for the app's own package before the
        // activity is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(app, RuntimeEnvironment.getApplication().getDrawable(R.drawable.ic_launcher));
        // setup drives the activity through create, start and resume, so it is already resumed
        // when each test begins.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted updates land before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes color to c.d with the object c.j.a() returns, then runs j and k and an idle, the same
     * closing steps the theme change in recreatesOnlyWhenTheActivityThemeChanges uses.
     */
    private static void publishStatusBarColor(int color) {
        c config = c.j.a();
        c.d(config, null, color, 1);
        config.j();
        config.k();
        idle();
    }

    @Test
    public void activityFollowsTheTheme() {
        SettingsActivity activity = controller.get();
        SharedPreferences prefs = c.i_3.g();
        assertFalse(prefs.getBoolean("first_time", true));
        assertEquals(R.style.AppTheme, prefs.getInt("activity_theme_default", 0));
        assertEquals(activity.getColor(R.color.colorAccent), prefs.getInt("color_accent", 0));
        assertEquals(activity.getColor(R.color.textColorSecondary), prefs.getInt("text_color_secondary", 0));

        Window window = activity.getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        assertEquals(activity.getColor(R.color.colorPrimaryDark), window.getStatusBarColor());
        // The default primary-dark bar must keep light icons, so its light flag is clear, while
        // the light-navigation flag is set.
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(activity.getColor(R.color.colorBackground), window.getNavigationBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        assertEquals(activity.getColor(R.color.colorBackground),
                ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        ActivityManager.TaskDescription task = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals("Split Screen", task.getLabel());

        // White has luminance 1, so the flag asking for dark status bar icons must now be set.
        publishStatusBarColor(Color.WHITE);
        assertEquals(Color.WHITE, window.getStatusBarColor());
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void recreatesOnlyWhenTheActivityThemeChanges() {
        SettingsActivity activity = controller.get();
        // k alone, with nothing changed, must leave the same activity in place.
        c.j.a().k();
        idle();
        assertSame(activity, controller.get());

        c config = c.j.a();
        config.a(R.style.Theme_MaterialComponents_Light_NoActionBar);
        config.j();
        config.k();
        idle();
        SettingsActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        // The recreated activity carries the new theme; a further k with no change keeps it.
        assertEquals(R.style.Theme_MaterialComponents_Light_NoActionBar, recreated.getThemeResId());
        c.j.a().k();
        idle();
        assertSame(recreated, controller.get());
    }

    @Test
    public void resumingTwiceWithoutPauseFails() {
        // setup already resumed the activity, so this second onResume without a pause is expected
        // to fail.
        IllegalStateException error = assertThrows(IllegalStateException.class, controller.get()::onResume);
        assertEquals("Already resumed", error.getMessage());
    }

    @Test
    public void pauseDropsTheSubscriptionsAndFinishingReleasesTheActivity() {
        SettingsActivity activity = controller.get();
        controller.pause();
        // While paused, a published white must not reach the window, yet c.i_3.h still holds the
        // activity.
        publishStatusBarColor(Color.WHITE);
        assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
        assertSame(activity, c.i_3.h);

        controller.resume();
        activity.finish();
        controller.pause();
        // Only a pause after finish clears c.i_3.h and leaves a.e_3 at false.
        assertNull(c.i_3.h);
        assertEquals(Boolean.FALSE, c.i_3.a.e_3.get());
    }
}
