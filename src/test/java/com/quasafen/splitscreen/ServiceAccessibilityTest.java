/*
 * Tests ServiceAccessibility over a connection that the test builds itself. setUp creates the
 * service, registers connection 7 with the interaction client and writes that id into the service,
 * so the service's get and set of its service info land in the info array. start passes the two
 * apps through onStartCommand, and event feeds window-state changes. The tests then read started
 * activities, performed global actions and the event types the service last set. An eventTypes of
 * 0 marks a service that is not listening.
 */
package com.quasafen.splitscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.IAccessibilityServiceConnection;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityInteractionClient;
import android.view.accessibility.AccessibilityWindowInfo;

import app.util.AndroidUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ServiceAccessibilityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent first = new Intent(Intent.ACTION_MAIN).setPackage("com.first");
    private final Intent second = new Intent(Intent.ACTION_MAIN).setPackage("com.second");
    private ServiceAccessibility service;
    /** The system's side of the connection: it keeps the service info the service sets. */
    private final AccessibilityServiceInfo[] info = {new AccessibilityServiceInfo()};

    @Before
    public void setUp() {
        // as Android does: the service is created, then the system connects it
        service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        // The id must equal the mConnectionId written below, or the service would not reach this
        // connection.
        AccessibilityInteractionClient.addConnection(7, new IAccessibilityServiceConnection.Default() {
            @Override
            public AccessibilityServiceInfo getServiceInfo() {
                // The service replaces info[0] rather than mutating it, so tests always read the
                // newest object through the array.
                return info[0];
            }

            @Override
            public void setServiceInfo(AccessibilityServiceInfo serviceInfo) {
                info[0] = serviceInfo;
            }
        }, false);
        // AccessibilityService keeps this id in a private field that binding normally fills;
        // reflection fills it the same way here.
        ReflectionHelpers.setField(AccessibilityService.class, service, "mConnectionId", 7);
    }

    /**
     * Each app is sent as an intent: URI string under the key first or second. A null app leaves
     * its key out, which lets a test check that a single app starts nothing.
     */
    private void start(Intent firstApp, Intent secondApp) {
        Intent command = new Intent(app, ServiceAccessibility.class);
        if (firstApp != null) {
            command.putExtra("first", firstApp.toUri(Intent.URI_INTENT_SCHEME));
        }
        if (secondApp != null) {
            command.putExtra("second", secondApp.toUri(Intent.URI_INTENT_SCHEME));
        }
        // The start id 1 and flags 0 are arbitrary. The idle that follows runs anything the
        // service posted to the main looper.
        service.onStartCommand(command, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the type and the package are set; the event carries no window or source node.
     */
    private void event(String packageName) {
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    /**
     * Consumes the next recorded start, and returns null when nothing is queued.
     */
    private String nextStartedPackage() {
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getPackage();
    }

    @Test
    public void opensTheTwoAppsInSplitScreen() {
        // Before any command the service has set no event types.
        assertEquals(0, info[0].eventTypes);
        start(first, second);
        assertEquals("com.first", nextStartedPackage());
        // Starting both apps opens the first one and turns on event listening.
        assertNotEquals(0, info[0].eventTypes);

        // An event from an unrelated package performs no action.
        event("com.other");
        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
        event("com.first");
        event("com.first");
        // Two events from the first app leave exactly one split-screen toggle in the list.
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN),
                shadowOf(service).getGlobalActionsPerformed());

        event("com.first");
        // Without a split-screen divider window, the second app is not started yet.
        assertNull(nextStartedPackage());
        AccessibilityWindowInfo divider = AccessibilityWindowInfo.obtain();
        shadowOf(divider).setType(AccessibilityWindowInfo.TYPE_SPLIT_SCREEN_DIVIDER);
        // Once the window list holds a divider, the next first-app event starts the second app.
        shadowOf(service).setWindows(Collections.singletonList(divider));
        event("com.first");
        assertEquals("com.second", nextStartedPackage());

        // The second app's event ends the run. After idling, eventTypes is back to 0, and a
        // further first-app event adds no second toggle.
        event("com.second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, info[0].eventTypes);
        event("com.first");
        assertEquals(1, shadowOf(service).getGlobalActionsPerformed().size());
    }

    @Test
    public void startsNothingWithoutBothAppsAndIdlesAfterFourSeconds() {
        // With only the first app given, nothing starts and listening stays off.
        start(first, null);
        assertNull(nextStartedPackage());
        assertEquals(0, info[0].eventTypes);

        start(first, second);
        assertEquals("com.first", nextStartedPackage());
        // Four seconds of main-looper time without events also turns listening off, after which
        // first-app events are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, info[0].eventTypes);
        event("com.first");
        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
    }

    @Test
    public void accessibilityIsEnabledWhenTheSettingListsThisService() {
        // The setting holds colon-separated package/class entries.
        String key = "enabled_accessibility_services";
        assertFalse(AndroidUtilsKt.isAccessibilityEnabled(app, null, null, null, 7));
        // This service matches in any position of the list and with the short
        // .ServiceAccessibility form.
        Settings.Secure.putString(app.getContentResolver(), key, "com.other/.Service:" + app.getPackageName() + "/.ServiceAccessibility");
        assertTrue(AndroidUtilsKt.isAccessibilityEnabled(app, null, null, null, 7));
        // The fully qualified class name after this package matches as well.
        Settings.Secure.putString(app.getContentResolver(), key, app.getPackageName() + "/" + ServiceAccessibility.class.getName());
        assertTrue(AndroidUtilsKt.isAccessibilityEnabled(app, null, null, null, 7));
        // The same class name under another package does not match.
        Settings.Secure.putString(app.getContentResolver(), key, "com.other/.ServiceAccessibility");
        assertFalse(AndroidUtilsKt.isAccessibilityEnabled(app, null, null, null, 7));
    }
}
