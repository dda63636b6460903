/*
 * Keeps a process-wide list of the apps shown in the ad grid, each entry holding a name, a package
 * name and an icon string.
 */
package unnamed;

import java.util.ArrayList;

public class AdItemRepository {

    public static class AdItem {
        /**
         * setAll swaps in the given list itself and getAll returns it as is, so a change made
         * through either reference changes the shared list.
         */
        private static ArrayList<AdItem> all = new ArrayList<>();
        private String appName;
        private String packageName;
        private String appIcon;

        public static ArrayList<AdItem> getAll() {
            return all;
        }

        public static void setAll(ArrayList<AdItem> items) {
            all = items;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }
    }
}
