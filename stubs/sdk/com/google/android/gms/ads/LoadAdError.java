package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError. */
public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load of the stand-in ends in. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
