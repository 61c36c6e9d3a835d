package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * The voice prompt row of a profile card: the prompt's question, the answer (the recording's
 * source), its length in seconds and the waveform samples the seek bar draws.
 */
class VoicePromptItem(
    val id: Int,
    val order: Int,
    val question: String,
    val answer: String,
    val durationSeconds: Double?,
    val samples: DoubleArray?,
    private val contextTrackingId: String?
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.VoicePrompt

    override fun getContextTrackingId(): String? = contextTrackingId

    /** The row's title: the question. */
    fun getPromptTitle(): String = question
}
