/*
 * Launch screen whose onCreate does all the start-up work in one pass. It restores the stored
 * remove-ads flag into AppConfig, initialises the MoPub and Google ad SDKs with consent listeners,
 * connects BillingClient with a remove-ads listener and starts DataLoadTask, each listener
 * receiving this activity. onDataLoaded copies the server's banner settings into the fields
 * AdManager reads, and proceed replaces the splash with the main screen.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.core.listeners.AdConfig;
import app.fetch.DataLoadTask;
import app.ui.ConsentChangeListener;
import app.ui.RemoveAdsPurchaseListener;
import app.ui.SplashConsentListener;
import app.ui.SplashSdkInitListener;
import app.ui.SplashStartListener;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.privacy.PersonalInfoManager;
import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

/**
 * Launcher: starts the ad SDKs and the remove-ads check, loads the settings and today's images,
 * then opens the main screen.
 */
public class Activity_Splash extends AppCompatActivity implements AdConfig {
    public SharedPreferences prefs;
    public AdManager splashHelper;
    public PersonalInfoManager personalInfoManager;
    public boolean serverFallback = false;
    public DataLoadTask dataLoadTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A purchase stored at an earlier start keeps ads off until the billing check answers.
        AppConfig.adsDisabled = prefs.getBoolean("adFree", false);
        splashHelper = new AdManager(this, null, this);

        MoPub.initializeSdk(this, new SdkConfiguration.Builder(AppConfig.moPubBannerId).build(), new SplashSdkInitListener(this));
        personalInfoManager = MoPub.getPersonalInformationManager();
        personalInfoManager.subscribeConsentStatusChangeListener(new ConsentChangeListener(this));
        MobileAds.initialize(this, new SplashConsentListener(this));

        BillingClient billingClient = BillingClient.newBuilder(this).build();
        billingClient.startConnection(new RemoveAdsPurchaseListener(this, billingClient));

        dataLoadTask = new DataLoadTask(new SplashStartListener(this));
        dataLoadTask.execute();
    }

    /** The server's banner settings: its ad unit and which kind of banner to show. */
    public static void onDataLoaded(Activity_Splash splash) {
        // adNetworkType picks the banner kind: in AdManagerTest 0 loads an AdView, 1 the native ad
        // (which needs adNetworkKey) and 2 only MoPub, each falling back to a MoPub banner.
        AppConfig.adNetworkKey = AppConfig.adId;
        AppConfig.adNetworkType = AppConfig.adBannerMode;
    }

    /**
     * finish() after startActivity takes the splash off the back stack, so Back on the main screen
     * does not return here.
     */
    public static void proceed(Activity_Splash splash) {
        splash.startActivity(new Intent(splash, NavigationDrawerMain.class));
        splash.finish();
    }
}
