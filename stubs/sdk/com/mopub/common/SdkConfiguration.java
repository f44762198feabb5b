package com.mopub.common;

/** Stand-in for the MoPub SDK's SdkConfiguration. */
public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
