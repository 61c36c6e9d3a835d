/*
 * Stand-in for the old Android support library's android.support.v4.graphics.drawable.DrawableCompat
 * (com.android.support:support-v4, not served; AndroidX's androidx.core replaces it). The multislider
 * AAR (io.apptik.widget:multislider 1.2) still calls it, where a device build's Jetifier would point it at
 * androidx.core.graphics.drawable.DrawableCompat; this forwards the members it calls there.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
