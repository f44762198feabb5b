package app.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.d.b.a.a.h;
import c.d.b.a.a.l;

/**
 * Banner listener: when the banner fails to load, the placeholder is cleared and a MoPub banner
 * goes into the container, as in AdManager.loadNativeAd.
 */
public class PersonalizedBannerListener extends c.d.b.a.a.c_2 {
    public final AdManager manager;
    public final h adView;
    public final FrameLayout flAdPlaceholder;
    public final LinearLayout adContainer;

    public PersonalizedBannerListener(AdManager manager, h adView, FrameLayout flAdPlaceholder, LinearLayout adContainer) {
        this.manager = manager;
        this.adView = adView;
        this.flAdPlaceholder = flAdPlaceholder;
        this.adContainer = adContainer;
    }

    @Override
    public void c(l loadAdError) {
        flAdPlaceholder.removeAllViews();
        manager.loadMoPubBanner(adContainer);
    }
}
