package com.google.ads.mediation.adcolony;

import c.a.a.j;

/** Stand-in for the AdColony mediation adapter: holds the app options shared by every request. */
public class AdColonyMediationAdapter {
    public static final j appOptions = new j();

    public static j getAppOptions() {
        return appOptions;
    }
}
