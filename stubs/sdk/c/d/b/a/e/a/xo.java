package c.d.b.a.e.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Google Mobile Ads SDK: a request's builder state. */
public class xo {
    public final Bundle b = new Bundle();
    public final Set<String> d = new HashSet<>();
}
