package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

/** Stand-in for the Google Mobile Ads SDK: wraps the AdListener given to a loader. */
public class ll {
    public final c_2 listener;

    public ll(c_2 listener) {
        this.listener = listener;
    }
}
