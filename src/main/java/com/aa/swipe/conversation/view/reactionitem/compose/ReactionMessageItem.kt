/*
 * Draws one chat item that shows a reaction to a photo, bio or prompt. ReactionMessageItem picks
 * the reacted-to content from the ReactionContext and hands it as a slot to
 * AlignedReactionContent. That function stacks a large reaction icon, the content and a text chip
 * in one Box, placed by the ReactionStyle's alignments, paddings and offsets. When the media is
 * deleted, the icon and the overlay chip are hidden, and the content becomes a single chip that
 * holds a small icon and the message.
 */
package com.aa.swipe.conversation.view.reactionitem.compose

import coil3.request.placeholder
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.aa.swipe.network.domains.interactions.model.MediaState
import com.aa.swipe.network.domains.interactions.model.MediaType
import com.aa.swipe.network.domains.interactions.model.ReactionContext
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.LocalAppColors
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The icon is 48dp. Half of it (24dp) is reused as the content's top padding, the in-chip icon
 * size and the card's bottom padding, so the large icon overlaps the content by half its height.
 */
private val reactionIconSize = 48.dp

@Composable
private fun ReactionIcon(
    reactionIconUrl: String,
    modifier: Modifier,
) {
    // The placeholder shows until the image loads. zIndex 2 draws the icon above the content Box,
    // which is declared after it in the same parent.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(reactionIconUrl).placeholder(2131231667).build(),
        contentDescription = "",
        modifier = modifier.size(reactionIconSize).zIndex(2f),
    )
}

@Composable
fun ReactionChip(
    text: String,
    style: ReactionStyle,
    modifier: Modifier = Modifier,
    reactionIconUrl: String? = null,
) {
    // One shape is shared by the border and the background, so both follow the same rounded
    // outline.
    val shape = RoundedCornerShape(20.dp)
    // The offset comes before the border and background, so the whole chip is drawn shifted by the
    // style's x/y values while the layout space it takes stays in place.
    Row(
        modifier =
            modifier
                .offset(
                    y = style.chipOffsetY,
                    x = style.chipOffsetX,
                ).border(1.dp, LocalAppColors.current.chipBorder, shape)
                .background(LocalAppColors.current.chipBackground, shape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In the shown code, only DeletedReactionItem passes a URL, so the small icon appears only
        // in the deleted layout. The normal layout draws its large icon separately.
        if (reactionIconUrl != null) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).placeholder(2131231667).data(reactionIconUrl).build(),
                contentDescription = "",
                modifier = modifier.size(reactionIconSize / 2).zIndex(2f),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = text,
            style =
                TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 14.sp,
                    fontFamily = AppTheme.typography.fontFamily,
                    fontWeight = FontWeight.Medium,
                    color = LocalAppColors.current.textPrimary,
                ),
        )
    }
}

@Composable
private fun AlignedReactionContent(
    style: ReactionStyle,
    reactionIconUrl: String,
    text: String,
    isDeleted: Boolean,
    content: @Composable () -> Unit,
) {
    // The content is limited to 80% of the row's width, and the Row's horizontalArrangement
    // decides which side it sits on. Children stack in order: icon, content, then chip.
    Box(
        modifier = Modifier.fillMaxWidth(0.8F),
    ) {
        if (!isDeleted) {
            ReactionIcon(
                reactionIconUrl = reactionIconUrl,
                modifier = Modifier.align(style.iconAlignment),
            )
        }
        // With an icon, the 24dp top padding makes the content start at the icon's vertical
        // middle. When deleted, there is no icon, so only 8dp is used.
        Box(
            modifier =
                Modifier
                    .padding(top = if (!isDeleted) reactionIconSize / 2 else 8.dp)
                    .padding(
                        start = style.contentStartPadding,
                        end = style.contentEndPadding,
                    ).align(style.contentAlignment),
        ) {
            content()
        }
        // The overlay chip is skipped when deleted because the content slot is already a chip
        // showing the same message.
        if (!isDeleted) {
            ReactionChip(
                text = text,
                modifier = Modifier.align(style.chipAlignment),
                style = style,
            )
        }
    }
}

@Composable
private fun DeletedReactionItem(
    text: String,
    style: ReactionStyle,
    reactionIconUrl: String,
) {
    ReactionChip(
        text = text,
        style = style,
        reactionIconUrl = reactionIconUrl,
    )
}

@Composable
fun ReactionMessageItem(
    reactionIconUrl: String,
    reactionContext: ReactionContext,
    style: ReactionStyle,
) {
    // This flag both selects the content branch and tells AlignedReactionContent to hide the icon
    // and the overlay chip.
    val isDeleted = reactionContext.mediaState == MediaState.Deleted
    // The deleted state is checked first, so it wins over any media type. Null fields become empty
    // strings. A media type not listed here renders an empty content Box.
    val reactionContent: @Composable () -> Unit = {
        when {
            isDeleted -> {
                DeletedReactionItem(reactionContext.message ?: "", style, reactionIconUrl)
            }

            reactionContext.mediaType == MediaType.Photo -> {
                PhotoReactionContent(imageUrl = reactionContext.photoUrl ?: "")
            }

            reactionContext.mediaType == MediaType.Bio -> {
                BioReactionContent(bio = reactionContext.text ?: "")
            }

            reactionContext.mediaType == MediaType.Prompt -> {
                PromptReactionItem(
                    prompt = reactionContext.prompt ?: "",
                    answer = reactionContext.text ?: "",
                )
            }
        }
    }
    // The outer Box gives 16dp side and bottom margins around the full-width row.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = style.horizontalArrangement,
        ) {
            AlignedReactionContent(
                style = style,
                reactionIconUrl = reactionIconUrl,
                isDeleted = isDeleted,
                text = reactionContext.message ?: "",
                content = reactionContent,
            )
        }
    }
}

@Composable
fun ReactionTextContent(
    title: @Composable () -> Unit,
    body: String,
) {
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardBackground),
        border = BorderStroke(1.dp, LocalAppColors.current.cardBorder),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = reactionIconSize / 2),
        ) {
            title()
            Spacer(modifier = Modifier.height(8.dp))
            // The body is capped at three lines, and longer text ends with an ellipsis.
            Text(
                text = body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style =
                    TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 21.sp,
                        fontFamily = AppTheme.typography.fontFamily,
                        color = LocalAppColors.current.textPrimary,
                    ),
            )
        }
    }
}
