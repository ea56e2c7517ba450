/*
 * Checks what Splash does at start-up against the local UpdateServer. Settings are fetched during
 * setup and copied into AppConfig's static fields. After 2 s of main-looper time, MainActivity is
 * started and Splash finishes. AppConfig is static and shared between tests, so setUp resets the
 * two fields that the failure case compares. Each test fixes the update URL or the network state
 * before building Splash.
 */
package com.quasafen.splitscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.base.core.AppConfig;

import com.quasafen.splitscreen.ui.main.MainActivity;
import com.quasafen.splitscreen.ui.main.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        // the update fetch runs at once on the calling thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These values differ from the served ones (version 2 and a non-empty title), so
        // serverDownLeavesAppConfigAsItWas can tell whether any field was overwritten.
        AppConfig.latestVersionCode = 0;
        AppConfig.updateTitle = "";
    }

    @Test
    public void fetchesUpdateSettingsThenOpensMainActivityAfterTwoSeconds() throws Exception {
        try (UpdateServer server = new UpdateServer()) {
            AppConfig.updateServerUrl = server.url("splitescreen.json");
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

            assertEquals(2, AppConfig.latestVersionCode);
            assertEquals("Split Screen 2 is here", AppConfig.updateTitle);
            // The URL carries this server's own address because UpdateServer fills ${server} into
            // JSON files.
            assertEquals(server.url("promo.png"), AppConfig.updateImageUrl);
            assertEquals("https://play.google.com/store/apps/details?id=com.quasafen.splitscreen", AppConfig.updateUrl);
            assertEquals("native-unit-2", AppConfig.nativeAdUnitId);
            assertEquals("interstitial-unit-2", AppConfig.interstitialAdUnitId);

            // After 1.8 s nothing has started; the remaining 0.2 s reaches the 2 s delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void serverDownLeavesAppConfigAsItWas() throws Exception {
        // Closing before use leaves a URL whose port no longer listens, so the fetch fails.
        UpdateServer server = new UpdateServer();
        server.close();
        AppConfig.updateServerUrl = server.url("splitescreen.json");

        Robolectric.buildActivity(Splash.class).setup();

        // A failed fetch changes none of the fields that setUp reset.
        assertEquals(0, AppConfig.latestVersionCode);
        assertEquals("", AppConfig.updateTitle);
    }

    @Test
    public void withoutNetworkSkipsTheFetchAndStillOpensMainActivity() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, Splash is expected to skip the fetch and still schedule
        // MainActivity.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
