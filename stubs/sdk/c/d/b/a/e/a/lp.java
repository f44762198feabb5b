package c.d.b.a.e.a;

/** Stand-in for the Google Mobile Ads SDK: the local loader used when building one fails. */
public class lp {
}
