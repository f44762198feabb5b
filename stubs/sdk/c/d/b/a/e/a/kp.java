package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK: a native ad loader whose every load ends in no fill. */
public class kp {
    public ll listener;

    public kp(lp local) {
    }

    public void e0(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
