/*
 * Google Mobile Ads initialization callback that holds the splash activity; its completion handler
 * does nothing, so no further step starts from here.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

public class SplashConsentListener implements OnInitializationCompleteListener {
    public final Activity_Splash splash;
    public SplashConsentListener(Activity_Splash splash) {
        this.splash =splash;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
