// Stand-in for Google's ads VideoController.
package com.google.android.gms.ads;

/**
 * Drops callbacks, which the SDK invokes.
 */
public class VideoController {
    public boolean hasVideo;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
