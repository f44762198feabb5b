/*
 * Handles the MoPub interstitial that LoadCallback loads after an AdMob interstitial fails to
 * load. It closes the progress dialog that showInterstitial left open and reports the ad type and
 * placement to the manager's callback when the ad ends. It keeps the interstitial it was attached
 * to and destroys it on dismissal or failure.
 */
package app.ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final AdManager manager;
    public final MoPubInterstitial interstitial;
    public final int adType;
    public final String placement;

    public InterstitialListener(AdManager manager, MoPubInterstitial interstitial, int adType, String placement) {
        this.manager = manager;
        this.interstitial = interstitial;
        this.adType = adType;
        this.placement = placement;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial mpi) {
        // The dialog is still open at this point, because LoadCallback leaves it showing while the
        // MoPub fallback loads.
        if (manager.progressDialog.isShowing()) {
            manager.progressDialog.dismiss();
        }
        // The flag is checked again after loading, so interstitials disabled during the load skip
        // the ad and are still reported as finished.
        if (!AppConfig.interstitialDisabled) {
            interstitial.show();
        } else {
            interstitial.destroy();
            manager.callback.onAdFinished(adType, placement);
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial mpi) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial mpi) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial mpi) {
        interstitial.destroy();
        manager.callback.onAdFinished(adType, placement);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial mpi, MoPubErrorCode e) {
        if (manager.progressDialog.isShowing()) {
            manager.progressDialog.dismiss();
        }
        interstitial.destroy();
        manager.callback.onAdFinished(adType, placement);
    }
}
