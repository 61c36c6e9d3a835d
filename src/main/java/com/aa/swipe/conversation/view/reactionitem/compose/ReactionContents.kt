package com.aa.swipe.conversation.view.reactionitem.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A reaction to a photo: the photo the other person reacted to. */
@Composable
fun PhotoReactionContent(imageUrl: String) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 240.dp)
            .clip(RoundedCornerShape(16.dp)),
    )
}

/** A reaction to the bio: the bio under its label. */
@Composable
fun BioReactionContent(bio: String) {
    ReactionTextContent(title = BioReactionItemLambda.bioLabel, body = bio)
}
