/*
 * Runs the local ad service around each test and checks how the start screen uses it: the fetched
 * app grid and its icons, taps that open an app's page, the one-time install count, and the grid
 * staying empty without a list or a service.
 */
package tsd.piano.music.pro.TSD_Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import adservice.AdService;
import tsd.piano.music.pro.R;
import unnamed.AdConfig;
import unnamed.AdItemRepository;

public class AdServiceTest extends AppTestBase {
    private HttpServer service;

    @Before
    public void startService() throws IOException {
        // Counts sit in a static map that outlives a test, so they are cleared before the service
        // starts.
        AdService.downloadCounts.clear();
        service = AdService.start();
    }

    @After
    public void stopService() {
        service.stop(0);
    }

    private static RecyclerView grid(AdActivityFirst activity) {
        return activity.findViewById(R.id.ad_inter_recycle_view);
    }

    @Test
    public void gridShowsTheFetchedAppsWithIconsAndIsKeptForTheNextLaunch() {
        RecyclerView grid = grid(launch());
        assertEquals(3, grid.getColumnCount());
        assertEquals(List.of("Drum Kit", "Guitar Chords", "Violin Lessons"), texts(grid));
        ImageView icon = grid.getChildAt(2).findViewById(R.id.adview_icon);
        // Icons load asynchronously, so the looper is advanced 300 ms at a time, at most 20 times
        // or 6 seconds, until the third icon is set.
        for (int i = 0; i < 20 && icon.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertNotNull(icon.getDrawable());

        // A second launch shows the same three apps and the shared list still holds three, so
        // launching again adds no duplicates.
        assertEquals(List.of("Drum Kit", "Guitar Chords", "Violin Lessons"), texts(grid(launch())));
        assertEquals(3, AdItemRepository.AdItem.getAll().size());
    }

    @Test
    public void tapOnAnAppOpensItsStorePageOrElseItsWebPage() {
        AdActivityFirst activity = launch();
        // With activity checking on, starting an intent that nothing resolves throws, so only
        // intents given a handler here can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Only the first app's web URL resolves, so its tap has to fall back from the store link
        // to the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=example.music.drums"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, handler());
        grid(activity).getChildAt(0).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // Once a market link resolves, the second app opens its store page.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.music.guitar"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, handler());
        grid(activity).getChildAt(1).performClick();
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    private static ResolveInfo handler() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "example.handler";
        info.activityInfo.name = "example.handler.View";
        return info;
    }

    @Test
    public void firstLaunchCountsTheInstallAndLaterLaunchesDoNot() {
        launch();
        assertEquals(Integer.valueOf(1), AdService.downloadCounts.get("tsd.piano.music.pro"));
        // The second launch leaves the count at 1, so the install is reported only once.
        launch();
        assertEquals(Integer.valueOf(1), AdService.downloadCounts.get("tsd.piano.music.pro"));
    }

    @Test
    public void gridStaysEmptyWithoutAListOrAServiceAndAnEmptyListTurnsAdsOff() throws IOException {
        // A package with no list leaves the grid empty.
        AdConfig.packageName = "example.unknown";
        assertEquals(0, grid(launch()).getChildCount());

        // With the service stopped the fetch fails and the grid is again empty.
        service.stop(0);
        AdConfig.packageName = "tsd.piano.music.pro";
        assertEquals(0, grid(launch()).getChildCount());

        service = AdService.start();
        // An empty list for this package empties the grid and also sets adsEnabled to false.
        AdConfig.packageName = "example.no.ads";
        assertEquals(0, grid(launch()).getChildCount());
        assertFalse(AdConfig.adsEnabled);
    }
}
