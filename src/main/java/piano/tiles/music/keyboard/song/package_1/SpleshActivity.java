/*
 * Declares an Activity that adds nothing, so it shows only an empty window.
 */
package piano.tiles.music.keyboard.song.package_1;

import android.app.Activity;

public class SpleshActivity extends Activity {
}
