/*
 * TextView that, while attached, combines a stream built from its layout's background value and
 * theme changes with the container's flag stream, and retints its background with each resulting
 * color and flag pair. The background value is resolved once in the constructor, and the
 * subscription goes to SubscriptionBinder.disposeOnDetach.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.core.IntBoolPair;
import app.theme.AttributeResolver;
import app.theme.core.state.AppContainer;
import app.theme.core.util.ErrorHandlers;
import app.theme.core.util.SubscriptionBinder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class ThemedTextView extends AppCompatTextView {
  public final AttributeResolver attributes;
  public final String backgroundAttr;

  public ThemedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    attributes = new AttributeResolver(context, attrs);
    // An empty string here means the layout does not set android:background.
    backgroundAttr = attributes.resolveAttribute(android.R.attr.background);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    Observable foreAndBackKeys = i.w.t.a(AppContainer.getInstance(), backgroundAttr,
        AppContainer.getInstance().themeChanges());

    if (foreAndBackKeys == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    // No pair is emitted until both streams have produced a value; after that, each emission of
    // either side re-pairs the latest two.
    Observable forBack = Observable.combineLatest(foreAndBackKeys, AppContainer.getInstance().flagChanges(), new TextCombiner());

    if (forBack == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    Disposable subscription = i.w.t.a(forBack)
        .subscribe(result -> {
          IntBoolPair pair = (IntBoolPair) result;
          SubscriptionBinder.tintBackground(ThemedTextView.this, pair.color, pair.flag);
        }, ErrorHandlers.LOG_AND_RETHROW);
    SubscriptionBinder.disposeOnDetach(subscription, this);
    return;
  }
}
