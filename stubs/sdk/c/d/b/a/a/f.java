package c.d.b.a.a;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's AdSize. */
public class f {
    public static f a(Context context, int width) {
        return new f();
    }
}
