/*
 * Runs the app's main screen and wires up all of its ads, dialogs and menu actions in one long
 * onCreate. It starts a consent-info update, loads an interstitial, and compares the installed
 * version code with a configured latest version to offer an update dialog. It fetches a
 * MainViewModel, binds it to the layout and sets up the toolbar menu. It builds an exit dialog
 * that holds a native ad view and starts two separate native ad loads. Back presses open that exit
 * dialog, and button taps are routed through ActionClickListener by an integer kind.
 */
package com.quasafen.splitscreen.ui.main;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.base.core.AppConfig;
import app.nativead.binding.NativeAdLayoutBinding;
import app.base.BaseActivity;
import app.base.OneShotEvent;
import app.main.BannerAdListener;
import app.main.BottomAdListener;
import app.main.ConsentFormCallback;
import app.main.ConsentInfoListener;
import app.main.FabClickAction;
import app.main.MainViewModel;
import app.main.NativeAdBinder;
import app.main.NativeAdBinderSecondary;

import b.d.b.a.e.a.ac2;
import b.d.b.a.e.a.d1;
import b.d.b.a.e.a.hc2;
import b.d.b.a.e.a.lc2;
import b.d.b.a.e.a.mb2;
import b.d.b.a.e.a.sc2;
import b.d.b.a.e.a.t9;
import b.d.b.a.e.a.w3;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quasafen.splitscreen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import i.q.a0;
import i.q.c0;
import i.q.e0;
import i.q.f0;
import androidx.lifecycle.Observer;
import i.q.z;
import i.w.t;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ButtonClickListener;

/**
 * State is shared across callbacks. onCreate assigns alertDialog and view, and both onBackPressed
 * and ActionClickListener kind 5 read alertDialog. ClickEventObserver reads mInterstitialAd, which
 * onCreate assigns before the observer is registered.
 */
public final class MainActivity extends BaseActivity {

    // cached lookup of views by id
    public HashMap<Integer, View> viewCache;
    /**
     * Native ad view found inside the exit dialog's layout (view), not in the activity content;
     * onCreate registers its asset child views and leaves it GONE.
     */
    public UnifiedNativeAdView exitunifiedNativeAdView;
    /**
     * Exit confirmation dialog built from view. It is made non-cancelable, so back or an outside
     * tap will not close it; the cancel button (kind 5) dismisses it.
     */
    public AlertDialog alertDialog;
    /**
     * Inflated dialog_ads layout used as the exit dialog's content; the rate, exit and cancel
     * buttons and exitunifiedNativeAdView are all looked up inside it.
     */
    public View view;
    /**
     * Created and loaded in onCreate; ClickEventObserver shows it only once the SDK reports it
     * loaded.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Native ad view from the activity's own act_main content, separate from the exit dialog's ad
     * view.
     */
    public UnifiedNativeAdView unifiedNativeAdView;

