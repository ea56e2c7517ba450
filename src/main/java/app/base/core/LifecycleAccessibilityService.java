/*
 * Gives an accessibility service a lifecycle that observers can watch. Each callback tells the
 * dispatcher before the platform's own handling runs, and the dispatcher posts the matching
 * lifecycle event through a handler; subclasses that override these callbacks must call super for
 * the events to keep flowing.
 */
package app.base.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

/** An AccessibilityService that is a LifecycleOwner, as lifecycle-service's LifecycleService is. */
public abstract class LifecycleAccessibilityService extends AccessibilityService implements LifecycleOwner {
    private final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public void onCreate() {
        dispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        dispatcher.onServicePreSuperOnStart();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Posts ON_STOP and then ON_DESTROY.
        dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return dispatcher.getLifecycle();
    }
}
