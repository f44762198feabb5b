package c.d.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google Mobile Ads SDK: wraps the AdListener given to a loader. */
public class ll {
    public final AdListener listener;

    public ll(AdListener listener) {
        this.listener = listener;
    }
}
