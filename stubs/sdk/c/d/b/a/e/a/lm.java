package c.d.b.a.e.a;

/** Stand-in for the Google Mobile Ads SDK: the client's registry of creators. */
public class lm {
    public static final lm f = new lm();
    public final jm b = new jm();
}
