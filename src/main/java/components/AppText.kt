package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import styles.TextSpec

/** Text painted with a brush (e.g. over a photo) in a design-token text style. */
@Composable
fun AppText(
    text: String,
    brush: Brush,
    style: TextSpec,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = Text(text = text, modifier = modifier, style = style.toTextStyle().copy(brush = brush), textAlign = textAlign)
