// Stand-in for StartApp's StartAppAd; with no ad network here it has no ad to show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
