package c.d.b.a.e.a;

import c.d.b.a.a.k;

/** Stand-in for the Google Mobile Ads SDK: wraps a FullScreenContentCallback. */
public class om {
    public final k callback;

    public om(k callback) {
        this.callback = callback;
    }
}
