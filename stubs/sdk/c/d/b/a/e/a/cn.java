package c.d.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbhy;

/** Stand-in for the Google Mobile Ads SDK: the native ad loader builder. */
public class cn {
    public ll listener;

    public void B3(a40 adLoadedListener) throws RemoteException {
    }

    public void F1(ll listener) throws RemoteException {
        this.listener = listener;
    }

    public void Q3(zzbhy options) throws RemoteException {
    }

    public kp b() throws RemoteException {
        kp loader = new kp(new lp());
        loader.listener = listener;
        return loader;
    }
}
