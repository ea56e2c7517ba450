package app.main;

import android.widget.FrameLayout;

import com.quasafen.splitscreen.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomAdListener extends b.d.b.a.a.b_2 {
    public final MainActivity activity;

    /**
     * Shows the bottom container only once this listener reports; it mirrors BannerAdListener for
     * the other slot.
     */
    @Override
    public void d() {
        FrameLayout bottomAdContainer = activity.exitunifiedNativeAdView;
        if (bottomAdContainer == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        bottomAdContainer.setVisibility(0);
    }

    public BottomAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
