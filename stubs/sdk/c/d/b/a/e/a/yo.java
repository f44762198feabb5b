package c.d.b.a.e.a;

/** Stand-in for the Google Mobile Ads SDK: a built request. */
public class yo {
    public yo(xo builder) {
    }
}
