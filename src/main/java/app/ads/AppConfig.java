package app.ads;

/**
 * Settings and state shared by every screen. The server settings point at the app's server; the
 * rest is filled by DataLoadTask and the screens.
 */
public class AppConfig {
    // Servers: the primary one, and the backup the splash turns to when the first load fails.
    public static String baseUrl = "http://localhost:8080";
    public static String backupServer = "http://localhost:8080";
    public static String imagePath = "/images/";

    /** Where the server serves an image: its category folder under imagePath. */
    public static String imageUrl(String category, String file) {
        return baseUrl + imagePath + category + "/" + file;
    }

    public static String packageName = "com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire";
    public static int versionCode = 1;
    public static String appTitle = "Messages de voeux anniversaire";
    public static int hour;

    // Today's images, index for index.
    public static String[] images = new String[0];
    public static String[] categoryNames = new String[0];
    public static String[] categoryIds = new String[0];
    public static boolean hasCategories = true;

    // Remote settings read by DataLoadTask.
    public static String adId, vlaUrl, linkAd, clickAd, ctaText, promoType, adProvider, adImage;
    public static String storeType, altStoreUrl, storeLink, storeAppUrl, adTitle, adBody, adUrl;
    public static int connectTimeout, adSwitch, apiDelay, dayGap, adBannerMode;

    // Ads: adsDisabled follows the remove-ads purchase.
    public static boolean adsDisabled, interstitialDisabled, useMoPubInterstitial = true;
    public static boolean interstitialKey = true;
    public static int adNetworkType, adCounter, adInterval = 3;
    public static String adNetworkKey;
    public static String consentStatus = "UNKNOWN";
    public static String bannerAdUnitId = "banner", interstitialAdUnitId = "interstitial";
    public static String moPubBannerId = "mopub-banner", moPubInterstitialId = "mopub-interstitial";
    public static boolean inMultiWindowMode;

    // Splash timing and the codes of its error report.
    public static long s1Start, s2Start;
    public static double s1Duration, s2Duration;
    public static int attemptCount, appCode, localCode, cacheCode, serverCode, parseCode;
    public static int primarySource = 1, backupSource = 2, activeSource = primarySource;
    public static String errorDetail = "";
}
