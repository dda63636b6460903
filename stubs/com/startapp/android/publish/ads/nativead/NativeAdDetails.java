// Stand-in for StartApp's NativeAdDetails: holds what a test hands in.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap;

    public NativeAdDetails(String title, Bitmap imageBitmap) {
        this.title = title;
        this.imageBitmap = imageBitmap;
    }

    /**
     * Reports nothing, unlike the SDK.
     */
    public void sendImpression(Context context) {
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }
}
