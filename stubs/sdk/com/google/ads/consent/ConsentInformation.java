package com.google.ads.consent;

import android.content.Context;

/** Stand-in for the consent SDK's ConsentInformation: nobody has been asked, so the status is UNKNOWN. */
public class ConsentInformation {
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}
