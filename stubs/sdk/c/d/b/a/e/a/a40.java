package c.d.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the Google Mobile Ads SDK: wraps the native ad loaded listener. */
public class a40 {
    public a40(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
