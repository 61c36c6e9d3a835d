package buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import palette.PaletteColor
import styles.TextSpec
import tokens.AppColors as Tokens

/** The label style of a [CommonButton]. */
class CommonTextConfig(val textStyle: TextSpec)

/** The shape and colours of a [CommonButton]. */
class CommonButtonConfig(val shape: Shape, val colors: AppButtonColors)

object CommonButtonDefaults {
    /** The brand-coloured call to action: a pill in the primary colour with a light label. */
    val primary = CommonButtonConfig(
        shape = RoundedCornerShape(30.dp),
        colors = AppButtonColors(
            container = PaletteColor(Tokens.primary.color),
            pressedContainer = PaletteColor(Tokens.primary.color.copy(alpha = 0.8f)),
            content = PaletteColor(Tokens.onPrimary.color),
            pressedContent = PaletteColor(Tokens.onPrimary.color),
            disabled = PaletteColor(Tokens.outline.color),
        ),
    )
}

/** A button as wide as its label, drawn by [AppButton] with the given label style and look. */
@Composable
fun CommonButton(
    text: String,
    commonTextConfig: CommonTextConfig,
    commonButtonConfig: CommonButtonConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = AppButton(
    text = text,
    style = AppButtonStyle(commonButtonConfig.shape, commonTextConfig.textStyle, fullWidth = false),
    colors = commonButtonConfig.colors,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
)
