// Stand-in for Google's ads AdLoader and its builder: no fill unless a test hands in an ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    public static Object fill;
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls a listener at once from the static fill, else reports failure with a fixed code,
     * whereas Google's AdLoader requests over the network and answers later.
     */
    public void loadAd(AdRequest request) {
        if (fill instanceof NativeAppInstallAd && builder.appInstallListener != null) {
            builder.appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) fill);
        } else if (fill instanceof NativeContentAd && builder.contentListener != null) {
            builder.contentListener.onContentAdLoaded((NativeContentAd) fill);
        } else {
            builder.adListener.onAdFailedToLoad(3);
        }
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
