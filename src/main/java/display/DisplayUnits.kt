package display

import android.content.Context
import android.util.TypedValue

/** Converts display units with the context's display metrics. */
object DisplayUnits {
    /** [dp] in pixels, unrounded (10dp at density 2.625 is 26.25). */
    fun toPixels(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
