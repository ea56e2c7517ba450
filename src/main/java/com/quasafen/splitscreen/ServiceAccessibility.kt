package com.quasafen.splitscreen

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import app.base.core.LifecycleAccessibilityService
import app.util.ObservableValue
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Accessibility service that opens two apps side by side: it launches the first app, toggles split
 * screen once that app reports an event, then launches the second app into the other half.
 */
class ServiceAccessibility : LifecycleAccessibilityService() {
    // 0 = idle, 1 = waiting for the first app, 2 = waiting for split screen to open the second app
    private var state = ObservableValue(0)
    private var resetJob: Job? = null
    private var intentPair: Pair<Intent, Intent>? = null

    override fun onCreate() {
        super.onCreate()
        state.subject
            .hide()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The service only listens for window events while a pairing is in progress; in
                // state 0 event types and flags are cleared so idle time costs nothing. Before the
                // system connects the service there is no info to change, and none is written back.
                serviceInfo?.apply {
                    eventTypes = if (it != 0)
                        AccessibilityEvent.TYPE_WINDOWS_CHANGED or AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                    else 0
                    feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC
                    flags = if (it != 0) AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS else 0
                    notificationTimeout = 200
                }?.let { serviceInfo = it }

                // Returning to idle drops the pending timeout and the stored intents, so later
                // events are ignored by the early return in onAccessibilityEvent.
                if (it == 0) {
                    resetJob?.cancel()
                    intentPair = null
                }
            }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        // Both extras are intent URIs; if either is missing nothing starts and the state is left
        // unchanged.
        val first = intent?.getStringExtra("first")?.let { Intent.parseUri(it, 0) }
        val second = intent?.getStringExtra("second")?.let { Intent.parseUri(it, 0) }
        if (first != null && second != null) {
            intentPair = Pair(first, second)
            state.setValue(1)
            PendingIntent.getActivity(baseContext, 0, first, PendingIntent.FLAG_ONE_SHOT, Bundle()).send()
            // Give up and go back to idle if split screen was not reached in time; a newer start
            // replaces the timeout of the one before it.
            resetJob?.cancel()
            resetJob = CoroutineScope(Dispatchers.Main).launch {
                delay(4000)
                state.setValue(0)
            }
        }
        return result
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // No stored pair means no pairing is running, whatever the state.
        val (first, second) = intentPair ?: return
        when (state.value) {
            1 -> when (event?.packageName) {
                // An event from the first app's package means it is on screen, so split screen is
                // requested now and only once before moving to state 2.
                first.`package` -> {
                    performGlobalAction(AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN)
                    state.setValue(2)
                }
            }
            2 -> {
                // Split screen counts as open once a divider window exists and the event is not
                // from the second app; the second app is then launched, possibly more than once
                // until it reports.
                val hasOpened = event?.packageName != second.`package`
                        && windows.any {
                    it.type == AccessibilityWindowInfo.TYPE_SPLIT_SCREEN_DIVIDER
                }
                // An event from the second app's package means it has appeared, which ends the
                // sequence.
                val hasClosed = event?.packageName == second.`package`
                if (hasOpened) {
                    PendingIntent.getActivity(baseContext, 0, second, PendingIntent.FLAG_ONE_SHOT, null)
                        .send()
                    return
                }
                if (!hasClosed) return
                state.setValue(0)
            }
        }
    }

    override fun onInterrupt() = Unit

}
