package links

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.AppButton
import buttons.AppButtonColors
import buttons.AppButtonStyle

/** A text-only button (a link): an [AppButton] in the link style and colours it is given. */
@Composable
fun LinkButton(
    text: String,
    style: AppButtonStyle,
    colors: AppButtonColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = AppButton(text = text, style = style, colors = colors, onClick = onClick, modifier = modifier)
