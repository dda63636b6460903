// Stand-in for Google's ads NativeAppInstallAd: holds what a test hands in.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    public CharSequence price, store;
    public Image icon;
    public Double starRating;
    /**
     * A fresh controller reports no video until a test sets hasVideo.
     */
    public VideoController videoController = new VideoController();

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public Image getIcon() {
        return icon;
    }

    public CharSequence getPrice() {
        return price;
    }

    public CharSequence getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }
}
