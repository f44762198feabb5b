package c.d.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.e_2;
import c.d.b.a.a.l;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAd: every load ends in no fill, so none is shown. */
public class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(l.noFill()));
    }

    public void b(Activity activity) {
    }
}
