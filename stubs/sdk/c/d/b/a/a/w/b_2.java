package c.d.b.a.a.w;

/** Stand-in for the Google Mobile Ads SDK's InitializationStatus. */
public class b_2 {
}
