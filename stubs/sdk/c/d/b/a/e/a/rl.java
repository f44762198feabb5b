package c.d.b.a.e.a;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK: maps a request to the form a loader takes. */
public class rl {
    public static final rl a = new rl();

    public Object a(Context context, yo request) {
        return request;
    }
}
