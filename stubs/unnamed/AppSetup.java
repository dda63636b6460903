// Stand-in for an ad SDK's start-up call; with no ad network here it has nothing to set up.
package unnamed;

import android.content.Context;

public class AppSetup {
    public static void init(Context context) {
    }
}
