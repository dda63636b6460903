// Stand-in for Google's ads NativeContentAd: holds what a test hands in.
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    public CharSequence advertiser;
    public Image logo;

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public CharSequence getAdvertiser() {
        return advertiser;
    }

    public Image getLogo() {
        return logo;
    }
}
