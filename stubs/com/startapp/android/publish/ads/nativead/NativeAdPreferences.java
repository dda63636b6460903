// Stand-in for StartApp's NativeAdPreferences.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    /**
     * All setters ignore their values here.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
