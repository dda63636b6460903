/*
 * Finds the launcher through the package manager's launch intent rather than by class name, so it
 * runs whatever activity the manifest marks as main, after the same reset as the tests.
 */
package tsd.piano.music.pro.TSD_Ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import adservice.AdService;

// Starts the app's launcher activity as Android would, with the ad service stand-in up, and prints the start screen.
public class Launch extends AppTestBase {

    @Test
    public void start() throws Exception {
        HttpServer service = AdService.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // forName fails for a class not on the classpath, and asSubclass for one that is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Idled so work posted during launch has run before the texts are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(launcher.getSimpleName() + " shows:");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        service.stop(0);
    }
}
