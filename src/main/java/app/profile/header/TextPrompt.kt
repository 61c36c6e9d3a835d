package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** A written prompt row of a profile card: the prompt's question and the member's answer. */
data class TextPrompt(
    val id: Int,
    val order: Int,
    val question: String,
    val answer: String,
    private val contextTrackingId: String?
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.TextPrompt

    override fun getContextTrackingId(): String? = contextTrackingId

    /** The row's title: the question. */
    fun getTitle(): String = question

    /** The row's text: the answer. */
    fun getDescription(): String = answer
}
