package c.d.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback. */
public abstract class k {
    public void a() {
    }
}
