package c.d.b.a.a.y;

import c.d.b.a.a.l;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback. */
public abstract class b_2 {
    public void a(l adError) {
    }

    public void b(Object ad) {
    }
}
