package c.d.b.a.e.a;

import c.d.b.a.a.y.a_2;

/** Stand-in for the Google Mobile Ads SDK: a loaded interstitial; the stand-in never loads one. */
public class cy extends a_2 {
    public gn c_4;
}
