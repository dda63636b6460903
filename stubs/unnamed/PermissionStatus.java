// Stand-in for the support library's permission check: hands on to the platform's.
package unnamed;

import android.content.Context;
import android.os.Process;

public class PermissionStatus {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
