package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.e.a.kp;
import c.d.b.a.e.a.rl;

/** Stand-in for the Google Mobile Ads SDK's AdLoader. */
public class AdLoader {
    public final rl a;
    public final Context b_4;
    public final kp c_4;

    public AdLoader(Context context, kp loader, rl requestMapper) {
        a = requestMapper;
        b_4 = context;
        c_4 = loader;
    }
}
