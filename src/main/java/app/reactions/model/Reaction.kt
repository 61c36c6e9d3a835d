package app.reactions.model

import android.graphics.Bitmap

import kotlin.jvm.Transient

/**
 * bitmap is transient so serializers skip it, but as a constructor property it still counts in
 * equals and hashCode.
 */
data class Reaction(
    val reactionTypeId: Int,
    val imageUrl: String,
    val desc: String,
    @Transient var bitmap: Bitmap? = null
)
