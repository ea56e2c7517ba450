/*
 * Binds a loaded native ad into MainActivity's exitunifiedNativeAdView, with the same steps as
 * NativeAdBinder: text assets first, then each optional asset shown or hidden, then the ad
 * registered with the view.
 */
package app.main

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.quasafen.splitscreen.ui.main.MainActivity

class NativeAdBinderSecondary(private val activity: MainActivity)
    : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(adView: UnifiedNativeAd) {
        val am = activity
        val nativeAdView = am.exitunifiedNativeAdView
        (nativeAdView!!.headlineView as TextView).text = adView.headline
        (nativeAdView.callToActionView as Button).text = adView.callToAction

        val icon = adView.icon

        if (icon == null) {
            nativeAdView.iconView.visibility = View.INVISIBLE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
            // Each slot is made VISIBLE again on purpose, because the same view object is reused
            // and an earlier ad may have hidden it.
            nativeAdView.iconView.visibility = View.VISIBLE
        }

        // starRating arrives as a Double, and its string form, such as "4.5", is parsed into the
        // Float 4.5f that the RatingBar takes.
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
