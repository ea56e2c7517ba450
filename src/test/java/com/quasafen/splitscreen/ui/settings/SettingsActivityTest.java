/*
 * Covers SettingsActivity's home page, app picker, licences page and search bar. launch builds the
 * activity from an intent and idles past the first-launch recreation; a page extra of
 * PAGE_APP_PICKER selects the picker. page returns the PreferenceFragmentCompat in
 * settings_container. Apps are chosen through startActivityForResult. pick clicks an entry and
 * answers its request with an ActivityInfo under result_app_pick, and the home page puts that
 * app's label into the entry's summary. addLauncherApp adds launcher apps whose icons have set
 * sizes and record the thread that draws them.
 */
package com.quasafen.splitscreen.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.settings.LicensesFragment;
import app.ui.settings.launch.SearchBarViewModel;

import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ServiceAccessibility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void setUp() {
        b.a.b.c.i_3 = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingsActivity launch(Intent intent) {
        Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        idle();
        // the first launch recreates the activity once for the theme it saved
        return (SettingsActivity) b.a.b.c.i_3.h;
    }

    private static PreferenceFragmentCompat page(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    /**
     * Adds a launcher ResolveInfo with icon id 1 for the package. It maps (package, 1) to a green
     * drawable of the given intrinsic size, whose draw stores the calling thread in iconThread.
     */
    private static void addLauncherApp(String label, String packageName, int width, int height) {
        ResolveInfo app = new ResolveInfo();
        app.nonLocalizedLabel = label;
        // The same id serves every package because the drawable lookup is keyed by package as
        // well.
        app.iconResourceId = 1;
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = packageName;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        packages.addDrawableResolution(packageName, 1,
                new ColorDrawable(Color.GREEN) {
                    @Override
                    public int getIntrinsicWidth() {
                        return width;
                    }

                    @Override
                    public int getIntrinsicHeight() {
                        return height;
                    }

                    @Override
                    public void draw(Canvas canvas) {
                        iconThread = Thread.currentThread();
                        super.draw(canvas);
                    }
                });
    }

    /**
     * Static and never reset. Only the picker test reads it, after addLauncherApp has installed
     * the recording drawable.
     */
    private static Thread iconThread;

    /**
     * The class is the package plus .Main, and the label becomes the entry's summary. The service
     * later receives this as the app's launch component.
     */
    private static ActivityInfo app(String packageName, String label) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        info.nonLocalizedLabel = label;
        info.applicationInfo = new ApplicationInfo();
        return info;
    }

    private static void pick(SettingsActivity home, String key, ActivityInfo app) {
        page(home).findPreference(key).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        // Passing back the recorded request intent lets the shadow find that request's code, so
        // the result reaches whoever asked.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("result_app_pick", app));
    }

    @Test
    public void chooseAppsRouteEachPickedAppBackToItsEntry() {
        SettingsActivity home = launch(new Intent());
        Preference chooseApp = page(home).findPreference("choose_app");
        chooseApp.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The picker is the same activity, opened with the page extra. pendingResult holds the
        // request code that the home page awaits.
        assertEquals(SettingsActivity.PAGE_APP_PICKER, request.intent.getIntExtra("page", 0));
        assertEquals(SettingsHomeFragment.REQUEST_PICK_APP, home.pendingResult.getFirst().intValue());

        // This app's own launcher entry, labelled Split Screen.
        ActivityInfo picked = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(home.getPackageName()), 0).activityInfo;
        Intent result = new Intent().putExtra("result_app_pick", picked);
        // A result under another request code is ignored: no summary is set and pendingResult
        // stays.
        home.onActivityResult(request.requestCode + 1, Activity.RESULT_OK, result);
        assertNull(chooseApp.getSummary());
        assertNotNull(home.pendingResult);
        // The matching result sets the summary and clears pendingResult.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("Split Screen", chooseApp.getSummary().toString());
        assertNull(home.pendingResult);

        // The second pick fills only its own entry; the first keeps Split Screen.
        pick(home, "choose_second_app", app("com.zeta", "Zeta"));
        assertEquals("Zeta", page(home).findPreference("choose_second_app").getSummary().toString());
        assertEquals("Split Screen", chooseApp.getSummary().toString());
    }

    @Test
    public void openSideBySideNeedsTheServiceAndBothAppsThenStartsTheService() throws Exception {
        SettingsActivity home = launch(new Intent());
        Preference open = page(home).findPreference("open_split");
        // While the service is not listed in the setting, the click shows the enable_service toast
        // and opens accessibility settings.
        open.performClick();
        assertEquals(home.getString(R.string.enable_service), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        Settings.Secure.putString(home.getContentResolver(), "enabled_accessibility_services",
                home.getPackageName() + "/" + ServiceAccessibility.class.getName());
        // With only the first app chosen, the click shows choose_both_apps and starts no service.
        pick(home, "choose_app", app("com.alpha", "Alpha"));
        open.performClick();
        assertEquals(home.getString(R.string.choose_both_apps), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedService());

        pick(home, "choose_second_app", app("com.zeta", "Zeta"));
        open.performClick();
        // With both apps chosen, the service gets each app as an intent: URI. The first parses
        // back to a launcher intent for com.alpha.Main.
        Intent command = shadowOf(home).getNextStartedService();
        assertEquals(ServiceAccessibility.class.getName(), command.getComponent().getClassName());
        Intent first = Intent.parseUri(command.getStringExtra("first"), 0);
        assertEquals("com.alpha", first.getPackage());
        assertEquals("com.alpha.Main", first.getComponent().getClassName());
        assertTrue(first.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("com.zeta", Intent.parseUri(command.getStringExtra("second"), 0).getPackage());
    }

    @Test
    public void appPickerListsLauncherAppsByLabelWithScaledIcons() throws Exception {
        // Zeta is 2:1 wide and Alpha 1:2 tall, to check scaling that keeps aspect.
        addLauncherApp("Zeta", "com.zeta", 200, 100);
        addLauncherApp("Alpha", "com.alpha", 100, 200);
        SettingsActivity picker = launch(new Intent().putExtra("page", SettingsActivity.PAGE_APP_PICKER));
        assertEquals(picker.getString(R.string.choose_app), titleOf(picker));
        // the apps and their icons load off the main thread while the progress shows
        for (int tries = 0; picker.findViewById(R.id.progress).getVisibility() == View.VISIBLE && tries < 500; tries++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(iconThread != null && iconThread != Looper.getMainLooper().getThread());
        PreferenceScreen list = page(picker).getPreferenceScreen();
        // Three entries: the two added apps plus this app's own launcher activity, ordered by
        // label as Alpha, Split Screen, Zeta.
        assertEquals(3, list.getPreferenceCount());
        assertEquals("Alpha", list.getPreference(0).getTitle().toString());
        assertEquals("Split Screen", list.getPreference(1).getTitle().toString());
        Preference zeta = list.getPreference(2);
        // The summary shows the package name.
        assertEquals("com.zeta", zeta.getSummary().toString());
        // Icons fit a square of 40 dp with the ratio kept. 200x100 becomes size by size/2, and
        // 100x200 becomes size/2 by size.
        int size = app.util.AndroidUtilsKt.dpToPx(40);
        Bitmap wide = ((BitmapDrawable) zeta.getIcon()).getBitmap();
        Bitmap tall = ((BitmapDrawable) list.getPreference(0).getIcon()).getBitmap();
        assertEquals(size, wide.getWidth());
        assertEquals(size / 2, wide.getHeight());
        assertEquals(size / 2, tall.getWidth());
        assertEquals(size, tall.getHeight());
        assertEquals(View.GONE, picker.findViewById(R.id.progress).getVisibility());

        // Choosing an app finishes the picker with RESULT_OK and returns its ActivityInfo.
        zeta.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ActivityInfo info = shadowOf(picker).getResultIntent().getParcelableExtra("result_app_pick");
        assertEquals("com.zeta", info.packageName);
    }

    /**
     * The title is the first child of view_touch.
     */
    private static String titleOf(SettingsActivity activity) {
        ViewGroup touch = activity.findViewById(R.id.view_touch);
        return ((TextView) touch.getChildAt(0)).getText().toString();
    }

    @Test
    public void licencesListOneEntryPerLibraryThatOpensItsUrl() {
        SettingsActivity home = launch(new Intent());
        // The click swaps LicensesFragment into settings_container. The idle lets that transaction
        // run, so page() returns the new fragment.
        page(home).findPreference("licences").performClick();
        idle();
        LicensesFragment licences = (LicensesFragment) page(home);
        PreferenceScreen list = licences.getPreferenceScreen();
        String[] titles = home.getResources().getStringArray(R.array.library_titles);
        String[] urls = home.getResources().getStringArray(R.array.library_urls);
        // There is one entry per library_titles item. The summary comes from library_licenses at
        // the same index, and no icon space is reserved.
        assertEquals(titles.length, list.getPreferenceCount());
        Preference third = list.getPreference(2);
        assertEquals(titles[2], third.getTitle().toString());
        assertEquals(home.getResources().getStringArray(R.array.library_licenses)[2], third.getSummary().toString());
        assertFalse(third.isIconSpaceReserved());

        // The click opens the library_urls entry at the same index.
        third.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(urls[2]), open.getData());
    }

    @Test
    public void searchBarShowsTheViewModelAndSendsTextAndClicksBack() {
        SettingsActivity home = launch(new Intent());
        // Fetched with the activity as owner, so this returns the ViewModel instance stored for
        // the activity. The assertions below show the bar follows this instance.
        SearchBarViewModel model = new ViewModelProvider(home, new ViewModelProvider.NewInstanceFactory())
                .get(SearchBarViewModel.class);
        ViewGroup touch = home.findViewById(R.id.view_touch);
        assertEquals(home.getString(R.string.settings), titleOf(home));
        // Inside view_touch, child 0 is the title, child 1 the subtitle and child 2 the search
        // field. The bar's child 0 holds the start icon.
        ViewGroup bar = (ViewGroup) touch.getParent();
        android.widget.ImageView startIcon = (android.widget.ImageView) ((ViewGroup) bar.getChildAt(0)).getChildAt(0);
        assertNotNull(startIcon.getDrawable());
        assertEquals("Search", ((EditText) touch.getChildAt(2)).getHint().toString());
        // A luminance above 0.5 means the title is drawn in a light colour.
        assertTrue(Color.luminance(((TextView) touch.getChildAt(0)).getCurrentTextColor()) > 0.5f);

        ColorDrawable icon = new ColorDrawable();
        model.subtitle.setValue("All apps");
        model.hint.setValue("Find");
        model.searchIcon.setValue(icon);
        // LiveData changes reach the views only after the main looper idles.
        idle();
        assertEquals("All apps", ((TextView) touch.getChildAt(1)).getText().toString());
        EditText input = (EditText) touch.getChildAt(2);
        assertEquals("Find", input.getHint().toString());

        // Typing pushes the text into searchText.
        input.setText("maps");
        idle();
        assertEquals("maps", model.searchText.getValue());
        // Setting searchText from the model leaves the field's text unchanged, while a new title
        // does show.
        model.searchText.setValue("mail");
        model.title.setValue("Mail");
        idle();
        assertEquals("maps", input.getText().toString());
        assertEquals("Mail", titleOf(home));

        assertEquals(icon, startIcon.getDrawable());
        // Child 2 of the bar sends no click event, while child 3 sends one whose content is 2.
        bar.getChildAt(2).performClick();
        assertNull(model.clickEvents.getValue());
        bar.getChildAt(3).performClick();
        assertEquals(Integer.valueOf(2), model.clickEvents.getValue().content);
        assertFalse(home.isFinishing());
        // The start icon finishes the activity.
        bar.getChildAt(0).performClick();
        assertTrue(home.isFinishing());
    }
}