    /**
     * Order matters here. setContentView must run before the toolbar and native ad view lookups,
     * and the view model must exist before it is set on the binding. alertDialog and view must be
     * assigned before the exit buttons get listeners.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The if/else below only chooses which line to log; neither branch changes consent state.
        ConsentInformation consentInformation = ConsentInformation.a(this);
        String[] publisherIds = {"pub-0123456789012345"};
        ConsentInfoListener consentInfoListener = new ConsentInfoListener();
        if(consentInformation.d()){
            Log.i("ConsentInformation", "This request is sent from a test device.");
        }else{
            String deviceId = consentInformation.b();
            Log.i("ConsentInformation", "Use ConsentInformation.getInstance(context).addTestDevice(\"" + deviceId + "\") to get test ads on this device.");
        }
        // The publisher id list and listener go into the update task; onCreate neither waits for
        // nor reads its outcome.
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", consentInformation, Arrays.asList(publisherIds), consentInfoListener).execute(new Void[0]);
        // If the URL literal failed to parse, the exception is only printed and privacyUrl stays
        // null, and that null still goes into the form builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://www.your.com/privacyurl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(this, privacyUrl);
        ConsentFormCallback consentFormCallback = new ConsentFormCallback();

        builder.listener = consentFormCallback;
        // All three choices are switched on for the form: personalized ads, non-personalized ads
        // and ad-free.
        builder.personalizedAdsOption = true;
        builder.nonPersonalizedAdsOption = true;
        builder.adFreeOption = true;
        ConsentForm form = new ConsentForm(builder, null);

        //load interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The unit id must be set before loadAd is called.
        mInterstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd interstitialAd = mInterstitialAd;
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        interstitialAd.loadAd(adRequest2);
        //end load interstitial ad

        // app update
        int CODE_VERSION;
        try {
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            // Only versions strictly below the configured latest get the dialog. For example,
            // installed 5 with latest 7 shows it, while 7 or 8 shows nothing.
            CODE_VERSION = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (CODE_VERSION < AppConfig.latestVersionCode) {
                // This local dialog hides the field of the same name. The field is still
                // unassigned at this point and only gets the exit dialog further down.
                final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                final View view = MainActivity.this.getLayoutInflater().inflate(R.layout.activity_update, null);
                alertDialog.setView(view);
                View findViewById = view.findViewById(R.id.gbrPromote);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.gbrPromote)");
                final ImageView promote = (ImageView) findViewById;
                final TextView judul = (TextView) view.findViewById(R.id.txtJudul);
                final TextView des = (TextView) view.findViewById(R.id.txtDes);
                View findViewById2 = view.findViewById(R.id.btn_update);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.btn_update)");
                final Button btn_update = (Button) findViewById2;
                View findViewById3 = view.findViewById(R.id.btn_close);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.btn_close)");
                Button btn_close = (Button) findViewById3;
                // These checks throw if the update layout lacks the title or description view,
                // which aborts onCreate.
                Intrinsics.checkNotNullExpressionValue(judul, "judul");
                judul.setText(AppConfig.updateTitle);
                Intrinsics.checkNotNullExpressionValue(des, "deskripsi");
                des.setText(AppConfig.updateDescription);
                Picasso picasso = Picasso.with(this);
                String imageUrl = AppConfig.updateImageUrl;
                if (picasso == null) {
                    throw null;
                }
                RequestCreator imageRequest;
                // A null URL is passed on as a null Uri. A blank one such as "  " trims to length
                // 0 and throws IllegalArgumentException, which the NameNotFoundException handler
                // below does not catch.
                if (imageUrl == null) {
                    imageRequest = picasso.load((Uri) null);
                } else {
                    if (imageUrl.trim().length() == 0) {
                        throw new IllegalArgumentException("Path must not be empty.");
                    }
                    imageRequest = picasso.load(Uri.parse(imageUrl));
                }
                // Loads the promo image into the ImageView with no completion callback.
                imageRequest.into(promote, null);
                // Kinds 0 and 1 receive the activity, while kind 2 receives the update dialog.
                // Each action object must match the cast its kind performs in ActionClickListener.
                promote.setOnClickListener(new ActionClickListener(0, this));
                btn_update.setOnClickListener(new ActionClickListener(1, this));
                btn_close.setOnClickListener(new ActionClickListener(2, alertDialog));
                alertDialog.show();
            }
        } catch (PackageManager.NameNotFoundException e2) {
            // If this package's info cannot be found, only the stack trace is printed and the
            // update dialog is skipped.
            e2.printStackTrace();
        }

        // get view model
        Application application = getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        // The factory is created once with the application, kept in the static a0.b, and reused by
        // every later lookup.
        if (a0.b == null) {
            a0.b = new a0(application);
        }
        a0 factory = a0.b;
        f0 viewModelStore = new f0(getViewModelStore());
        String canonicalName = MainViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The store key is the fixed prefix plus the class's canonical name. For the imported
        // class this gives
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.main.MainViewModel".
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z viewModel = viewModelStore.a.get(key);
        // An instance already stored under the key is reused as is. Otherwise a new one is created
        // from the factory and put into the store.
        if (MainViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof e0) {
                e0 requeryFactory = (e0) (Object) factory;
                if (requeryFactory == null) {
                    throw null;
                }
            }
        } else {
            viewModel = (Object) factory instanceof c0 ? ((c0) (Object) factory).a(key, MainViewModel.class) : factory.a(MainViewModel.class);
            z oldViewModel = viewModelStore.a.put(key, viewModel);
            // When put replaces an existing entry under the same key, b() is called on the
            // replaced object before it is dropped.
            if (oldViewModel != null) {
                oldViewModel.b();
            }
        }
        MainViewModel mainViewModel = (MainViewModel) viewModel;
        // Each click event is consumed once. The interstitial is shown only when
        // mInterstitialAd.isLoaded() returns true; otherwise nothing is shown and only a debug line is
        // logged.
        mainViewModel.clickEvents.observe(this, new ClickEventObserver());


        // get data binding
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Content must be set before the binding and findViewById calls below, which search this
        // layout.
        setContentView(R.layout.act_main);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds the views just added to the content frame, starting at child index 0, against the
        // act_main layout.
        NativeAdLayoutBinding nativeAdLayoutBinding = (NativeAdLayoutBinding) DataBindingUtil.bindToAddedViews(bindingComponent, viewGroup, 0, R.layout.act_main);
        // The lifecycle owner lets LiveData used in the layout update the views while this
        // activity is active.
        nativeAdLayoutBinding.setLifecycleOwner(this);
        nativeAdLayoutBinding.setViewModel(mainViewModel);
        int toolbarId = R.id.toolbar;
        // The view cache is created lazily. A cache miss falls back to findViewById and stores the
        // result, so later lookups of the toolbar id skip the search.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View toolbarView = viewCache.get(toolbarId);
        if (toolbarView == null) {
            toolbarView = findViewById(toolbarId);
            viewCache.put(toolbarId, toolbarView);
        }
        // If act_main has no toolbar, the cast yields null and inflateMenu throws.
        Toolbar toolbar = (Toolbar) toolbarView;
        toolbar.inflateMenu(R.menu.menu_main);
        // The listener keeps the toolbar so the share action can read string resources from it.
        toolbar.setOnMenuItemClickListener(new MenuItemListener(toolbar, this));

        alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        view = inflater.inflate(R.layout.dialog_ads, null);
        AlertDialog alertDialog1 = alertDialog;
        if (alertDialog1 != null) {
            alertDialog1.setView(view);
        }
        AlertDialog alertDialog2 = alertDialog;
        if (alertDialog2 != null) {
            alertDialog2.setTitle("You sure you want to leave?");
        }
        View view1 = view;
        if (view1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // This id is looked up inside the dialog's view; the same id is looked up again later in
        // the activity content for unifiedNativeAdView.
        exitunifiedNativeAdView = view1.findViewById(R.id.native_ad_view);
        UnifiedNativeAdView unifiedNativeAdView1 = exitunifiedNativeAdView;
        if (unifiedNativeAdView1 != null) {
            // Each asset view is registered with the ad view so that view knows which child shows
            // which asset; a missing child registers as null.
            unifiedNativeAdView1.setMediaView(unifiedNativeAdView1.findViewById(R.id.media_view));
        }
        UnifiedNativeAdView unifiedNativeAdView2 = exitunifiedNativeAdView;
        if (unifiedNativeAdView2 != null) {
            unifiedNativeAdView2.setVisibility(View.GONE);
        }
        if (exitunifiedNativeAdView != null) {
            exitunifiedNativeAdView.setHeadlineView(exitunifiedNativeAdView.findViewById(R.id.primary));
        }
        if (exitunifiedNativeAdView != null) {
            exitunifiedNativeAdView.setCallToActionView(exitunifiedNativeAdView.findViewById(R.id.cta));
        }
        if (exitunifiedNativeAdView != null) {
            exitunifiedNativeAdView.setIconView(exitunifiedNativeAdView.findViewById(R.id.icon));
        }
        if (exitunifiedNativeAdView != null) {
            exitunifiedNativeAdView.setStarRatingView(exitunifiedNativeAdView.findViewById(R.id.rating_bar));
        }
        if (exitunifiedNativeAdView != null) {
            exitunifiedNativeAdView.setAdvertiserView(exitunifiedNativeAdView.findViewById(R.id.secondary));
        }

        AlertDialog alertDialog3 = alertDialog;
        if (alertDialog3 != null) {
            // Non-cancelable, so back or an outside tap will not close the exit dialog.
            alertDialog3.setCancelable(false);
        }

        VideoOptions.Builder builder1 = new VideoOptions.Builder();
        // With startMuted false, native video ads start with sound.
        builder1.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(builder1, null);
        NativeAdOptions.Builder nativeop = new NativeAdOptions.Builder();
        nativeop.videoOptions = videoOptions;
        NativeAdOptions options2 = nativeop.build();
        // The first loader and the second one below both use this same unit id.
        String nativeAdUnitId = AppConfig.nativeAdUnitId;
        t.a(this, "context cannot be null");
        ac2 clientFactory = lc2.j.b_4;
        t9 adapterCreator = new t9();
        // A null client factory aborts onCreate with a NullPointerException.
        if (clientFactory == null) {
            throw null;
        }
        sc2 loaderBuilder = (sc2) new hc2(clientFactory, this, nativeAdUnitId, adapterCreator).a(this, false);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The binder is attached to the loader builder. A RemoteException is only logged, and
            // setup continues without that listener.
            loaderBuilder.a(new w3(nativeAdBinder));
        }
        catch (RemoteException e1) {
            t.d("Failed to add google native ad listener", e1);
        }

        BannerAdListener bannerAdListener = new BannerAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The banner listener is attached to the same builder; a failure is logged and setup
            // continues.
            loaderBuilder.b(new mb2(bannerAdListener));
        } catch (RemoteException e3) {
            t.d("Failed to set AdListener.", e3);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.a(new d1(options2));
        } catch (RemoteException e4) {
            t.d("Failed to specify native ad options", e4);
        }
        AdLoader adLoader1;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building fails, adLoader1 is set to null and the request below is skipped, so no
            // native ad is requested.
            adLoader1 = new AdLoader(this, loaderBuilder.A1());
        } catch (RemoteException e5) {
            t.c("Failed to build AdLoader.", e5);
            adLoader1 = null;
        }

        AdRequest adRequest1 = new AdRequest.Builder().build();
        if (adLoader1 != null) {
            adLoader1.loadAd(adRequest1);
        }

        // View.findViewById returns the view itself when its own id matches, so the second call
        // yields the same view. If act_main lacks this id, the first call returns null and the
        // second throws.
        unifiedNativeAdView = findViewById(R.id.native_ad_view).findViewById(R.id.native_ad_view);

        UnifiedNativeAdView unifiedNativeAdView3 = unifiedNativeAdView;
        if (unifiedNativeAdView3 != null) {
            // The main native ad view starts hidden, just like the exit dialog's view.
            unifiedNativeAdView3.setVisibility(View.GONE);
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.primary));
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.cta));
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.media_view));
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.icon));
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.rating_bar));
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.secondary));
        }


        // The second loader is built independently, with its own options, binder and listener. It
        // shares only the unit id and this context with the first loader.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = false;
        VideoOptions options = new VideoOptions(videoOptionsBuilder, null);
        NativeAdOptions.Builder nativeAdOptions = new NativeAdOptions.Builder();
        nativeAdOptions.videoOptions = options;
        NativeAdOptions nac = nativeAdOptions.build();
        String secondNativeAdUnitId = AppConfig.nativeAdUnitId;
        t.a(this, "context cannot be null");
        ac2 secondClientFactory = lc2.j.b_4;
        t9 secondAdapterCreator = new t9();
        if (secondClientFactory == null) {
            throw null;
        }
        // Built the same way as the first builder; a null client factory likewise throws.
        sc2 secondLoaderBuilder = (sc2) new hc2(secondClientFactory, this, secondNativeAdUnitId, secondAdapterCreator).a(this, false);
        NativeAdBinderSecondary nativeAdBinderSecondary = new NativeAdBinderSecondary(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            secondLoaderBuilder.a(new w3(nativeAdBinderSecondary));
        } catch (RemoteException e6) {
            t.d("Failed to add google native ad listener", e6);
        }
        BottomAdListener adListener = new BottomAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            secondLoaderBuilder.b(new mb2(adListener));
        } catch (RemoteException e7) {
            t.d("Failed to set AdListener.", e7);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            secondLoaderBuilder.a(new d1(nac));
        } catch (RemoteException e8) {
            t.d("Failed to specify native ad options", e8);
        }
        AdLoader adLoader3;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // As with the first loader, a build failure leaves adLoader3 null and the second ad
            // request is skipped.
            adLoader3 = new AdLoader(this, secondLoaderBuilder.A1());
        } catch (RemoteException e9) {
            t.c("Failed to build AdLoader.", e9);
            adLoader3 = null;
        }

        AdRequest adRequest3 = new AdRequest.Builder().build();
        if (adLoader3 != null) {
            adLoader3.loadAd(adRequest3);
        }

        // Buttons are looked up in the exit dialog's view. A button missing from dialog_ads simply
        // gets no listener.
        View view4 = view;
        if (view4 != null) {
            Button finalbtn_rate = (Button)view4.findViewById(R.id.btn_rate);
            if (finalbtn_rate != null) {
                // Kind 3 opens the store page for this app.
                finalbtn_rate.setOnClickListener(new ActionClickListener(3, this));
            }
        }

        View view5 = view;
        if (view5 != null) {
            Button finalbtn_exit = (Button)view5.findViewById(R.id.btn_exit);
            if (finalbtn_exit != null) {
                // Kind 4 closes the app's activities.
                finalbtn_exit.setOnClickListener(new ActionClickListener(4, this));
            }
        }

        View view6 = view;
        if (view6 != null) {
            Button finalbtn_cancel = (Button)view6.findViewById(R.id.btn_cancel);
            if (finalbtn_cancel != null) {
                // Kind 5 dismisses the exit dialog only.
                finalbtn_cancel.setOnClickListener(new ActionClickListener(5, this));
            }
        }
    }

    /**
     * Consumes each click event once: FabClickAction opens settings for the fab, then the
     * interstitial is shown when the ads SDK reports it loaded.
     */
    public final class ClickEventObserver implements Observer {
        public final MainActivity activity = MainActivity.this;

