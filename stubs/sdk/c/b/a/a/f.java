package c.b.a.a;

import java.util.List;

/** Stand-in for Play Billing's Purchase and its PurchasesResult. */
public class f {
    public final String sku;

    public f(String sku) {
        this.sku = sku;
    }

    public String a() {
        return sku;
    }

    public static class a_2 {
        public final List<f> a;

        public a_2(List<f> purchases) {
            a = purchases;
        }
    }
}
