package c.d.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's AdListener. */
public abstract class c_2 {
    public void c(l loadAdError) {
    }
}
