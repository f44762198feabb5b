package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Splash;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app in Robolectric, its host here, with the app's server from stubs/. It
 * launches the launcher activity, delivers the main looper's work, hands each activity that the
 * app starts on to a new activity, prints what each screen shows and ends when no screen follows.
 */
public class AppStart {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(8080, new File("stubs/host/data"));
        Result result = JUnitCore.runClasses(Host.class);
        server.stop();
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        public int toasts;

        @Test
        public void run() throws Exception {
            Activity activity = Robolectric.buildActivity(Activity_Splash.class).setup().get();
            // Unlike a device, a screen that starts no activity within 3 s of looper time (30
            // steps of 100 ms) ends the run, even if it would start one later.
            while (activity != null) {
                for (int i = 0; i < 30 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                show(activity);
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The activity left behind is not paused, stopped or finished as Android would do;
                // only the new one is built and set up.
                activity = next == null ? null : Robolectric.buildActivity(
                        RuntimeEnvironment.getApplication().getClassLoader().loadClass(next.getComponent().getClassName())
                                .asSubclass(Activity.class), next).setup().get();
            }
        }

        public void show(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            if (toasts < ShadowToast.shownToastCount()) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
        }

        public static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            } else if (view instanceof ImageView && view.getContentDescription() != null) {
                System.out.println(indent + "[image " + view.getContentDescription() + "]");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
