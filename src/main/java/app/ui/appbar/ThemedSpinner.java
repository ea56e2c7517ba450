/*
 * Spinner that records the background value its layout sets and, while attached, retints its
 * background from two streams. The constructor resolves backgroundAttr once; onAttachedToWindow
 * builds a stream from that value and the theme changes, pairs its latest value with the
 * container's latest flag through SpinnerCombiner, and hands the subscription to
 * SubscriptionBinder.disposeOnDetach.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.theme.core.IntBoolPair;
import app.theme.AttributeResolver;
import app.theme.core.state.AppContainer;
import app.theme.core.util.ErrorHandlers;
import app.theme.core.util.SubscriptionBinder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class ThemedSpinner extends AppCompatSpinner {
  public final AttributeResolver attributes;
  public final String backgroundAttr;

  public ThemedSpinner(Context context, AttributeSet attrs) {
    // spinnerStyle is passed as the default style attribute.
    super(context, attrs, androidx.appcompat.R.attr.spinnerStyle);
    attributes = new AttributeResolver(context, attrs);
    // An empty string here means the layout does not set android:background.
    backgroundAttr = attributes.resolveAttribute(android.R.attr.background);
  }

  public static final void bindPair(ThemedSpinner spinner, IntBoolPair pair) {
    SubscriptionBinder.tintSpinnerBackground(spinner, pair.color, true, pair.flag);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    Observable foreAndBackKeys = i.w.t.a(AppContainer.getInstance(), backgroundAttr,
        AppContainer.getInstance().themeChanges());
    if (foreAndBackKeys == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    // combineLatest emits nothing until both sources have produced a value; after that, every
    // emission of either side pairs the newest color with the newest flag.
    Observable forBack = Observable.combineLatest(foreAndBackKeys, AppContainer.getInstance().flagChanges(), new SpinnerCombiner());

    if (forBack == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    Disposable subscription = i.w.t.a(forBack)
        .subscribe(result -> ThemedSpinner.bindPair(ThemedSpinner.this, (IntBoolPair) result),
            ErrorHandlers.LOG_AND_RETHROW);
    SubscriptionBinder.disposeOnDetach(subscription, this);
    return;
  }
}
