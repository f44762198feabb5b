/*
 * Robolectric tests of the splash screen. start() builds Activity_Splash, and mainScreen() waits
 * until the splash has started another activity, then returns that intent. The tests check that
 * loading from the server fills the AppConfig arrays and store links before NavigationDrawerMain
 * opens, and that an unreachable base URL falls back to the URL useServer returned. They also
 * check that two unreachable servers end in a non-cancelable error dialog with no next screen, and
 * that buying remove-ads turns ads off and stays remembered. tearDown empties the static
 * BillingClient.purchases list so a purchase cannot carry over into the next test.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import static app.TestSupport.useServer;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.TestSupport;
import app.ads.AppConfig;
import app.ui.ConsentChangeListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    public String server;

    @Before
    public void setUp() throws Exception {
        // Kept so the fallback test can compare it with AppConfig.baseUrl after the switch.
        server = useServer();
    }

    @After
    public void tearDown() {
        BillingClient.purchases.clear();
    }

    public Activity_Splash start() {
        return Robolectric.buildActivity(Activity_Splash.class).setup().get();
    }

    public Intent mainScreen(Activity_Splash splash) throws InterruptedException {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void loadsTodaysImagesThenOpensTheMainScreen() throws Exception {
        Activity_Splash splash = start();
        assertEquals(NavigationDrawerMain.class.getName(), mainScreen(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Three entries in the order the server lists them; the ids follow the categories, so both
        // Gateaux images carry 2.
        assertArrayEquals(new String[]{"rose.png", "gateau_bleu.png", "gateau_rouge.png"}, AppConfig.images);
        assertArrayEquals(new String[]{"Fleurs", "Gateaux", "Gateaux"}, AppConfig.categoryNames);
        assertArrayEquals(new String[]{"1", "2", "2"}, AppConfig.categoryIds);
        // Both store links are derived from AppConfig.packageName, one as a market: URI and one
        // ending in the same details query.
        assertEquals("market://details?id=" + AppConfig.packageName, AppConfig.storeAppUrl);
        assertTrue(AppConfig.storeLink.endsWith("details?id=" + AppConfig.packageName));
        // The SDKs are started and the consent listener is registered with MoPub's manager.
        assertTrue(splash.personalInfoManager.listeners.get(0) instanceof ConsentChangeListener);
    }

    @Test
    public void aDeadServerFallsBackToTheBackup() throws Exception {
        // A connection to this address is expected to fail. The splash must then show the
        // connecting toast, set serverFallback and end with baseUrl equal to the URL from setUp.
        AppConfig.baseUrl = "http://localhost:9";
        Activity_Splash splash = start();
        assertEquals(NavigationDrawerMain.class.getName(), mainScreen(splash).getComponent().getClassName());
        assertTrue(splash.serverFallback);
        assertEquals("Connecting to server...", ShadowToast.getTextOfLatestToast());
        assertEquals(server, AppConfig.baseUrl);
    }

    @Test
    public void bothServersDeadShowTheErrorDialog() throws Exception {
        // The chained assignment makes the main and backup URLs the same failing address, leaving
        // nowhere to fall back to.
        AppConfig.baseUrl = AppConfig.backupServer = "http://localhost:9";
        Activity_Splash splash = start();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error[1]: Server not reached", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("ConnectException"));
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Beyond the dialog, nothing may be started: the only way on is the dialog's Close button.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onlyABoughtRemoveAdsTurnsAdsOff() throws Exception {
        // With the purchase list empty, ads must stay on after the main screen opens.
        mainScreen(start());
        assertFalse(AppConfig.adsDisabled);

        // The remove-ads product placed in the purchase list is expected to be read by the splash
        // as bought, which also stores adFree in preferences.
        BillingClient.purchases.add(new Purchase("hbd_fr1_remove_ads"));
        mainScreen(start());
        assertTrue(AppConfig.adsDisabled);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("adFree", false));

        // The stored purchase keeps ads off from the next start on.
        BillingClient.purchases.clear();
        // Clearing the purchases and the static flag leaves the stored adFree preference as the
        // only source the third start can read.
        AppConfig.adsDisabled = false;
        start();
        assertTrue(AppConfig.adsDisabled);
    }
}
