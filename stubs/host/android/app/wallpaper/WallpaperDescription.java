package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Host stand-in: Robolectric's wallpaper shadow names this Android 16 class, which the SDK 35
 * runtime lacks. On the class path of the tests and the start only, never of the app.
 */
public class WallpaperDescription {
    public final SparseArray<Rect> cropHints = new SparseArray<>();

    public SparseArray<Rect> getCropHints() {
        return cropHints;
    }
}
