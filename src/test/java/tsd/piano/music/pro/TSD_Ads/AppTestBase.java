/*
 * Gives every screen test the same starting point and two helpers: a launch that runs the start
 * activity to resumed and drains the main looper, and a collector of visible texts the tests
 * compare with.
 */
package tsd.piano.music.pro.TSD_Ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AdConfig;
import unnamed.AdItemRepository;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Read once at class load, before any test blanks them, so each reset can restore the app's
     * own Google ids.
     */
    private static final String NATIVE_ID = AdConfig.admobNativeId, FALLBACK_ID = AdConfig.admobNativeFallbackId;

    // each launch starts from the app's own settings, no kept ad list and no ad handed to an ad network
    @Before
    public void resetApp() {
        // AsyncTasks run inline on the calling thread, so their work is done within the launch.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdItemRepository.AdItem.setAll(new ArrayList<>());
        AdConfig.packageName = "tsd.piano.music.pro";
        AdConfig.adsEnabled = true;
        AdConfig.admobNativeId = NATIVE_ID;
        AdConfig.admobNativeFallbackId = FALLBACK_ID;
        NativeAd.fill = null;
        AdLoader.fill = null;
        InterstitialAd.fill = null;
        StartAppNativeAd.fill.clear();
    }

    static AdActivityFirst launch() {
        AdActivityFirst activity = Robolectric.buildActivity(AdActivityFirst.class).setup().get();
        // Draining the looper lets posted callbacks run before the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // the texts shown inside a view, in layout order
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks every ancestor, so text inside a hidden or GONE parent is left out,
        // as are empty TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
