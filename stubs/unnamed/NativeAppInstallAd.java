// Stand-in for Google's ads NativeAppInstallAd: holds what a test hands in.
package unnamed;

public class NativeAppInstallAd extends NativeAdImage {
    public CharSequence price, store;
    public NativeAdImageItem icon;
    public Double starRating;
    public VideoController videoController = new VideoController();

    public interface NativeAppInstallAdListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public NativeAdImageItem getIcon() {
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
