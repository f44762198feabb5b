package c.b.a.a;

/** Stand-in for Play Billing's BillingResult. */
public class e_2 {
    public final int a;

    public e_2(int responseCode) {
        a = responseCode;
    }
}
