package app.theme.core.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;

import io.reactivex.disposables.Disposable;

/** Ties theme subscriptions to views and applies their colours. */
public final class SubscriptionBinder {
    private SubscriptionBinder() {
    }

    /** Disposes subscription when view leaves its window. */
    public static void disposeOnDetach(Disposable subscription, View view) {
        // Attaching again does not resubscribe: once detached, the subscription is gone, and the
        // listener removes itself so it runs only once.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                subscription.dispose();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /** Tints view's background with color; disabled, it takes the dark or light theme's disabled colour. */
    public static void tintBackground(View view, int color, boolean isDark) {
        // Alpha 0x4D over white when dark, 0x42 over black when light.
        int disabled = isDark ? 0x4DFFFFFF : 0x42000000;
        // States are tried in order, so the disabled entry must come first; the empty state set
        // then matches everything else.
        view.setBackgroundTintList(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{disabled, color}));
    }

    /** Tints a spinner's background (its arrow) as tintBackground does; with popup, its drop-down follows the dark flag too. */
    public static void tintSpinnerBackground(Spinner spinner, int color, boolean popup, boolean isDark) {
        tintBackground(spinner, color, isDark);
        if (popup) {
            spinner.setPopupBackgroundDrawable(new ColorDrawable(isDark ? Color.DKGRAY : Color.WHITE));
        }
    }
}
