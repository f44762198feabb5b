/*
 * Receives the result of an AdMob interstitial load started by AdManager.showInterstitial. On
 * failure it either falls back to a MoPub interstitial, whose InterstitialListener then handles
 * the dialog and the reporting, or it dismisses the dialog and reports the ad as finished. On
 * success it dismisses the dialog, attaches a DismissListener so the callback learns when the ad
 * closes, and shows the ad.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import c.d.b.a.e.a.cy;
import c.d.b.a.e.a.gn;
import c.d.b.a.e.a.om;
import c.d.b.a.e.a.q5;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.mobileads.MoPubInterstitial;

public class LoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;
    public final int adType;
    public final String placement;

    public LoadCallback(AdManager adManager, int adType, String placement) {
        this.manager = adManager;
        this.adType = adType;
        this.placement = placement;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The progress dialog stays open here; InterstitialListener dismisses it when the MoPub
        // load ends.
        if (AppConfig.useMoPubInterstitial) {
            final MoPubInterstitial mPubInterstitial = new MoPubInterstitial((Activity) manager.context, AppConfig.moPubInterstitialId);
            mPubInterstitial.setInterstitialAdListener(new InterstitialListener(manager, mPubInterstitial, adType, placement));
            mPubInterstitial.load();
        } else {
            if (manager.progressDialog.isShowing()) {
                manager.progressDialog.dismiss();
            }
            manager.callback.onAdFinished(adType, placement);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        if (manager.progressDialog.isShowing()) {
            manager.progressDialog.dismiss();
        }

        DismissListener dismissListener = new DismissListener(this);
        // The cast and the c_4 field reach the ad's inner object; when that is null no
        // DismissListener is attached.
        cy adImpl = (cy) interstitialAd;
        try {
            gn adService = adImpl.c_4;
            if (adService != null) {
                adService.S2(new om(dismissListener));
            }
        } catch (RemoteException e) {
            q5.l4("#007 Could not call remote method.", e);
        }
        // Checked again after loading, so a flag set during the load skips showing the ad and
        // reports finished at once.
        if (!AppConfig.interstitialDisabled) {
            interstitialAd.show((Activity) manager.context);
        } else {
            manager.callback.onAdFinished(adType, placement);
        }
    }
}
