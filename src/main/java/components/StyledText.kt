package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import styles.TextSpec

/** Text in a given colour and a design-token text style. */
@Composable
fun StyledText(
    text: String,
    color: Color,
    style: TextSpec,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = Text(text = text, modifier = modifier, color = color, style = style.toTextStyle(), textAlign = textAlign)
