// Stand-in for Google's ads NativeContentAd: holds what a test hands in.
package unnamed;

public class NativeContentAd extends NativeAdImage {
    public CharSequence advertiser;
    public NativeAdImageItem logo;

    public interface NativeContentAdListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public CharSequence getAdvertiser() {
        return advertiser;
    }

    public NativeAdImageItem getLogo() {
        return logo;
    }
}