        /**
         * The event is cast to OneShotEvent and handed FabClickAction. The interstitial check
         * below does not depend on consume's outcome, so it runs on every delivery, including one
         * whose event was already consumed.
         */
        @Override
        public void onChanged(Object t) {
            ((OneShotEvent) t).consume(new FabClickAction(this));
            // This throws only if mInterstitialAd is unset, which cannot happen once onCreate has
            // run.
            if (mInterstitialAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                throw null;
            }
            if (mInterstitialAd.isLoaded()) {
                if (mInterstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                    throw null;
                }
                mInterstitialAd.show();
            } else {
                // Nothing is retried here; a later click event checks isLoaded again.
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
    }

    /**
     * super is never called, so back never finishes the activity on its own; leaving goes through
     * the exit dialog's buttons. Before onCreate assigns alertDialog, back does nothing.
     */
    @Override
    public void onBackPressed() {
        AlertDialog alertDialog1 = alertDialog;
        if (alertDialog1 != null) {
            alertDialog1.show();
        }
    }

    /**
     * Handles four menu ids. The about, privacy and rate cases only configure a builder and then
     * break to the shared create-and-show code at the end. Share and unknown ids return early
     * without building a dialog.
     */
    public final static class MenuItemListener implements Toolbar.OnMenuItemClickListener {

        public final Toolbar toolbar;
        public final MainActivity activity;

        public MenuItemListener(Toolbar toolbar, MainActivity activity) {
            this.toolbar = toolbar;
            this.activity = activity;
        }

        @Override
        public final boolean onMenuItemClick(final MenuItem item) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            AlertDialog.Builder builder;
            int id = item.getItemId();
            switch (id) {
                case R.id.action_about:
                    builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.t_about));
                    builder.setMessage(activity.getString(R.string.d_about));
                    builder.setNeutralButton("Cancel", ButtonClickListener.NEUTRAL_LISTENER);break;
                case R.id.privacy:
                    builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.t_privacy));
                    builder.setMessage(activity.getString(R.string.d_privacy));
                    builder.setNeutralButton("Cancel", ButtonClickListener.CANCEL_LISTENER);
                    break;

