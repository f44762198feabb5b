package c.b.a.a;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface c_2 {
    void a(e_2 billingResult);

    void b();
}
