/*
 * Collects two app picks and hands them to the accessibility service. Each picker entry starts a
 * SettingsLauncher with its own request code, and ResultHandler stores the returned app in picks
 * under that code through the LauncherOwner methods; openSideBySide then reads both codes back.
 */
package com.quasafen.splitscreen.ui.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import app.ui.settings.launch.LauncherOwner;
import app.ui.settings.launch.SettingsLauncher;
import app.util.AndroidUtilsKt;

import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ServiceAccessibility;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings home: "First app" and "Second app" open the app picker, "Open side by side" hands
 * both picks to the accessibility service, "Licences" opens the licences page.
 */
public final class SettingsHomeFragment extends PreferenceFragmentCompat implements LauncherOwner {
    /**
     * These codes double as keys of picks; ResultHandler labels code 2 on choose_second_app and
     * any other code on choose_app.
     */
    static final int REQUEST_PICK_APP = 1;
    static final int REQUEST_PICK_SECOND_APP = 2;

    /**
     * Kept in this instance only, so a recreated fragment starts with no picks.
     */
    private final Map<Integer, ComponentName> picks = new HashMap<>();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_settings, rootKey);
        // findPreference gives null for a key not in preferences_settings, so each of these keys
        // must exist there.
        findPreference("choose_app").setOnPreferenceClickListener(preference -> {
            new SettingsLauncher(this).invoke(REQUEST_PICK_APP);
            return true;
        });
        findPreference("choose_second_app").setOnPreferenceClickListener(preference -> {
            new SettingsLauncher(this).invoke(REQUEST_PICK_SECOND_APP);
            return true;
        });
        findPreference("open_split").setOnPreferenceClickListener(preference -> {
            openSideBySide();
            return true;
        });
    }

    private void openSideBySide() {
        Context context = requireContext();
        // The service must be on before the picks are even read; otherwise the user is sent to the
        // system accessibility settings.
        if (!AndroidUtilsKt.isAccessibilityEnabled(context, null, null, null, 7)) {
            AndroidUtilsKt.showToast(context, null, R.string.enable_service, Toast.LENGTH_SHORT, 0);
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            return;
        }
        ComponentName first = picks.get(REQUEST_PICK_APP);
        ComponentName second = picks.get(REQUEST_PICK_SECOND_APP);
        // With only First app chosen, picks holds key 1 alone, second is null and nothing starts.
        if (first == null || second == null) {
            AndroidUtilsKt.showToast(context, null, R.string.choose_both_apps, Toast.LENGTH_SHORT, 0);
            return;
        }
        context.startService(new Intent(context, ServiceAccessibility.class)
                .putExtra("first", launchUri(first))
                .putExtra("second", launchUri(second)));
    }

    /** The service matches events by the intent's package, so the package is set too. */
    private static String launchUri(ComponentName app) {
        // An explicit launcher intent flattened to an intent: URI string for the extra;
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), app.getClassName()).setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).toUri(Intent.URI_INTENT_SCHEME);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public Map<Integer, ComponentName> getPicks() {
        return picks;
    }
}
