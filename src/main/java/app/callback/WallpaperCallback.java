package app.callback;

/** Told when a data load starts and whether it succeeded. */
public interface WallpaperCallback {
    void onStarted();

    void onFinished(Boolean result);
}
