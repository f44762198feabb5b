/*
 * Runs the splash screen's data load with one fallback attempt. Each load is timed through
 * splashHelper.trackTiming, under s1 for the first try and s2 for the retry. When a load succeeds,
 * onDataLoaded and then proceed are called on the splash. If the first load fails, AppConfig is
 * pointed at the backup server and source and a new DataLoadTask runs with its own callback; if
 * that also fails, an alert shows the failure text along with a bracketed code string built from
 * AppConfig fields.
 */
package app.ui;

import android.widget.Toast;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

import app.ads.AppConfig;
import app.callback.WallpaperCallback;
import app.fetch.DataLoadTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashStartListener implements WallpaperCallback {

    public final Activity_Splash splash;
    public SplashStartListener(Activity_Splash splash){
        this.splash=splash;
    }
    @Override
    public void onStarted() {
        splash.splashHelper.trackTiming("start", "s1");
    }

    @Override
    public void onFinished(Boolean result) {
        // The Boolean is unboxed here, so a null result would throw.
        if (result) {
            splash.splashHelper.trackTiming("end", "s1");
            Activity_Splash.onDataLoaded(splash);
            Activity_Splash.proceed(splash);
        } else {
            splash.splashHelper.trackTiming("end", "s1");
            // Marks the splash as being on the fallback path before the second load starts.
            splash.serverFallback=true;
            // Reset state before retrying from the server.
            AppConfig.baseUrl = AppConfig.backupServer;
            AppConfig.activeSource = AppConfig.backupSource;
            // The retry starts its attempt count again from 0 rather than continuing the first
            // load's count.
            AppConfig.attemptCount = 0;
            // Try loading the data from the server.
            splash.dataLoadTask = new DataLoadTask(new WallpaperCallback() {
                @Override
                public void onStarted() {
                    // The long toast tells the user about the second attempt while it runs.
                    Toast.makeText(splash.splashHelper.context, "Connecting to server...",
                            Toast.LENGTH_LONG).show();
                    splash.splashHelper.trackTiming("start", "s2");
                }

                @Override
                public void onFinished(Boolean result) {
                    splash.splashHelper.trackTiming("end", "s2");
                    if (result) {
                        Activity_Splash.onDataLoaded(splash);
                        Activity_Splash.proceed(splash);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        String date = sdf.format(new Date());
                        // Joins the app, local, cache, source, server and parse codes with
                        // errorDetail into one bracketed line, which appears above the localized
                        // failure message.
                        String info = "[A" + AppConfig.appCode + "." + AppConfig.localCode + AppConfig.cacheCode + AppConfig.primarySource + "." + AppConfig.serverCode + AppConfig.backupSource + "." + AppConfig.parseCode + ":" + AppConfig.errorDetail + "]";
                        splash.splashHelper.showAlert("Error[1]: " + splash.getString(R.string.failed_server), info + "\n" + splash.getString(R.string.failed_server_msg));
                    }
                }
            });
            // The new task replaces the first one in splash.dataLoadTask before it is executed.
            splash.dataLoadTask.execute();
        }
    }
}
