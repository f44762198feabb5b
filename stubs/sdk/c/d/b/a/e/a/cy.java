package c.d.b.a.e.a;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for the Google Mobile Ads SDK: a loaded interstitial; the stand-in never loads one. */
public class cy extends InterstitialAd {
    public gn c_4;
}
