// Stand-in for an ad SDK's start-up task; with no ad network here it has nothing to run.
package unnamed;

import android.app.Activity;

public class StartupTask {
    public static StartupTask from(Activity activity) {
        return new StartupTask();
    }

    public void run() {
    }
}
