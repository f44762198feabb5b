package c.d.b.a.e.a;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK: its logger. */
public class q5 {
    public static void c4(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void M3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void l4(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
