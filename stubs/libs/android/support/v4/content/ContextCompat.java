/*
 * Stand-in for the old Android support library's android.support.v4.content.ContextCompat
 * (com.android.support:support-v4, not served; AndroidX's androidx.core replaces it). The multislider
 * AAR (io.apptik.widget:multislider 1.2) still calls it, where a device build's Jetifier would point it at
 * androidx.core.content.ContextCompat; this forwards the one member it calls there.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
