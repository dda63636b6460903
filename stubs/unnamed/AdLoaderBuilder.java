// Stand-in for Google's ads AdLoader and its builder: no fill unless a test hands in an ad.
package unnamed;

import android.content.Context;

public class AdLoaderBuilder {
    public static Object fill;
    private final AdLoaderBuilderHelper helper;

    private AdLoaderBuilder(AdLoaderBuilderHelper helper) {
        this.helper = helper;
    }

    public void loadAd(AdRequest request) {
        if (fill instanceof NativeAppInstallAd && helper.appInstallListener != null) {
            helper.appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) fill);
        } else if (fill instanceof NativeContentAd && helper.contentListener != null) {
            helper.contentListener.onContentAdLoaded((NativeContentAd) fill);
        } else {
            helper.adListener.onAdFailedToLoad(3);
        }
    }

    public static class AdLoaderBuilderHelper {
        private NativeAppInstallAd.NativeAppInstallAdListener appInstallListener;
        private NativeContentAd.NativeContentAdListener contentListener;
        private AdListener adListener;

        public AdLoaderBuilderHelper(Context context, String adUnitId) {
        }

        public AdLoaderBuilderHelper forAppInstallAd(NativeAppInstallAd.NativeAppInstallAdListener listener) {
            appInstallListener = listener;
            return this;
        }

        public AdLoaderBuilderHelper forContentAd(NativeContentAd.NativeContentAdListener listener) {
            contentListener = listener;
            return this;
        }

        public AdLoaderBuilderHelper withNativeAdOptions(AdLoaderOptions options) {
            return this;
        }

        public AdLoaderBuilderHelper withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoaderBuilder build() {
            return new AdLoaderBuilder(this);
        }
    }
}
