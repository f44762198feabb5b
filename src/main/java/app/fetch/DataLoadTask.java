/*
 * Runs one background POST to the configured server, then copies the returned JSON into static
 * AppConfig fields: ad settings, store links and the category lists. The order is constructor,
 * then execute, then onPreExecute (callback.onStarted), then doInBackground, then onPostExecute.
 * onPostExecute hands doInBackground's Boolean result to callback.onFinished. Any exception while
 * parsing yields false, but AppConfig fields set before the failure keep their new values.
 */
package app.fetch;

import android.os.AsyncTask;

import app.ads.ApiConnection;
import app.ads.AppConfig;
import app.callback.WallpaperCallback;
import app.ui.ServerInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("rawtypes") public class DataLoadTask extends AsyncTask {

    public WallpaperCallback callback;
    public ApiConnection connection;
    public String[] images;
    public String[] categoryNames;
    public String[] categoryIds;
    @Override public Object doInBackground(Object[] objects) {
        JSONObject json = null;
        // The current hour of day (0 to 23) is stored in AppConfig and sent in the query string,
        // alongside the package name and version code.
        AppConfig.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String dat = "/atv4.php?pk=" + AppConfig.packageName + "&vc=" + AppConfig.versionCode + "&sto=GG&hr=" + AppConfig.hour;
        Map<String, String> params = new HashMap<String, String>();
        // The params map is empty, so only the query string carries data. If the call returns
        // null, json.getJSONArray below throws, the exception is caught and the result is false.
        json = connection.makeHttpRequest(AppConfig.baseUrl + dat,
                "POST", params);
        try {
            JSONArray confArray = json.getJSONArray("HDwallact");
            // Each element overwrites the same static fields, so with several elements the last
            // one's values remain.
            for (int j = 0; j < confArray.length(); j++) {
                JSONObject c = confArray.getJSONObject(j);
                AppConfig.adId = c.getString("ai");

                AppConfig.vlaUrl = c.getString("vla");
                AppConfig.linkAd = c.getString("la");
                AppConfig.clickAd = c.getString("ca");
                AppConfig.ctaText = c.getString("cta");
                AppConfig.promoType = c.getString("tp");
                AppConfig.adProvider = c.getString("ap");
                AppConfig.adImage = c.getString("aim");
                // These numeric fields arrive as strings. A non-numeric value throws
                // NumberFormatException, which ends parsing and returns false.
                AppConfig.connectTimeout = Integer.parseInt(c.getString("ctm"));
                AppConfig.storeType = c.getString("altu");
                AppConfig.altStoreUrl = c.getString("alts");
                AppConfig.adSwitch = Integer.parseInt(c.getString("adsw"));
                AppConfig.apiDelay = Integer.parseInt(c.getString("apidu"));
                AppConfig.dayGap = Integer.parseInt(c.getString("tdg"));
                AppConfig.adTitle=c.getString("adtt");
                AppConfig.adBody=c.getString("adbd");
                AppConfig.adUrl=c.getString("adul");
                AppConfig.adBannerMode=Integer.parseInt(c.getString("abm"));

                // Web link and app link of the store this build is published in
                switch (AppConfig.storeType) {
                    case "Y":
                        AppConfig.storeLink = AppConfig.altStoreUrl;
                        AppConfig.storeAppUrl = AppConfig.altStoreUrl;
                        break;

                    case "S":
                        AppConfig.storeLink = "http://www.samsungapps.com/appquery/appDetail.as?appId=" +
                                AppConfig.packageName;

                        AppConfig.storeAppUrl =
                                "samsungapps://ProductDetail/" + AppConfig.packageName;

                        break;

                    case "A":
                        AppConfig.storeLink = "http://www.amazon.com/gp/mas/dl/android?p=" +
                                AppConfig.packageName;

                        AppConfig.storeAppUrl = "amzn://apps/android?p=" + AppConfig.packageName;

                        break;

                    // Any code other than Y, S or A falls back to Google Play links.
                    default:
                        AppConfig.storeLink =
                                "https://play.google.com/store/apps/details?id=" +
                                        AppConfig.packageName;

                        AppConfig.storeAppUrl = "market://details?id=" + AppConfig.packageName;

                        break;
                }
            }

            // A missing "HDtoday" key throws JSONException, so the task reports false even though
            // the ad settings above were already applied.
            JSONArray array = json.getJSONArray("HDtoday");


            List<ServerInfo> arraylist = new ArrayList<>();
            List<String> imageArray = new ArrayList<>();
            List<String> categoryNameArray = new ArrayList<>();
            List<String> categoryIdArray = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject c = array.getJSONObject(i);
                ServerInfo informations = new ServerInfo();
                informations.catName = c.getString("cat_name");
                informations.image = c.getString("images");
                informations.catId = c.getString("cid");

                arraylist.add(informations);
            }

            if (arraylist.size() > 0) {
                // These arrays start at length zero. toArray then allocates a new array sized to
                // the list on each pass, so after the loop each array holds every entry.
                images = new String[imageArray.size()];
                categoryNames = new String[categoryNameArray.size()];
                categoryIds = new String[categoryIdArray.size()];
                for (int i = 0; i < arraylist.size(); i++) {
                    ServerInfo information = arraylist.get(i);

                    imageArray.add(information.image);
                    // Index i of images, categoryNames and categoryIds always refers to the same
                    // server entry, because the three lists are filled together.
                    images = imageArray.toArray(images);

                    categoryNameArray.add(information.catName);
                    categoryNames = categoryNameArray.toArray(categoryNames);

                    categoryIdArray.add(information.catId);
                    categoryIds = categoryIdArray.toArray(categoryIds);
                }

                // hasCategories is true only when at least one HDtoday entry was parsed. An empty
                // array sets it to false and leaves the earlier AppConfig arrays unchanged.
                AppConfig.categoryIds = categoryIds;
                AppConfig.images = images;
                AppConfig.categoryNames = categoryNames;
                AppConfig.hasCategories = true;
            } else {
                AppConfig.hasCategories = false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override public void onPostExecute(Object o) {
        // The cast is needed because the raw AsyncTask type passes the result as Object.
        // doInBackground returns only Boolean values.
        callback.onFinished((Boolean) o);
        super.onPostExecute(o);
    }

    @Override public void onPreExecute() {
        callback.onStarted();
        super.onPreExecute();
    }

    /**
     * The callback must be non-null, because onPreExecute and onPostExecute call it without a
     * check.
     */
    public DataLoadTask(WallpaperCallback callback) {
        this.callback = callback;
        connection = new ApiConnection();
    }
}
