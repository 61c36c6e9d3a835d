package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.aa.swipe.ui.compose.theme.ThemeColors
import styles.TextSpec

/** Text in the palette's primary text colour and a design-token text style. */
@Composable
fun ThemedText(
    text: String,
    modifier: Modifier = Modifier,
    colors: ThemeColors,
    style: TextSpec,
    textAlign: TextAlign? = null,
) = Text(text = text, modifier = modifier, color = colors.textPrimary, style = style.toTextStyle(), textAlign = textAlign)

/** [ThemedText] for styled text: spans keep their own weight over the token style. */
@Composable
fun ThemedAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    colors: ThemeColors,
    style: TextSpec,
    textAlign: TextAlign? = null,
) = Text(text = text, modifier = modifier, color = colors.textPrimary, style = style.toTextStyle(), textAlign = textAlign)
