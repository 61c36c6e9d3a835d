// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads is not served). No
// ad network here, so no native ad is ever loaded; the type is what the ad views bind.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** Reports a click on the ad, with the details of the click. */
    public abstract void performClick(Bundle clickData);

    /** Reports that the ad was shown; true when the impression was recorded. */
    public abstract boolean recordImpression(Bundle impressionData);

    /** Called with each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
