/*
 * Checks the order in which the start screen falls back across native ad networks: Facebook first,
 * then Google's native loader, then StartApp, with the image banner shown when none fills. Each
 * test sets the static fill fields the network classes read before launching, since AppTestBase
 * clears them, and the last test follows the Google interstitial behind Start.
 */
package tsd.piano.music.pro.TSD_Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import piano.tiles.music.keyboard.song.package_1.SpleshActivity;
import tsd.piano.music.pro.R;
import unnamed.AdConfig;

public class AdChainTest extends AppTestBase {
    /**
     * One red image used as both icon and picture, so the Google ads that need media have some.
     */
    private static final com.google.android.gms.ads.formats.NativeAd.Image IMAGE = new com.google.android.gms.ads.formats.NativeAd.Image(new ColorDrawable(Color.RED));

    @Test
    public void facebookAdFillsTheNativeContainerInsteadOfTheBanner() {
        // A non-null fill makes the Facebook load succeed at once, with these four texts copied
        // into the ad the screen binds.
        NativeAd.fill = new NativeAd(null, null);
        NativeAd.fill.title = "Learn chords";
        NativeAd.fill.socialContext = "Sponsored";
        NativeAd.fill.body = "Play along";
        NativeAd.fill.callToAction = "Install";
        AdActivityFirst activity = launch();
        assertEquals(List.of("Learn chords", "Sponsored", "Play along", "Install"),
                texts(activity.findViewById(R.id.native_ad_container)));
        // A filled native ad hides the fallback banner.
        assertEquals(View.GONE, activity.findViewById(R.id.img_banner).getVisibility());
    }

    @Test
    public void afterFacebooksErrorGoogleAdsFillThePlaceholderHidingWhatTheyLack() {
        // NativeAd.fill stays null, so Facebook reports an error and the Google loader is tried
        // with this content ad.
        NativeContentAd content = new NativeContentAd();
        content.headline = "Concert tonight";
        content.body = "Seats left";
        content.advertiser = "Hall";
        content.callToAction = "Book";
        content.images = List.of(IMAGE);
        AdLoader.fill = content;
        AdActivityFirst activity = launch();
        assertEquals(List.of("Concert tonight", "Seats left", "Hall", "Book"), texts(activity.findViewById(R.id.fl_adplaceholder)));
        assertEquals(View.GONE, activity.findViewById(R.id.img_banner).getVisibility());

        // The same chain again with an install ad, which has no price and no rating.
        NativeAppInstallAd install = new NativeAppInstallAd();
        install.headline = "Metronome";
        install.body = "Keep time";
        install.callToAction = "Get";
        install.store = "Store";
        install.icon = IMAGE;
        install.images = List.of(IMAGE);
        AdLoader.fill = install;
        activity = launch();
        assertEquals(List.of("Metronome", "Keep time", "Store", "Get"), texts(activity.findViewById(R.id.fl_adplaceholder)));
        // The missing price and stars are made INVISIBLE, keeping their space, rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.appinstall_price).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.appinstall_stars).getVisibility());
    }

    @Test
    public void afterGooglesFailureTheStartAppBlockShowsItsAd() {
        // Facebook and Google both fail with no fill, so the StartApp ad is the first to show.
        StartAppNativeAd.fill.add(new NativeAdDetails("Free songs", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        AdActivityFirst activity = launch();
        assertEquals(List.of("Free songs"), texts(activity.findViewById(R.id.start_up_native)));
        assertEquals(View.GONE, activity.findViewById(R.id.img_banner).getVisibility());
    }

    @Test
    public void whenEveryNetworkFailsTheBannerShows() {
        AdActivityFirst activity = launch();
        // Without any fill the StartApp block still stays VISIBLE while the banner shows as well.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_up_native).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_banner).getVisibility());
    }

    @Test
    public void withoutGoogleIdsFacebooksErrorGoesStraightToStartApp() {
        // Empty Google ids make the screen skip Google, so even the waiting content ad never
        // reaches the placeholder.
        AdConfig.admobNativeId = "";
        AdConfig.admobNativeFallbackId = "";
        AdLoader.fill = new NativeContentAd();
        StartAppNativeAd.fill.add(new NativeAdDetails("Free songs", null));
        AdActivityFirst activity = launch();
        assertEquals(List.of(), texts(activity.findViewById(R.id.fl_adplaceholder)));
        assertEquals(List.of("Free songs"), texts(activity.findViewById(R.id.start_up_native)));
    }

    @Test
    public void startShowsALoadedInterstitialWhoseCloseOpensTheGameAndLoadsAnother() {
        // A fill lets the interstitial load during launch, ready for the Start click.
        InterstitialAd.fill = "Piano lessons";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AdActivityFirst activity = launch();
        activity.findViewById(R.id.show_hide_bt).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad is up, the game has not been opened yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ad.dismiss();
        // The dismiss listener is delivered through the main looper, so it is idled before the
        // opened activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SpleshActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.show_hide_bt).performClick();
        // show clears the loaded flag, so a second showing dialog proves another ad was loaded
        // after the first was closed.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
