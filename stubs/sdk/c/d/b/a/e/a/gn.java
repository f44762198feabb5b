package c.d.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK: a loaded interstitial's service. */
public interface gn {
    void S2(om callback) throws RemoteException;
}
