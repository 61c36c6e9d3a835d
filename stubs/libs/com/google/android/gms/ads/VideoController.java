// Stand-in for com.google.android.gms.ads.VideoController (play-services-ads is not served): plays
// the video of a native ad's media. No ad network here, so no ad has video: the controller has no
// video content and its calls change nothing but the mute flag.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;
    private boolean muted = true;

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void mute(boolean mute) {
        if (muted != mute) {
            muted = mute;
            if (callbacks != null) {
                callbacks.onVideoMute(mute);
            }
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public boolean isCustomControlsEnabled() {
        return false;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** What the video reports as it plays. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean isMuted) {
        }
    }
}
