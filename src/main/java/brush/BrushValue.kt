package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A fill value: one colour, or a gradient brush.
 */
sealed class BrushValue {
    data class Solid(val color: Color) : BrushValue()
    data class Gradient(val brush: Brush) : BrushValue()
}
