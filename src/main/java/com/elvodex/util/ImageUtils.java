/*
 * Deprecated helpers that hold a shared 1x1 default bitmap created at class load and turn relative
 * urls into absolute ones.
 */
package com.elvodex.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.aa.swipe.core.SwipeApplication;

@Deprecated
public class ImageUtils
{
    private static final String TAG = "com.aa.swipe.util.q"; //$NON-NLS-1$
    public static final int MAX_IMAGE_SIZE = 1024;
    public static final Bitmap DEFAULT_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    
    /**
     * Convert url to absolute url
    */
    @NonNull
    public static String toAbsoluteUrl(String url)
    {
        // indexOf("http") != 0 prefixes any url that does not start with http, including "/a.png"
        // (index -1) and "x/http" (index 2). A null url skips prefixing and comes back as an empty
        // string.
        if (url != null && url.indexOf("http") != 0)
        {
            url = SwipeApplication.getInstance().getApplicationLabel() + url;
        }
        return url != null ? url : "";
    }
}
