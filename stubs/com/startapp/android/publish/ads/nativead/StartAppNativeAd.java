// Stand-in for StartApp's StartAppNativeAd: no fill unless a test hands in ads.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public static ArrayList<NativeAdDetails> fill = new ArrayList<>();
    private final Context context;
    private ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        this.context = context;
    }

    /**
     * Copies the static fill at once and ignores preferences; an empty fill reports failure.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds = new ArrayList<>(fill);
        if (nativeAds.isEmpty()) {
            listener.onFailedToReceiveAd(this);
        } else {
            listener.onReceiveAd(this);
        }
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
