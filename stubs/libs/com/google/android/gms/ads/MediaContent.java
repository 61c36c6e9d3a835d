// Stand-in for com.google.android.gms.ads.MediaContent (play-services-ads is not served): the
// video or main image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();

    VideoController getVideoController();
}
