package b.d.b.a.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/**
 * InterstitialAd under its obfuscated name. It fills no ad by itself: it reports loaded only after
 * a test's own call to deliver().
 */
public final class j_2 {
    private String adUnitId;
    private boolean loaded;
    private boolean shown;

    public j_2(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd */
    public void a(d request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** show: the loaded ad is used up. */
    public void b() {
        shown = loaded;
        loaded = false;
    }

    /** For a test: hands the stand-in an ad to report as loaded. */
    public void deliver() {
        loaded = true;
    }

    /** For a test: whether show() showed a loaded ad. */
    public boolean wasShown() {
        return shown;
    }
}
