/*
 * Binds a freshly loaded native ad into MainActivity's unifiedNativeAdView. The ads SDK calls
 * onUnifiedNativeAdLoaded, which sets the headline and call-to-action text, then fills or hides
 * the icon, star rating and advertiser slots depending on whether the ad has each asset, and last
 * registers the ad with the view.
 */
package app.main

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.quasafen.splitscreen.ui.main.MainActivity

class NativeAdBinder(private val activity: MainActivity)
    : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(adView: UnifiedNativeAd) {
        val am = activity
        // The !! throws a NullPointerException if the activity has not set its ad view by the time
        // an ad arrives.
        val nativeAdView = am.unifiedNativeAdView
        (nativeAdView!!.headlineView as TextView).text = adView.headline
        (nativeAdView.callToActionView as Button).text = adView.callToAction

        val icon = adView.icon

        if (icon == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift when
            // an ad has no icon.
            nativeAdView.iconView.visibility = View.INVISIBLE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
            nativeAdView.iconView.visibility = View.VISIBLE
        }

        if (adView.starRating == null) {
            nativeAdView.starRatingView.visibility = View.INVISIBLE
        } else {
            (nativeAdView.starRatingView as RatingBar)
                .rating = adView.starRating.toString().toFloat()
            nativeAdView.starRatingView.visibility = View.VISIBLE
        }

        if (adView.advertiser == null) {
            nativeAdView.advertiserView.visibility = View.INVISIBLE
        } else {
            (nativeAdView.advertiserView as TextView).text = adView.advertiser
            nativeAdView.advertiserView.visibility = View.VISIBLE
        }

        nativeAdView.setNativeAd(adView)
    }
}
