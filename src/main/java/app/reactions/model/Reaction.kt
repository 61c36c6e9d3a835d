package app.reactions.model

import android.graphics.Bitmap

import kotlin.jvm.Transient

/**
 * A reaction the member can send (the reactions config lists them). bitmap, the downloaded icon, is
 * transient so serializers skip it, but as a constructor property it still counts in
 * equals and hashCode.
 */
data class ReactionItem(
    val reactionTypeId: Int,
    val imageUrl: String,
    val desc: String,
    @Transient var bitmap: Bitmap? = null
)
