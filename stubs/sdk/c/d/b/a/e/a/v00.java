package c.d.b.a.e.a;

/** Stand-in for the Google Mobile Ads SDK: the mediation adapter creator. */
public class v00 {
}
