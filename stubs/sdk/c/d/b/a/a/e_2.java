package c.d.b.a.a;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2 a(Class<?> adapter, Bundle networkExtras) {
            return this;
        }
    }
}
