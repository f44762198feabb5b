package c.d.b.a.e.a;

import c.d.b.a.a.a0.b_2;

/** Stand-in for the Google Mobile Ads SDK: wraps the native ad loaded listener. */
public class a40 {
    public a40(b_2.c_2 listener) {
    }
}
