/*
 * Ad listener that shows the activity's exitunifiedNativeAdView container when an ad finishes
 * loading, raising a NullPointerException through Intrinsics.throwNpe if that field is still null
 * at that moment.
 */
package app.main;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.quasafen.splitscreen.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomAdListener extends AdListener {
    public final MainActivity activity;

    @Override
    public void onAdLoaded() {
        FrameLayout bottomAdContainer = activity.exitunifiedNativeAdView;
        if (bottomAdContainer == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        bottomAdContainer.setVisibility(View.VISIBLE);
    }

    public BottomAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
