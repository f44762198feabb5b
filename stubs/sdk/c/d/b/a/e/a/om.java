package c.d.b.a.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the Google Mobile Ads SDK: wraps a FullScreenContentCallback. */
public class om {
    public final FullScreenContentCallback callback;

    public om(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
