package c.d.b.a.e.a;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK: the call that makes a native ad loader builder. */
public class gm {
    public gm(jm creator, Context context, String adUnitId, v00 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new cn();
    }
}
