package com.mopub.common.privacy;

/** Stand-in for the MoPub SDK's ConsentStatusChangeListener. */
public interface ConsentStatusChangeListener {
    void onConsentStateChange(ConsentStatus oldConsentStatus, ConsentStatus newConsentStatus, boolean canCollectPersonalInformation);
}
