/*
 * Places banner ads and runs interstitials for one Android context, picking the ad network from
 * static AppConfig settings and falling back to MoPub when a native ad fails to load. loadAds
 * finds the banner container and placeholder in a layout and passes them to loadBanner. loadBanner
 * chooses an AdMob adaptive banner, a native ad or a MoPub banner from AppConfig.adNetworkType.
 * showInterstitial shows a progress dialog, counts requests and starts an AdMob interstitial load;
 * its LoadCallback later dismisses that dialog and reports to the AdCallback. The progressDialog
 * field is shared with LoadCallback and InterstitialListener, so showInterstitial must run before
 * those callbacks read it.
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.z.u;

import c.d.b.a.e.a.a40;
import c.d.b.a.e.a.cn;
import c.d.b.a.e.a.gm;
import c.d.b.a.e.a.jm;
import c.d.b.a.e.a.kp;
import c.d.b.a.e.a.ll;
import c.d.b.a.e.a.lm;
import c.d.b.a.e.a.lp;
import c.d.b.a.e.a.q5;
import c.d.b.a.e.a.rl;
import c.d.b.a.e.a.v00;
import c.d.b.a.e.a.xo;
import c.d.b.a.e.a.yo;
import app.core.listeners.AdCallback;
import app.core.listeners.AdConfig;

import com.adcolony.sdk.AdColonyAppOptions;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbhy;
import com.google.android.material.snackbar.Snackbar;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.util.Random;

public class AdManager {



    /**
     * Must be an Activity for getAdSize, getScreenWidth and the interstitial paths, because each
     * of them casts it.
     */
    public final Context context;

    /**
     * Receives onAdLoading and onAdFinished; showInterstitial dereferences it, so build the
     * manager with one of the constructors that set it before showing interstitials.
     */
    public AdCallback callback;

    /**
     * Read only by showAlert's close button; it stays null unless the three-argument constructor
     * is used.
     */
    public AdConfig config;

    public AdManager(Context context) {
        this.context = context;
    }

    public AdManager(Context context, AdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public AdManager(Context context, AdCallback callback, AdConfig config) {
        this.context = context;
        this.callback = callback;
        this.config = config;
    }


    /**
     * Converts the screen width from pixels to density-independent pixels, which the adaptive
     * banner size needs; for example 1080 px at density 3.0 gives 360 dp, and the int cast
     * truncates any fraction.
     */
    public final AdSize getAdSize() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * showInterstitial creates a new one on each call, and LoadCallback and InterstitialListener
     * read it to dismiss it when a load ends; it is null until showInterstitial first runs.
     */
    public ProgressDialog progressDialog;

    public int getScreenWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Raw pixels, unlike getAdSize, which divides by density.
        return outMetrics.widthPixels;
    }

    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public Boolean hasStoragePermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // generate a random int
    public int randomInt(int min, int max) {
        // Inclusive at both ends: randomInt(3, 5) calls nextInt(3), which gives 0 to 2, then adds
        // 3 to give 3 to 5. If max is below min the bound is zero or negative and nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Stores start times in milliseconds and, on "end", the elapsed time in seconds; a start at
     * 1000 ms and an end at 3500 ms give 2.5. Unknown state or task strings are ignored, and a
     * null string throws NullPointerException in the switch.
     */
    public void trackTiming(String state, String task) {
        switch (state) {
            case "start": {
                switch (task) {
                    case "s1":
                        AppConfig.s1Start = System.currentTimeMillis();
                        break;
                    case "s2":
                        AppConfig.s2Start = System.currentTimeMillis();
                        break;
                }
            }
            break;
            case "end": {
                long endTime = System.currentTimeMillis();
                switch (task) {
                    case "s1":
                        AppConfig.s1Duration = (endTime - AppConfig.s1Start) / 1000.0;
                        break;
                    case "s2":
                        AppConfig.s2Duration = (endTime - AppConfig.s2Start) / 1000.0;
                        break;
                }
            }
            break;
        }


    }

    public void setPersonalInfoConsent(Boolean consents) {
        PersonalInfoManager personalInfoManager = MoPub.getPersonalInformationManager();
        // The Boolean is unboxed, so null throws NullPointerException; a null manager from MoPub
        // makes either branch do nothing.
        if (consents) {
            if (personalInfoManager != null) {
                personalInfoManager.grantConsent();
            }
        } else {
            if (personalInfoManager != null) {
                personalInfoManager.revokeConsent();
            }
        }
    }

    public void showAlert(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        // The dialog cannot be cancelled, so the close button is the only way out, and it ends the
        // process.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // config must be set through the three-argument constructor, or this click throws
                // NullPointerException before System.exit runs.
                config.finish();
                System.exit(0);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void loadAds(View adLayout) {
        // A missing or empty network key forces loadBanner onto the default AdMob banner path.
        if (AppConfig.adNetworkKey == null || AppConfig.adNetworkKey.isEmpty()) {
            AppConfig.adNetworkType = 0;
        }

        LinearLayout adContainer = adLayout.findViewById(R.id.adView);
        FrameLayout flAdPlaceholder = adLayout.findViewById(R.id.fl_adplaceholder);

        loadBanner(adContainer, flAdPlaceholder);
    }

    public void applyConsentOptions(String consents) {
        AdColonyAppOptions appOptions = AdColonyMediationAdapter.getAppOptions();
        u.o(appOptions.d, "keep_screen_on", true);
        u.i(appOptions.d, "consent_string", consents);
        u.o(appOptions.d, "gdpr_required", true);
    }

    public void loadBanner(final LinearLayout adContainer, final FrameLayout flAdPlaceholder) {
        // While ads are disabled nothing is added to the container.
        if (AppConfig.adsDisabled) return;

        // loadAds already makes this key check, but loadBanner is public and can be called on its
        // own.
        if (AppConfig.adNetworkKey == null || AppConfig.adNetworkKey.isEmpty()) {
            AppConfig.adNetworkType = 0;
        }

        // Type 1 selects a native ad and type 2 a MoPub banner; any other value, including the 0
        // set by the key check, gets an AdMob adaptive banner.
        switch (AppConfig.adNetworkType) {
            case 1:
                loadNativeAd(flAdPlaceholder, adContainer);
                break;
            case 2:
                loadMoPubBanner(adContainer);
                break;
            default:
                // consentStatus must be non-null or equals throws; any value other than
                // NON_PERSONALIZED gets a personalized request.
                if (AppConfig.consentStatus.equals("NON_PERSONALIZED")) {
                    // show non-personalized ads
                    Bundle extras = new Bundle();
                    // An npa extra of "1" asks AdMob for non-personalized ads.
                    extras.putString("npa", "1");

                    final AdView mAdView = new AdView(context);
                    AdRequest.Builder builder = new AdRequest.Builder();

                    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                    AdRequest adRequest = new AdRequest(builder);

                    mAdView.setAdUnitId(AppConfig.bannerAdUnitId);
                    mAdView.setAdSize(getAdSize());
                    // The view is added before loading so it is already in the layout when the
                    // banner arrives; each call adds another AdView to the container.
                    adContainer.addView(mAdView);
                    mAdView.loadAd(adRequest);

                    // The listener is attached after loadAd. Events that fire before it is
                    // attached are not seen.
                    mAdView.setAdListener(new NonPersonalizedBannerListener(this, mAdView, flAdPlaceholder, adContainer));
                } else {
                    final AdView mAdView = new AdView(context);
                    AdRequest.Builder builder = new AdRequest.Builder();

                    AdRequest adRequest = new AdRequest(builder);

                    mAdView.setAdUnitId(AppConfig.bannerAdUnitId);
                    mAdView.setAdSize(getAdSize());
                    adContainer.addView(mAdView);
                    mAdView.loadAd(adRequest);

                    mAdView.setAdListener(new PersonalizedBannerListener(this, mAdView, flAdPlaceholder, adContainer));
                }
        }

    }

    /**
     * Builds a native ad loader for AppConfig.adNetworkKey and starts a load. Each builder step
     * has its own try block, so a RemoteException in one step is logged and the next step still
     * runs.
     */
    public void loadNativeAd(final FrameLayout flAdPlaceholder, final LinearLayout adContainer) {

        Preconditions.checkNotNull(context, "context cannot be null");
        jm adLoaderCreator = lm.f.b;
        v00 adapterCreator = new v00();
        gm loaderCall = new gm(adLoaderCreator, context, AppConfig.adNetworkKey, adapterCreator);
        cn adLoaderBuilder = (cn) loaderCall.d(context, false);

        try {

            adLoaderBuilder.B3(new a40(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {}));
        } catch (RemoteException e) {
            q5.c4("Failed to add google native ad listener", e);
        }

        // On failure the placeholder is cleared and a MoPub banner is loaded into adContainer, so
        // the native path falls back to the same container that network type 2 uses.
        AdListener errorCallback = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                flAdPlaceholder.removeAllViews();
                loadMoPubBanner(adContainer);
            }
        };

        // Set the AdListener
        try {

            adLoaderBuilder.F1(new ll(errorCallback));
        } catch (RemoteException e) {
            q5.c4("Failed to set AdListener.", e);
        }

        // Set the options for native ad
        try {

            adLoaderBuilder.Q3(new zzbhy(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            q5.c4("Failed to specify native ad options", e);
        }

        // Build the ad loader
        AdLoader nativeAd;
        // If building fails, the catch creates a loader around a stub, so the load step below
        // always has a non-null loader.
        try {

            nativeAd = new AdLoader(context, adLoaderBuilder.b(), rl.a);
        } catch (RemoteException e) {
            q5.M3("Failed to build AdLoader.", e);
            lp fallbackStub = new lp();
            nativeAd = new AdLoader(context, new kp(fallbackStub), rl.a);
        }

        // Load the native ad
        try {
            // Consent here is read from ConsentInformation, not from AppConfig.consentStatus as in
            // loadBanner, so the two paths can pick different request types.
            if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                // show non-personalized ads
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                xo requestBuilder = new xo();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                requestBuilder.b.putBundle(AdMobAdapter.class.getName(), extras);
                if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                    requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                }
                yo yoRequest = new yo(requestBuilder);
                nativeAd.c_4.e0(nativeAd.a.a(nativeAd.b_4, yoRequest));
            } else {
                xo requestBuilder = new xo();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                yo yoRequest = new yo(requestBuilder);
                nativeAd.c_4.e0(nativeAd.a.a(nativeAd.b_4, yoRequest));
            }

        } catch (RemoteException e) {
            // A failed load is only logged; unlike the AdListener failure callback, this does not
            // fall back to MoPub.
            q5.M3("Failed to load ad.", e);

        }

    }

    public void loadMoPubBanner(LinearLayout adContainer) {
        final MoPubView moPubView = new MoPubView(context);
        moPubView.setAdUnitId(AppConfig.moPubBannerId);

        // Added before loading; each call adds another MoPubView to the container.
        adContainer.addView(moPubView);
        moPubView.loadAd();
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                // Only failure is handled; the captured view is destroyed but is not removed from
                // adContainer here.
                moPubView.destroy();
            }

            @Override
            public void onBannerExpanded(MoPubView banner) {
            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
            }
        });

    }

    /**
     * Each call replaces progressDialog and calls onAdLoading. After that, the method either calls
     * onAdFinished at once or starts an AdMob interstitial load and leaves the reporting to
     * LoadCallback.
     */
    public void showInterstitial(int loadType, String adsku, int adProvider, boolean vibrate) {
        progressDialog = new ProgressDialog(context);
        callback.onAdLoading();
        if (AppConfig.adsDisabled || AppConfig.interstitialDisabled) {
            callback.onAdFinished(loadType, adsku);
            return;
        }

        // The counter rises for every request that passes the disabled check. With adInterval 3,
        // counts 1, 2 and 3 give remainders 1, 2 and 0, so case 3 loads only on the third, sixth
        // and later multiples. An adInterval of 0 throws ArithmeticException.
        AppConfig.adCounter++;
        final int totalAdCount = AppConfig.adCounter % AppConfig.adInterval;

        // When vibrate is false no ad is shown, even though the counter has already gone up.
        if (!vibrate) {
            callback.onAdFinished(loadType, adsku);
            return;
        }

        // Providers 1 and 2 load on every request, provider 3 loads only when the remainder is 0,
        // and any other value finishes at once without an ad.
        switch (adProvider) {
            case 1: {
                progressDialog.setMessage("Loading Ad...");
                progressDialog.setCancelable(false);
                // Shown before the load starts, so LoadCallback or InterstitialListener can
                // dismiss it when the load ends.
                progressDialog.show();
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                InterstitialAd.load(context, AppConfig.interstitialAdUnitId, adRequest, new LoadCallback(this, loadType, adsku));
            }
                break;
            case 2: {
                progressDialog.setMessage("Loading Ad...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                InterstitialAd.load(context, AppConfig.interstitialAdUnitId, adRequest, new LoadCallback(this, loadType, adsku));
            }
                break;
            case 3:
                // show only on every adInterval-th request
                if (totalAdCount == 0) {
                    progressDialog.setMessage("Loading Ad...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);
                    InterstitialAd.load(context, AppConfig.interstitialAdUnitId, adRequest, new LoadCallback(this, loadType, adsku));
                } else {
                    callback.onAdFinished(loadType, adsku);
                }
                break;
            default:
                callback.onAdFinished(loadType, adsku);
                break;
        }

    }

    public void showSnackbar(View view, String message) {

        // getView() is the Snackbar's root view, so the background covers the whole bar.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.drawable.bg_gradient_toolbar);
        snackbar.show();
    }
}
