package app.main;

import android.widget.FrameLayout;

import com.quasafen.splitscreen.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends b.d.b.a.a.b_2 {
    public final MainActivity activity;

    /**
     * Shows the top container only once this listener reports, so an empty slot stays hidden until
     * then.
     */
    @Override
    public void d() {
        FrameLayout topAdContainer = activity.unifiedNativeAdView;
        if (topAdContainer == null) {
            // A null container throws here instead of being skipped silently.
            Intrinsics.throwNpe();
            throw null;
        }
        topAdContainer.setVisibility(0);
    }

    public BannerAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
