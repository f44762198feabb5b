package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult. */
public class BillingResult {
    /**
     * Play Billing's BillingResult also carries a debug message; this stub keeps only the code.
     */
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
