/*
 * Exercises MainActivity's update dialog, toolbar menu, settings button, exit dialog and native ad
 * slots under Robolectric. launch builds the activity and idles the main looper, because the first
 * launch recreates it, and then returns the current instance. Results come from the shadow's queue
 * of started activities. Each started() call consumes one entry, so the order of clicks and reads
 * matters. setUp clears the recorded ad loaders and sets the version baseline, at which no update
 * dialog shows.
 */
package com.quasafen.splitscreen.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.core.AppConfig;

import com.quasafen.splitscreen.UpdateServer;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.quasafen.splitscreen";

    @Before
    public void setUp() {
        b.a.b.c.i_3 = null;
        // Cleared so that loaders from earlier tests cannot shift the last two entries, which the
        // native-ad test reads.
        AdLoader.requested.clear();
        // At version 1 the app counts as current. The update test raises the version to 2 to get
        // the dialog.
        AppConfig.latestVersionCode = 1;
    }

    private static MainActivity launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // the first launch recreates the activity once for the theme it saved
        return (MainActivity) b.a.b.c.i_3.h;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the toolbar item's handler without opening the overflow. The latest AlertDialog is the
     * item's dialog only if the item showed one.
     */
    private static AlertDialog menu(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void updateDialogShowsTheFetchedUpdateWhenTheVersionIsBehind() throws Exception {
        try (UpdateServer server = new UpdateServer()) {
            AppConfig.latestVersionCode = 2;
            AppConfig.updateTitle = "Version 2";
            AppConfig.updateDescription = "Faster";
            // Pointing at the local server lets the image request succeed.
            AppConfig.updateImageUrl = server.url("promo.png");
            AppConfig.updateUrl = "https://example.org/update";
            MainActivity activity = launch();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Version 2", ((TextView) dialog.findViewById(R.id.txtJudul)).getText().toString());
            assertEquals("Faster", ((TextView) dialog.findViewById(R.id.txtDes)).getText().toString());
            ImageView promo = dialog.findViewById(R.id.gbrPromote);
            // The promo image loads asynchronously. Up to 100 rounds of 20 ms, each idling the
            // main looper, wait for its drawable.
            for (int i = 0; i < 100 && promo.getDrawable() == null; i++) {
                Thread.sleep(20);
                idle();
            }
            assertNotNull(promo.getDrawable());

            // Close only hides the dialog; the activity keeps running.
            dialog.findViewById(R.id.btn_close).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
            promo.performClick();
            dialog.findViewById(R.id.btn_update).performClick();
            // The promo image and the update button each open the update URL, giving two
            // ACTION_VIEW starts in that order.
            for (int i = 0; i < 2; i++) {
                Intent open = started(activity);
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(Uri.parse("https://example.org/update"), open.getData());
            }
            assertTrue(activity.isFinishing());
        }

        // Back at version 1, a relaunch shows no update dialog.
        AppConfig.latestVersionCode = 1;
        launch();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void toolbarMenuShowsAboutPrivacyRateAndShare() {
        MainActivity activity = launch();
        ShadowAlertDialog about = shadowOf(menu(activity, R.id.action_about));
        assertEquals(activity.getString(R.string.t_about), about.getTitle().toString());
        assertEquals(activity.getString(R.string.d_about), about.getMessage().toString());
        ShadowAlertDialog privacy = shadowOf(menu(activity, R.id.privacy));
        assertEquals(activity.getString(R.string.d_privacy), privacy.getMessage().toString());

        // Positive opens the store page, and neutral only dismisses.
        AlertDialog rate = menu(activity, R.id.rateapp);
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse(STORE), started(activity).getData());
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(rate.isShowing());
        assertFalse(activity.isFinishing());
        // A fresh rate dialog is needed because neutral dismissed the first. Negative finishes the
        // activity.
        menu(activity, R.id.rateapp).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.share, 0);
        // Share wraps an ACTION_SEND intent in a chooser titled with send_to.
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.send_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("sam", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fabOpensSettingsAndShowsTheInterstitialOnlyWhenLoaded() {
        MainActivity activity = launch();
        View fab = activity.findViewById(R.id.fab);
        // Before any ad is delivered, the button starts SettingsActivity and nothing else.
        fab.performClick();
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(activity.mInterstitialAd.wasShown());
        assertNull(started(activity));

        // Once deliver() has loaded the interstitial, the button shows it and still starts
        // settings.
        activity.mInterstitialAd.deliver();
        fab.performClick();
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.mInterstitialAd.wasShown());
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity activity = launch();
        activity.onBackPressed();
        AlertDialog exit = activity.alertDialog;
        assertTrue(exit.isShowing());
        // The exit dialog is not cancelable, so back or an outside touch leaves it open.
        assertFalse(shadowOf(exit).isCancelable());
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());

        exit.findViewById(R.id.btn_rate).performClick();
        // Rate first tries a market: URI. By default the shadow records starts without checking
        // that anything resolves them.
        assertEquals("market", started(activity).getData().getScheme());
        // no store app: the rate button falls back to the store's web page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        exit.findViewById(R.id.btn_rate).performClick();
        assertEquals(Uri.parse(STORE), started(activity).getData());

        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdsAreBoundIntoTheirSlots() {
        MainActivity activity = launch();
        List<AdLoader> loaders = AdLoader.requested;
        // The second-to-last loader fills the top slot. Its ad supplies headline, call to action,
        // icon, rating and advertiser, in that order.
        loaders.get(loaders.size() - 2).deliver(new UnifiedNativeAd("Headline", "Install", new ColorDrawable(), 4.5, "Maker"));
        UnifiedNativeAdView top = activity.unifiedNativeAdView;
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals("Headline", ((TextView) top.getHeadlineView()).getText().toString());
        assertEquals("Install", ((Button) top.getCallToActionView()).getText().toString());
        assertEquals(View.VISIBLE, top.getIconView().getVisibility());
        assertEquals(4.5f, ((RatingBar) top.getStarRatingView()).getRating(), 0f);
        assertEquals("Maker", ((TextView) top.getAdvertiserView()).getText().toString());

        // The last loader fills the exit-dialog slot. A null icon, rating or advertiser makes that
        // view INVISIBLE, so it keeps its space.
        loaders.get(loaders.size() - 1).deliver(new UnifiedNativeAd("Second", "Open", null, null, null));
        UnifiedNativeAdView bottom = activity.exitunifiedNativeAdView;
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals("Second", ((TextView) bottom.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, bottom.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, bottom.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, bottom.getAdvertiserView().getVisibility());
    }
}
