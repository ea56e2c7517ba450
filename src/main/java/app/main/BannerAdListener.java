/*
 * Ad listener that makes the activity's unifiedNativeAdView container visible once an ad loads; if
 * that field is still null then, Intrinsics.throwNpe raises a NullPointerException.
 */
package app.main;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.quasafen.splitscreen.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    @Override
    public void onAdLoaded() {
        FrameLayout topAdContainer = activity.unifiedNativeAdView;
        if (topAdContainer == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        topAdContainer.setVisibility(View.VISIBLE);
    }

    public BannerAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
