/*
 * Reacts to a change in MoPub personal-data consent by asking the splash activity's
 * PersonalInfoManager whether the consent dialog should be shown.
 */
package app.ui;

import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.ConsentStatusChangeListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

public class ConsentChangeListener implements ConsentStatusChangeListener {

    public final Activity_Splash splash;
    public ConsentChangeListener(Activity_Splash splash) {
        this.splash=splash;
    }

    @Override
    public void onConsentStateChange(ConsentStatus oldConsentStatus, ConsentStatus newConsentStatus, boolean canCollectPersonalInformation) {
        PersonalInfoManager manager = splash.personalInfoManager;
        // The splash may not hold a manager when this callback fires, and the check keeps the call
        // from throwing a NullPointerException.
        if (manager != null) {
            manager.shouldShowConsentDialog();
        }
    }
}
