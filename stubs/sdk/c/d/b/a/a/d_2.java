package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.e.a.kp;
import c.d.b.a.e.a.rl;

/** Stand-in for the Google Mobile Ads SDK's AdLoader. */
public class d_2 {
    public final rl a;
    public final Context b_4;
    public final kp c_4;

    public d_2(Context context, kp loader, rl requestMapper) {
        a = requestMapper;
        b_4 = context;
        c_4 = loader;
    }
}
