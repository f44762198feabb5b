package c.d.b.a.a.a0;

/** Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd; no native ad is ever loaded. */
public class b_2 {
    public interface c_2 {
    }
}
