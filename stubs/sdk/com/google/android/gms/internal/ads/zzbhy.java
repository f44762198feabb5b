package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK's native ad options. */
public class zzbhy {
    public zzbhy(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
