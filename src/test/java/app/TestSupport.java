package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AppConfig;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** The app's server from stubs/, and waiting for the work of the main looper and background threads. */
public class TestSupport {
    public static StubServer server;

    /** Points both server settings at the stub server and resets the state the screens share. */
    public static String useServer() throws Exception {
        if (server == null) server = new StubServer(0, new File("stubs/host/data"));
        AppConfig.baseUrl = AppConfig.backupServer = "http://localhost:" + server.port();
        AppConfig.adsDisabled = false;
        AppConfig.adCounter = 0;
        return AppConfig.baseUrl;
    }

    /** Runs the main looper, 10 ms of its clock at a time, until the condition holds (5 s at most). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return condition.getAsBoolean();
    }

    /** The visible texts under a view, one a line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
