/*
 * Reports a closed full-screen interstitial to the owning AdManager's callback, using the ad type
 * and placement stored on the LoadCallback that created it.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class DismissListener extends FullScreenContentCallback {
    public final LoadCallback parent;

    public DismissListener(LoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parent.manager.callback.onAdFinished(parent.adType, parent.placement);
    }
}
