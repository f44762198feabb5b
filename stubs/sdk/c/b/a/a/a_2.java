package c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient: it connects with response 0 and the account has
 * bought nothing. Only test code adds to purchases.
 */
public class a_2 {
    public static final List<f> purchases = new ArrayList<>();

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new e_2(0)));
    }

    /** queryPurchases: what the account holds of that type. */
    public f.a_2 a(String skuType) {
        return new f.a_2(new ArrayList<>(purchases));
    }

    public static class Builder {
        public a_2 build() {
            return new a_2();
        }
    }
}
