package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's Purchase and its PurchasesResult. */
public class Purchase {
    public final String sku;

    /**
     * Here the SKU is given; Play Billing reads it from JSON.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public static class PurchasesResult {
        public final List<Purchase> purchasesList;

        public PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
