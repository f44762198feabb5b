package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.w.b_2;
import c.d.b.a.a.w.c_2;

/** Stand-in for the Google Mobile Ads SDK's entry point: initialising reports once that it is done. */
public class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
