/*
 * Holds ad settings as mutable statics shared by the whole process; adsEnabled is volatile, so a
 * write from any thread is seen by readers.
 */
package unnamed;

public class AdConfig {
    public static String packageName = "tsd.piano.music.pro";
    public static volatile boolean adsEnabled = true;
    public static String facebookNativeId = "facebook-native-placeholder";
    public static String admobNativeId = "admob-native-placeholder";
    public static String admobNativeFallbackId = "admob-native-fallback-placeholder";
    public static String admobInterstitialId = "admob-interstitial-placeholder";
}
