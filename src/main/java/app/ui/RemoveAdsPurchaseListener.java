/*
 * Once the billing client has connected, goes through the user's in-app purchases. If the
 * hbd_fr1_remove_ads product is among them, it stores adFree as true in the splash's preferences
 * and sets AppConfig.adsDisabled, so ads stay off for this run as well.
 */
package app.ui;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

import app.ads.AppConfig;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class RemoveAdsPurchaseListener implements BillingClientStateListener {

    public final Activity_Splash splash;
    public final BillingClient billingClient;
    public RemoveAdsPurchaseListener(Activity_Splash splash, BillingClient billingClient){
        this.splash=splash;
        this.billingClient=billingClient;
    }
    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is BillingClient's OK code; any other result changes nothing.
        if(billingResult.getResponseCode()==0){
            Purchase.PurchasesResult purchasesResult=billingClient.queryPurchases("inapp");
            // A null result, or a null or empty list, leaves the ad state as it was; this code
            // only ever sets the flag to true.
            if(purchasesResult==null)return;
            List<Purchase> purchasesList = purchasesResult.getPurchasesList();
            if (purchasesList == null) {
                return;
            } else if (purchasesList.isEmpty()) {
                return;
            } else {
                for (Purchase purchase : purchasesList) {
                    // Matching continues through the whole list, so a duplicate purchase of the
                    // same product just writes the same values again.
                    if (purchase.getSku().equals("hbd_fr1_remove_ads")) {
                        splash.prefs.edit().putBoolean("adFree",true).apply();
                        AppConfig.adsDisabled = true;
                    }
                }
            }
        }
    }
}
