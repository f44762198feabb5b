package b.s.b.a.w0;

/** Stand-in for the Google Mobile Ads SDK's Preconditions. */
public class a_2 {
    public static <T> T k(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
