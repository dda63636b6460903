// Stand-in for Google's ads NativeAd and its Image: holds what a test hands in.
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

public class NativeAdImage {
    public CharSequence headline, body, callToAction;
    public List<NativeAdImageItem> images;

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }

    public List<NativeAdImageItem> getImages() {
        return images;
    }

    public static class NativeAdImageItem {
        private final Drawable drawable;

        public NativeAdImageItem(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
