package app.ui;

import c.d.b.a.a.w.b_2;
import c.d.b.a.a.w.c_2;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

public class SplashConsentListener implements c_2 {
    public final Activity_Splash splash;
    public SplashConsentListener(Activity_Splash splash) {
        this.splash =splash;
    }

    @Override
    public void a(b_2 initializationStatus) {

    }
}
