/*
 * Draws a one-line text button in Compose. AppButtonStyle gives the shape, the label style and
 * whether the button spans its parent. AppButtonColors gives the fill and label colours. AppButton
 * chooses among them from the pressed state it collects from its own interaction source.
 * AppButtonStyles holds two ready-made styles, each reachable as a property or as a function that
 * returns the same instance.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import palette.PaletteColor
import styles.TextSpec

/** Fill and label colours of a button at rest and while pressed, and its label when disabled. */
class AppButtonColors(
    val container: PaletteColor,
    val pressedContainer: PaletteColor,
    val content: PaletteColor,
    val pressedContent: PaletteColor,
    val disabled: PaletteColor,
)

/** Shape and label style of a button; a full-width button spans its parent. */
class AppButtonStyle(val shape: Shape, val textSpec: TextSpec, val fullWidth: Boolean)

object AppButtonStyles {
    /**
     * Primary is a pill that fills the width. Link keeps its 8dp corners and stays as wide as its
     * label.
     */
    val primary = AppButtonStyle(RoundedCornerShape(30.dp), TextSpec("Inter", "Bold", 18, 24, 0f), fullWidth = true)
    val link = AppButtonStyle(RoundedCornerShape(8.dp), TextSpec("Inter", "SemiBold", 16, 20, 0f), fullWidth = false)

    /**
     * Returns the instance held above rather than building a new one on each call.
     */
    fun primary(): AppButtonStyle = primary

    fun link(): AppButtonStyle = link
}

/** A button with one line of text, filled and labelled by [colors] as it is pressed or not. */
@Composable
fun AppButton(
    text: String,
    style: AppButtonStyle,
    colors: AppButtonColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The source is remembered so the same one survives recomposition. Passing it to clickable
    // below is what makes pressed change while a finger is down.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The fill switches on pressed alone. Because indication is null, the colour swap is the only
    // press feedback.
    Box(
        modifier = modifier
            .then(if (style.fullWidth) Modifier.fillMaxWidth() else Modifier)
            .clip(style.shape)
            .background((if (pressed) colors.pressedContainer else colors.container).color)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = when {
                // Disabled is checked first, so the disabled label colour wins over the pressed
                // one. The fill above does not look at enabled.
                !enabled -> colors.disabled.color
                pressed -> colors.pressedContent.color
                else -> colors.content.color
            },
            style = style.textSpec.toTextStyle(),
            textAlign = TextAlign.Center,
        )
    }
}
