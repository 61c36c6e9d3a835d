package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A text style given by design-token values: font family and weight names, size and line height
 * in sp, letter spacing in sp. The family is drawn with the platform's sans-serif face.
 */
data class TextSpec(
    val family: String,
    val weight: String,
    val size: Int,
    val lineHeight: Int,
    val letterSpacing: Float,
) {
    fun toTextStyle(): TextStyle = TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = when (weight.lowercase()) {
            "bold" -> FontWeight.Bold
            "semibold" -> FontWeight.SemiBold
            "medium" -> FontWeight.Medium
            "light" -> FontWeight.Light
            else -> FontWeight.Normal
        },
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
        letterSpacing = letterSpacing.sp,
    )
}
