package com.google.ads.mediation;

import b.d.b.a.e.a.ue2;

/* Stand-in for the mediation adapter base of the Google Mobile Ads SDK (ad services are not rebuilt). */

/** The adapter: the ad view it shows and the listener it reports to. */
public abstract class AbstractAdViewAdapter {
    public AdView adView;
    public Object listener;

    /** The adapter's ad view, or null before it has one. */
    public static AdView zzb(AbstractAdViewAdapter adapter) {
        return adapter.adView;
    }

    /** The adapter's listener, or null before it has one. */
    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    /** An ad view; a is its manager. */
    public static final class AdView {
        public final ue2 a;

        public AdView(ue2 a) {
            this.a = a;
        }
    }
}
