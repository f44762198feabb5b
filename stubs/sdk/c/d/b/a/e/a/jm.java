package c.d.b.a.e.a;

/** Stand-in for the Google Mobile Ads SDK: the native ad loader's creator. */
public class jm {
}
