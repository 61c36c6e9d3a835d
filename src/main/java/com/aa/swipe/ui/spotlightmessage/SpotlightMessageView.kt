/*
 * Shows a spotlight card with a formatted title and a quoted message that can be expanded and
 * collapsed with an animation. bindMessage sets the title on every call but sets up the message
 * only once. A posted callback then measures the laid-out text and, if it is ellipsized, puts a
 * click listener on message. Each click runs toggleExpanded, which animates the text height
 * between two measured values and rotates container. It also reports an analytics event when the
 * source is MAIN, reading sourceOrigin, notesEnabled and eventTrackingManager back from the view.
 */
package com.aa.swipe.ui.spotlightmessage

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.elvodex.databinding.SpotlightMessageBinding2
import app.ui.spotlight.BaseCustomView
import analytics.AnalyticsEvent
import javax.inject.Inject
import app.notes.spotlight.NotesSpotlightBadge
import ratecard2.SourceOrigin
import analytics.AnalyticsEventBuilder

class SpotlightMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView(context, attrs, defStyleAttr) {

    /**
     * Stored by each bindMessage call and read on every click to decide whether an analytics event
     * is sent.
     */
    private var sourceOrigin: SourceOrigin? = null

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    @Inject
    lateinit var notesSpotlightConfigRepository: NotesSpotlightBadge

    private val notesEnabled = notesSpotlightConfigRepository.isNotesEnabled()

    private val binding = SpotlightMessageBinding2.inflate(LayoutInflater.from(context), this, true)

    /**
     * Guards the message setup so the quotes, visibility and click listener are set up only once
     * per view instance.
     */
    private var hasBeenInit: Boolean = false

    fun bindMessage(name: String, message: String?, sourceOrigin: SourceOrigin?) {
        binding.apply {
            this@SpotlightMessageView.sourceOrigin = sourceOrigin
            title.text = String.format(context.getString(R.string.spotlight_gem_title_text), name)

            // Only the first non-empty message is shown; later calls, or calls with a null or
            // empty message, change only the title and sourceOrigin, so hasMessage is true
            // whenever setupMessageView is called from here.
            if (!hasBeenInit && !message.isNullOrEmpty()) {
                secondaryImage.text = "\"$message\""
                setupMessageView(hasMessage = !message.isNullOrEmpty())
                hasBeenInit = true
            }
        }
    }

    private fun setupMessageView(hasMessage: Boolean) {
        binding.apply {
            image.setImageResource(R.mipmap.ic_spotlight_mobile)
            secondaryImage.visibility = if (hasMessage) View.VISIBLE else View.GONE
            container.visibility = if (hasMessage) View.VISIBLE else View.GONE

            secondaryImage.requestLayout()

            if (hasMessage) {
                // Measure once the subtitle has been laid out
                secondaryImage.post {
                    // The post runs after layout, when secondaryImage has a layout and a width;
                    // the ellipsis check and the width-based measuring below depend on both.
                    updateExpandCollapse(this@SpotlightMessageView)
                }
            }
        }
    }

    companion object {
        const val EXPANDED_LINES = 20
        const val COLLAPSED_LINES = 1
        const val COLLAPSED_ROTATION = 0f
        const val EXPANDED_ROTATION = 180f
        const val EXPAND_ANIMATION_DURATION = 300L // in ms

        @JvmStatic val SpotlightMessageBinding2.updateExpandCollapse: (SpotlightMessageView) -> Unit
            get() = { view ->
                val hasSecondLine = (secondaryImage.layout?.getEllipsisCount(0) ?: 0) > 0
                container.isVisible = hasSecondLine

                if (hasSecondLine) {
                    // Both heights are measured at the current exact width with unbounded height,
                    // first with 20 lines and then with 1, and the view is left at 1 line so it
                    // starts collapsed; the listener captures the two values and reuses them on
                    // every toggle.
                    secondaryImage.maxLines = EXPANDED_LINES
                    // Enforces the correct width to calculate the correct height once the text collapses
                    // into one single line
                    val fixedWidth = View.MeasureSpec.makeMeasureSpec(secondaryImage.width, View.MeasureSpec.EXACTLY)
                    val unspecifiedHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                    secondaryImage.measure(fixedWidth, unspecifiedHeight)
                    val expandedHeight = secondaryImage.measuredHeight

                    secondaryImage.maxLines = COLLAPSED_LINES
                    secondaryImage.measure(fixedWidth, unspecifiedHeight)

                    val collapsedHeight = secondaryImage.measuredHeight

                    message.setOnClickListener {
                        toggleExpanded(
                            binding = this,
                            expandedHeight = expandedHeight,
                            collapsedHeight = collapsedHeight,
                            view = view,
                            it,
                        )
                    }
                }
            }

        private fun toggleExpanded(
            binding: SpotlightMessageBinding2,
            expandedHeight: Int,
            collapsedHeight: Int,
            view: SpotlightMessageView,
            clickedView: View,
        ) {
            binding.apply {
                // True when the text is currently collapsed to one line, meaning this click
                // expands it; the height then animates from the current height to expandedHeight,
                // otherwise to collapsedHeight.
                val isExpanded = secondaryImage.maxLines == COLLAPSED_LINES

                ValueAnimator.ofInt(
                    /* start */
                    secondaryImage.height,
                    /* end */
                    if (isExpanded) expandedHeight else collapsedHeight,
                ).apply {
                    addUpdateListener {
                        onExpandAnimationUpdate(binding, isExpanded, it)
                    }
                    duration = SpotlightMessageView.EXPAND_ANIMATION_DURATION
                }.start()

                // container turns to 180 degrees while expanding and back to 0 while collapsing,
                // over the same 300 ms as the height animation.
                container.animate()
                    .rotation(if (isExpanded) EXPANDED_ROTATION else COLLAPSED_ROTATION)
                    .setDuration(SpotlightMessageView.EXPAND_ANIMATION_DURATION).start()

                // Only taps on a card from the MAIN source are tracked, and the event name depends
                // on notesEnabled.
                if (view.sourceOrigin == SourceOrigin.MAIN) {
                    val event = if (view.notesEnabled) {
                        AnalyticsEvent.NOTES_TAPPED_ON_SWIPER.name
                    } else {
                        AnalyticsEvent.SPOTLIGHT_SWIPER_GEM_TAPPED.name
                    }

                    view.eventTrackingManager.trackEvent(
                        AnalyticsEventBuilder().setEventName(event).build(),
                    )
                }
            }
        }

        private fun onExpandAnimationUpdate(
            binding: SpotlightMessageBinding2,
            isExpanded: Boolean,
            animation: ValueAnimator,
        ) {
            binding.apply {
                // Each frame writes the animated height into the layout params and requests a
                // layout so the new height takes effect.
                secondaryImage.layoutParams.height = animation.animatedValue as Int
                secondaryImage.requestLayout()

                // maxLines switches only from the halfway point, e.g. after 150 of 300 ms, so
                // while collapsing all lines stay visible during the first half of the shrink.
                if (animation.animatedFraction >= 0.5) {
                    secondaryImage.maxLines = if (isExpanded) EXPANDED_LINES else COLLAPSED_LINES
                }
            }
        }
    }
}
