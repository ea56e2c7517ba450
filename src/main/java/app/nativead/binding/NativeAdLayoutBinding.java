/*
 * Holds the views of a native ad screen, namely toolbar, ad icon, media, rating, texts,
 * call-to-action and a floating button, plus the MainViewModel they are bound to. A subclass maps
 * the inflated layout, casts each slot to its view type and passes it to the constructor. It also
 * implements setViewModel. The final fields keep those view references for the life of the
 * binding.
 */
package app.nativead.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

    /**
     * Not final, because the subclass's setViewModel assigns it. The click handler reads it only
     * at click time, so it stays null until a model is set and clicks are ignored until then.
     */
    public MainViewModel mViewModel;
    public final TextView adNotificationView;
    public final TextView bodyText;
    public final Button ctaButton;
    public final MaterialButton fabButton;
    public final LinearLayout headlineLayout;
    public final AppCompatImageView iconView;
    public final MediaView mediaView;
    public final UnifiedNativeAdView nativeAdView;
    public final TextView primaryText;
    public final RatingBar ratingBar;
    public final LinearLayout rowTwoLayout;
    public final TextView secondaryText;
    public final TextView contentText;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * Parameters follow the field declaration order one for one. A subclass casts array slots to
     * these types, so a slot holding the wrong kind of view fails with a ClassCastException at
     * construction.
     */
    public NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView adNotificationView, TextView bodyText,
                                 Button ctaButton, MaterialButton fabButton,
                                 LinearLayout headlineLayout, AppCompatImageView iconView,
                                 MediaView mediaView, UnifiedNativeAdView nativeAdView,
                                 TextView primaryText, RatingBar ratingBar,
                                 LinearLayout rowTwoLayout, TextView secondaryText,
                                 TextView contentText, Toolbar toolbar,
                                 AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.bodyText = bodyText;
        this.ctaButton = ctaButton;
        this.fabButton = fabButton;
        this.headlineLayout = headlineLayout;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primaryText = primaryText;
        this.ratingBar = ratingBar;
        this.rowTwoLayout = rowTwoLayout;
        this.secondaryText = secondaryText;
        this.contentText = contentText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(MainViewModel viewModel);

}
