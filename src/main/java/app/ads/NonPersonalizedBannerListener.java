package app.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/** The non-personalised banner's listener: it falls back as the personalised one does. */
public class NonPersonalizedBannerListener extends PersonalizedBannerListener {
    public NonPersonalizedBannerListener(AdManager manager, AdView adView, FrameLayout flAdPlaceholder, LinearLayout adContainer) {
        super(manager, adView, flAdPlaceholder, adContainer);
    }
}
