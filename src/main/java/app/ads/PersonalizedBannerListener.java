package app.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener: when the banner fails to load, the placeholder is cleared and a MoPub banner
 * goes into the container, as in AdManager.loadNativeAd.
 */
public class PersonalizedBannerListener extends AdListener {
    public final AdManager manager;
    public final AdView adView;
    public final FrameLayout flAdPlaceholder;
    public final LinearLayout adContainer;

    public PersonalizedBannerListener(AdManager manager, AdView adView, FrameLayout flAdPlaceholder, LinearLayout adContainer) {
        this.manager = manager;
        this.adView = adView;
        this.flAdPlaceholder = flAdPlaceholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        flAdPlaceholder.removeAllViews();
        manager.loadMoPubBanner(adContainer);
    }
}
