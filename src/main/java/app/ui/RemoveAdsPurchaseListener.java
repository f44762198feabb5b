package app.ui;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

import app.ads.AppConfig;
import c.b.a.a.a_2;
import c.b.a.a.c_2;
import c.b.a.a.e_2;
import c.b.a.a.f;

import java.util.List;

public class RemoveAdsPurchaseListener implements c_2 {

    public final Activity_Splash splash;
    public final a_2 billingClient;
    public RemoveAdsPurchaseListener(Activity_Splash splash, a_2 billingClient){
        this.splash=splash;
        this.billingClient=billingClient;
    }
    @Override
    public void b() {

    }

    @Override
    public void a(e_2 billingResult) {
        if(billingResult.a==0){
            f.a_2 purchasesResult=billingClient.a("inapp");
            if(purchasesResult==null)return;
            List<f> purchasesList = purchasesResult.a;
            if (purchasesList == null) {
                return;
            } else if (purchasesList.isEmpty()) {
                return;
            } else {
                for (f purchase : purchasesList) {
                    if (purchase.a().equals("hbd_fr1_remove_ads")) {
                        splash.prefs.edit().putBoolean("adFree",true).apply();
                        AppConfig.adsDisabled = true;
                    }
                }
            }
        }
    }
}
