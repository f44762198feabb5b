package c.d.b.a.a.w;

/** Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
