/*
 * RecyclerView that, while attached, subscribes to the container's theme changes and tints its
 * edge effects with each emitted int through EdgeGlowHelper.tintEdgeEffects. Each attach creates a
 * fresh subscription, handed to SubscriptionBinder.disposeOnDetach with the view.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.core.state.AppContainer;
import app.theme.core.util.EdgeGlowHelper;
import app.theme.core.util.ErrorHandlers;
import app.theme.core.util.SubscriptionBinder;

import io.reactivex.disposables.Disposable;

/** A `RecyclerView` that tints its edge glow with each emitted value. */
public final class ScrollEffectRecyclerView extends RecyclerView {
  public ScrollEffectRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();

    Disposable subscription = i.w.t.a(AppContainer.getInstance().themeChanges())
        .subscribe(scrollValue -> applyScrollValue(ScrollEffectRecyclerView.this, ((Number) scrollValue).intValue()),
            ErrorHandlers.LOG_AND_RETHROW);
    SubscriptionBinder.disposeOnDetach(subscription, this);
    return;
  }

  /**
   * Takes the view explicitly so the subscription lambda can call it, and passes null as the
   * helper's third argument.
   */
  public static final void applyScrollValue(ScrollEffectRecyclerView view, int scrollValue) {
    EdgeGlowHelper.tintEdgeEffects(view, scrollValue, null);
    return;
  }
}
