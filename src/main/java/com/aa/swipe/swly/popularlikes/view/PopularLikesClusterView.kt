/*
 * Draws a row of overlapping round faces with Compose inside a classic View. bind writes a trimmed
 * copy of the list into Compose state, which makes Content redraw; each face loads its photo
 * asynchronously and is blurred when its item says so.
 */
package com.aa.swipe.swly.popularlikes.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import com.aa.swipe.network.domains.interactions.model.PopularUsers

/**
 * The row of faces of people who liked the user (likes-you popup and popular-likes card). A
 * blurred item stays blurred for a non-member.
 */
class PopularLikesClusterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so a write from bind triggers recomposition of Content.
     */
    private val items = mutableStateOf<List<PopularUsers.PopularUsersItem>>(emptyList())

    fun bind(owner: Fragment, items: List<PopularUsers.PopularUsersItem>, isPopup: Boolean) {
        // Both popup and card keep the first 3 items: 5 items show 3, 2 items show both, and take
        // does not fail on a short list.
        this.items.value = items.take(if (isPopup) POPUP_FACES else CARD_FACES)
    }

    @Composable
    override fun Content() {
        // The negative gap overlaps the faces: each 64dp face starts 52dp after the previous one,
        // so 3 faces span 168dp.
        Row(horizontalArrangement = Arrangement.spacedBy((-12).dp)) {
            items.value.forEach { item ->
                AsyncImage(
                    model = item.photoUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .then(if (item.isBlurred) Modifier.blur(12.dp) else Modifier),
                )
            }
        }
    }

    /**
     * Face limits for the popup and the card; both are 3.
     */
    companion object {
        private const val POPUP_FACES = 3
        private const val CARD_FACES = 3
    }
}
