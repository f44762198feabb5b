package c.d.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError. */
public class l {
    public final int code;
    public final String message;

    public l(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load of the stand-in ends in. */
    public static l noFill() {
        return new l(3, "No fill.");
    }
}
