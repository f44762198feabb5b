/*
 * MoPub SDK initialization callback that holds the splash activity; onInitializationFinished takes
 * no action when the SDK reports it is ready.
 */
package app.ui;

import com.mopub.common.SdkInitializationListener;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

public class SplashSdkInitListener implements SdkInitializationListener {
    public final Activity_Splash splash;
    public SplashSdkInitListener(Activity_Splash splash){
        this.splash=splash;
    }

    @Override
    public void onInitializationFinished() {

    }
}
