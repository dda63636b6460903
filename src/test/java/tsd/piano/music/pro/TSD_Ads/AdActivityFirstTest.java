/*
 * Exercises the start screen under Robolectric: what it shows and asks for at launch, and where
 * Start, the privacy link and Back lead, including both buttons of the exit screen it opens.
 */
package tsd.piano.music.pro.TSD_Ads;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import piano.tiles.music.keyboard.song.package_1.SpleshActivity;
import tsd.piano.music.pro.R;

public class AdActivityFirstTest extends AppTestBase {

    /**
     * The request must name these three permissions in this order, and it is skipped on a later
     * launch once CAMERA alone has been granted.
     */
    @Test
    public void launchShowsStartAndPrivacyAndAsksForPermissionsUnlessOneIsGranted() {
        AdActivityFirst activity = launch();
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(List.of("Start", "Privacy Policy")));
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void startWithoutAnInterstitialOpensTheGame() {
        AdActivityFirst activity = launch();
        // No interstitial fill is set, so the click cannot show an ad and goes straight to
        // SpleshActivity.
        activity.findViewById(R.id.show_hide_bt).performClick();
        assertEquals(SpleshActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        AdActivityFirst activity = launch();
        activity.findViewById(R.id.ll_privacy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent the link started is used to build the policy activity, so the check covers
        // what it really opens; its only visible text must be the policy string.
        AdActivityPrivacyPolicy policy = Robolectric.buildActivity(AdActivityPrivacyPolicy.class, next).setup().get();
        assertEquals(List.of(policy.getString(R.string.privacy_policy_text)),
                texts(policy.findViewById(android.R.id.content)));
    }

    @Test
    public void backOpensTheExitScreenWhoseYesLeavesAndNoReturns() {
        AdActivityFirst activity = launch();
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivityLast.class.getName(), exit.getComponent().getClassName());

        // No finishes only the exit screen; the start activity it returns to is still alive.
        AdActivityLast no = Robolectric.buildActivity(AdActivityLast.class, exit).setup().get();
        no.findViewById(R.id.btn_no).performClick();
        assertTrue(no.isFinishing());
        assertFalse(activity.isFinishing());

        // A fresh exit screen from the same intent tests yes apart from the one that no already
        // closed.
        AdActivityLast yes = Robolectric.buildActivity(AdActivityLast.class, exit).setup().get();
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
