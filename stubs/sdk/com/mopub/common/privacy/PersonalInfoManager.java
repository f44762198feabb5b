package com.mopub.common.privacy;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the MoPub SDK's PersonalInfoManager: records the choice and tells its subscribers. */
public class PersonalInfoManager {
    public ConsentStatus status = ConsentStatus.UNKNOWN;
    public final List<ConsentStatusChangeListener> listeners = new ArrayList<>();

    public void subscribeConsentStatusChangeListener(ConsentStatusChangeListener listener) {
        listeners.add(listener);
    }

    public void grantConsent() {
        change(ConsentStatus.EXPLICIT_YES);
    }

    public void revokeConsent() {
        change(ConsentStatus.EXPLICIT_NO);
    }

    /** The dialog is due while nobody has chosen. */
    public boolean shouldShowConsentDialog() {
        // Only the status decides here; MoPub also returns false where GDPR does not apply.
        return status == ConsentStatus.UNKNOWN;
    }

    public void change(ConsentStatus newStatus) {
        ConsentStatus oldStatus = status;
        status = newStatus;
        if (oldStatus != newStatus) {
            for (ConsentStatusChangeListener listener : listeners) {
                listener.onConsentStateChange(oldStatus, newStatus, newStatus == ConsentStatus.EXPLICIT_YES);
            }
        }
    }
}