                case R.id.rateapp:
                    builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Rate This App");
                    builder.setMessage("If you enjot using this app, would you mind taking a moment to rate if? It wont take more than aminute. Thank you for your support!");
                    builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                        }


                    });
                    builder.setNeutralButton("Cancel", ButtonClickListener.DISMISS_LISTENER).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                             activity.finish();
                        }
                    });
                    break;

                case R.id.share:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is a fixed string, and the chooser title comes from the
                    // send_to resource read through the toolbar.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "sam");
                    sendIntent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(sendIntent, toolbar.getResources().getText(R.string.send_to)));
                    return true;
                default:
                    return true;
            }
            // Only cases that break reach this point, and each of them has assigned builder.
            final AlertDialog alertDialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
            alertDialog.show();
            return true;
        }

    }

    /**
     * One listener class serves six buttons, with kind choosing the action. Kinds 0, 1, 3, 4 and 5
     * cast action to MainActivity and kind 2 casts it to AlertDialog, so a mismatched pair throws
     * ClassCastException on click.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        /**
         * The action number, 0 through 5; any other value makes onClick throw.
         */
        public final int kind;
        /**
         * The target object, either the activity or the update dialog depending on kind.
         */
        public final Object action;

        @Override
        public final void onClick(View it) {
            switch (kind) {
                // Kinds 0 (promo image) and 1 (update button) behave the same: open
                // AppConfig.updateUrl, then finish this activity.
                case 0:
                    String launchurlapk = AppConfig.updateUrl;
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchurlapk));
                    ((MainActivity)action).startActivity(launchIntent);
                    ((MainActivity)action).finish();
                    break;

                case 1:
                    String launchurlapk2 = AppConfig.updateUrl;
                    Intent launchIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(launchurlapk2));
                    ((MainActivity)action).startActivity(launchIntent2);
                    ((MainActivity)action).finish();
                    break;

                // Dismisses only the update dialog passed in as action.
                case 2:
                    ((AlertDialog)action).dismiss();
                    break;

                case 3:
                    try {
                        ((MainActivity)action).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("market://details?id=" + ((MainActivity)action).getPackageName() + "&hl=in"))));
                    } catch (ActivityNotFoundException e) {
                        ((MainActivity)action).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("https://play.google.com/store/apps/details?id=" + ((MainActivity)action).getPackageName()))));
                    }
                    break;

                case 4:
                    ((MainActivity)action).finishAffinity();
                    break;

                case 5:
                    // Reads the exit dialog field of the activity; a null field throws
                    // NullPointerException.
                    AlertDialog alertDialog = ((MainActivity)action).alertDialog;
                    if (alertDialog == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    alertDialog.dismiss();
                    break;

                default:
                    // Any kind outside 0 to 5 throws NullPointerException.
                    throw null;
            }
        }

        /**
         * kind and action are stored as given with no check; a mismatch only surfaces when the
         * button is clicked.
         */
        public ActionClickListener(int kind, Object action) {
            this.kind = kind;
            this.action = action;
        }
    }
}
