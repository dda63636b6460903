// Stand-in for Facebook's Audience Network NativeAd: no fill unless a test hands in an ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    public static NativeAd fill;
    public String title, socialContext, body, callToAction;
    public Drawable icon;
    private AdListener adListener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Answers at once on the calling thread by copying the static fill, whereas Facebook's loadAd
     * fetches over the network and reports back later.
     */
    public void loadAd() {
        if (fill == null) {
            adListener.onError(this, new AdError());
            return;
        }
        title = fill.title;
        socialContext = fill.socialContext;
        body = fill.body;
        callToAction = fill.callToAction;
        icon = fill.icon;
        loaded = true;
        adListener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void unregisterView() {
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Drawable getAdIcon() {
        return icon;
    }

    public static void downloadAndDisplayImage(Drawable image, ImageView imageView) {
        imageView.setImageDrawable(image);
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
