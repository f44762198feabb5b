package com.google.ads.mediation.adcolony;

import com.adcolony.sdk.AdColonyAppOptions;

/** Stand-in for the AdColony mediation adapter: holds the app options shared by every request. */
public class AdColonyMediationAdapter {
    public static final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
