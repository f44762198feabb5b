/*
 * Robolectric tests for AdManager on a bare activity. They check which views each banner type
 * leaves in a container and a placeholder, and when showInterstitial puts up its progress dialog
 * and reports a step as finished. Small helpers for timing, random numbers, consent, permissions,
 * screen size and snackbars are covered too. Every finished step is recorded as type plus
 * placement, so the order of calls can be checked.
 */
package app.ads;

import static app.TestSupport.texts;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.listeners.AdCallback;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    public Activity activity;
    public AdManager manager;
    /**
     * Each entry joins adType and placement, e.g. 3 and "zoom" give "3zoom".
     */
    public final List<String> finished = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new AdManager(activity, new AdCallback() {
            @Override
            public void onAdLoading() {
            }

            @Override
            public void onAdFinished(int adType, String placement) {
                finished.add(adType + placement);
            }
        });
        // AppConfig is static and outlives a test, so every switch these tests touch is reset
        // before each one.
        AppConfig.adsDisabled = AppConfig.interstitialDisabled = false;
        AppConfig.useMoPubInterstitial = true;
        AppConfig.adCounter = 0;
        AppConfig.adInterval = 3;
        AppConfig.adNetworkKey = "native-ad-unit";
    }

    /** The banner of a type: what ends up in the container once the loads have failed. */
    public String banner(int type, String consent) throws InterruptedException {
        AppConfig.adNetworkType = type;
        AppConfig.consentStatus = consent;
        LinearLayout container = new LinearLayout(activity);
        FrameLayout placeholder = new FrameLayout(activity);
        // The placeholder starts with one child, so the count before the colon shows whether the
        // load cleared it.
        placeholder.addView(new View(activity));
        manager.loadBanner(container, placeholder);
        // Runs the queued load callbacks, failures included, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Result is the placeholder's child count, a colon, then the container's view classes,
        // e.g. "0:AdView MoPubView".
        StringBuilder views = new StringBuilder(placeholder.getChildCount() + ":");
        for (int i = 0; i < container.getChildCount(); i++) views.append(container.getChildAt(i).getClass().getSimpleName()).append(' ');
        return views.toString().trim();
    }

    @Test
    public void eachBannerTypeFallsBackToMoPub() throws Exception {
        // Type 0 clears the placeholder and adds an AdView, whose failure adds a MoPub banner.
        // Type 1 with a key clears it and adds only MoPub. Type 2 leaves the placeholder and adds
        // MoPub.
        assertEquals("0:AdView MoPubView", banner(0, "PERSONALIZED"));
        assertEquals("0:AdView MoPubView", banner(0, "NON_PERSONALIZED"));
        assertEquals("0:MoPubView", banner(1, "UNKNOWN"));
        assertEquals("1:MoPubView", banner(2, "UNKNOWN"));
        // Without a network key the native type has nothing to load with: a plain banner instead.
        AppConfig.adNetworkKey = "";
        assertEquals("0:AdView MoPubView", banner(1, "UNKNOWN"));
        AppConfig.adsDisabled = true;
        // With ads disabled nothing is added and the placeholder keeps its view.
        assertEquals("1:", banner(2, "UNKNOWN"));
    }

    @Test
    public void loadAdsFindsTheBannerPlacesInALayout() throws Exception {
        // loadAds has to find the container and placeholder by their ids inside the layout it is
        // given.
        LinearLayout layout = new LinearLayout(activity);
        LinearLayout container = new LinearLayout(activity);
        container.setId(com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R.id.adView);
        FrameLayout placeholder = new FrameLayout(activity);
        placeholder.setId(com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R.id.fl_adplaceholder);
        layout.addView(container);
        layout.addView(placeholder);
        AppConfig.adNetworkType = 2;
        manager.loadAds(layout);
        assertTrue(container.getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void theIntervalProviderShowsTheAdStepOnlyOnEveryThirdCall() throws Exception {
        for (int call = 1; call <= 3; call++) {
            manager.showInterstitial(call, "zoom", 3, true);
            // Only the third call, the one reaching the interval, shows the dialog. Calls 1 and 2
            // finish at once, so the list grows to 1, then 2, then stays at 2.
            assertEquals(call < 3, !manager.progressDialog.isShowing());
            assertEquals(call < 3 ? call : 2, finished.size());
        }
        // The ad fails, the MoPub fallback fails too, and the step ends once.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs both failures, which end the third step once and dismiss the dialog.
        assertEquals(List.of("1zoom", "2zoom", "3zoom"), finished);
        assertFalse(manager.progressDialog.isShowing());
    }

    @Test
    public void otherProvidersAndSwitchesEndTheStepOnce() throws Exception {
        AppConfig.useMoPubInterstitial = false;
        manager.showInterstitial(1, "a", 1, true);
        // With MoPub off, the other provider's load shows the dialog until its callbacks run.
        assertTrue(manager.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.progressDialog.isShowing());
        manager.showInterstitial(2, "b", 9, true);
        // vibrate false skips the ad but still counts toward the interval.
        manager.showInterstitial(3, "c", 1, false);
        // Three counted calls; the disabled switch below ends the step without counting.
        assertEquals(3, AppConfig.adCounter);
        AppConfig.interstitialDisabled = true;
        manager.showInterstitial(4, "d", 1, true);
        assertEquals(3, AppConfig.adCounter);
        assertEquals(List.of("1a", "2b", "3c", "4d"), finished);
        // Only the first call put up a dialog; the others ended without one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void helpers() throws Exception {
        manager.trackTiming("start", "s1");
        Thread.sleep(120);
        manager.trackTiming("end", "s1");
        // Durations are in seconds: 120 ms of sleep gives about 0.12.
        assertTrue(AppConfig.s1Duration >= 0.1 && AppConfig.s1Duration < 5);

        boolean[] seen = new boolean[6];
        // Both bounds are inclusive: 200 draws from 3 to 5 should hit each of 3, 4 and 5.
        for (int i = 0; i < 200; i++) seen[manager.randomInt(3, 5)] = true;
        assertTrue(seen[3] && seen[4] && seen[5]);

        manager.applyConsentOptions("1");
        assertEquals("1", AdColonyMediationAdapter.getAppOptions().d.getString("consent_string"));
        assertTrue(AdColonyMediationAdapter.getAppOptions().d.getBoolean("gdpr_required"));

        // With no personal info manager the call must return without throwing.
        MoPub.personalInfoManager = null;
        manager.setPersonalInfoConsent(true);
        MoPub.personalInfoManager = new PersonalInfoManager();
        manager.setPersonalInfoConsent(false);
        assertFalse(MoPub.getPersonalInformationManager().shouldShowConsentDialog());

        // The write-storage permission is absent until the shadow application grants it.
        assertFalse(manager.hasStoragePermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(manager.hasStoragePermission());

        assertFalse(manager.isLandscape());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, manager.getScreenWidth());

        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        manager.showSnackbar(root, "Hello");
        // The text is polled for up to 5 s while the main looper runs.
        assertTrue(waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Hello")));
    }
}
