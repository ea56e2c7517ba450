/*
 * ScrollView that, while attached, subscribes to the container's theme changes and tints both its
 * top and bottom edge glow with each emitted int. Each attach creates a new subscription and hands
 * it to SubscriptionBinder.disposeOnDetach with the view. The two edge glow fields are found by
 * reflection and cached in static fields of EdgeGlowHelper, so the lookup is shared by every
 * instance.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.lang.reflect.Field;

import app.theme.core.state.AppContainer;
import app.theme.core.util.EdgeGlowHelper;
import app.theme.core.util.ErrorHandlers;
import app.theme.core.util.SubscriptionBinder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

/** A `ScrollView` that tints its top and bottom edge glow with each emitted value. */
public final class EdgeGlowScrollView extends ScrollView {
  public EdgeGlowScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Each value is cast to Number, so a non-numeric emission throws inside the consumer and
    // reaches the error handler.
    Disposable subscription = i.w.t.a(AppContainer.getInstance().themeChanges())
        .subscribe(scrollValue -> EdgeGlowScrollView.this.applyScrollValue(((Number) scrollValue).intValue()),
            ErrorHandlers.LOG_AND_RETHROW);
    SubscriptionBinder.disposeOnDetach(subscription, this);
    return;
  }

  private void applyScrollValue(int scrollValue) {
    // The edge glow fields of ScrollView are looked up by reflection once and cached.
    if (EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_TOP != null
        && EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_BOTTOM != null) {
      EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_TOP.setAccessible(true);
      EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_BOTTOM.setAccessible(true);
    } else {
      // The scan runs whenever either cached field is still null, so a platform that lacks one of
      // these names repeats it on every emission.
      for (Field field : ScrollView.class.getDeclaredFields()) {
        String name = field.getName();
        if ("mEdgeGlowTop".equals(name)) {
          field.setAccessible(true);
          EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_TOP = field;
        } else if ("mEdgeGlowBottom".equals(name)) {
          field.setAccessible(true);
          EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_BOTTOM = field;
        }
      }
    }
    // A field still null after the scan makes Intrinsics throw; that and any reflection or tint
    // failure are caught, and the glow is left untinted.
    try {
      Field topField = EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_TOP;
      if (topField == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      EdgeGlowHelper.tintEdgeEffect(topField.get(this), scrollValue);
      Field bottomField = EdgeGlowHelper.SCROLL_VIEW_FIELD_EDGE_GLOW_BOTTOM;
      if (bottomField == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      EdgeGlowHelper.tintEdgeEffect(bottomField.get(this), scrollValue);
    } catch (Exception ignore) {
    }
    return;
  }
}
