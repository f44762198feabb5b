package com.google.android.gms.ads.formats;

/** Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd; no native ad is ever loaded. */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
    }
}
