package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import palette.PaletteColor
import styles.TextSpec

/** Styled text (spans kept) in a palette colour and a design-token text style, like [AppText]. */
@Composable
fun AppAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: PaletteColor,
    style: TextSpec,
    textAlign: TextAlign? = null,
) = Text(text = text, modifier = modifier, color = color.color, style = style.toTextStyle(), textAlign = textAlign)
