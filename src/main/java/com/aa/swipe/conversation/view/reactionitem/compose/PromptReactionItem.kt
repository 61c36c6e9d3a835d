/*
 * Renders a reaction to a profile prompt by passing the answer as the body of ReactionTextContent
 * and building its title slot. The title is a start-aligned row with a 16dp quote icon, a 10dp gap
 * and the prompt text, vertically centred. The prompt uses the same text style as the bio label in
 * BioReactionItemLambda, so both kinds of reaction get matching titles.
 */
package com.aa.swipe.conversation.view.reactionitem.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.LocalAppColors

@Composable
fun PromptReactionItem(
    prompt: String,
    answer: String
) {
    ReactionTextContent(
        body = answer,
        title = {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_quote),
                    contentDescription = "Quote icon",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(Modifier.width(10.dp))
                // The prompt is kept to one unwrapped line and cut with an ellipsis, so a long
                // prompt cannot make the title row taller.
                Text(
                    text = prompt,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        fontFamily = AppTheme.typography.fontFamily,
                        color = LocalAppColors.current.reactionText,
                        lineHeight = 24.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        },
    )
}
