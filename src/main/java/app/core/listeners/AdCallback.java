package app.core.listeners;

/** Told when an ad step starts and when it is over, shown or not. */
public interface AdCallback {
    void onAdLoading();

    void onAdFinished(int adType, String placement);
}
