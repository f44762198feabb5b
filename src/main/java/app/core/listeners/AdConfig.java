package app.core.listeners;

/** The screen that an ad helper's fatal dialog closes. */
public interface AdConfig {
    void finish();
}
