package com.aa.swipe.swiper.view.viewholder

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.header.FullScreenPhotoItem
import app.profile.header.ProfileHeaderItem
import coil.compose.AsyncImage

/** The reaction the member sent with their like, over the full-screen photo: its icon and its text. */
@Composable
fun FullScreenPhotoReactionContent(item: FullScreenPhotoItem, reactionIconUrl: String) {
    ReceivedReactionContent(reactionIconUrl, item.latestReceivedUserLikeReactionText)
}

/** The reaction the member sent with their like, in the profile header: its icon. */
@Composable
fun ProfileHeaderReactionContent(item: ProfileHeaderItem, reactionIconUrl: String) {
    ReceivedReactionContent(reactionIconUrl, null)
}

@Composable
private fun ReceivedReactionContent(reactionIconUrl: String, text: String?) {
    // No icon is drawn while the reactions are not loaded (the url is then empty).
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (reactionIconUrl.isNotEmpty()) {
            AsyncImage(model = reactionIconUrl, contentDescription = text, modifier = Modifier.size(40.dp))
        }
        if (!text.isNullOrEmpty()) {
            Text(text = text, modifier = Modifier.padding(start = 8.dp))
        }
    }
}
