/*
 * Hosts the EducationalModal carousel in a fragment through a ComposeView. It pops the parent back
 * stack when the closing button is pressed, and it hands every reported page index to
 * trackingBouncer, which wraps trackEvent. On detach it resets the bouncer and tells a hosting
 * activity that implements InterstitialDismissListener that the Social interstitial was dismissed.
 */
package com.aa.swipe.swipe.modal.view

import com.aa.swipe.core.BaseFragment
import analytics.AnalyticsEventBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.interstitial.InterstitialDismissListener
import com.aa.swipe.interstitial.InterstitialType
import javax.inject.Inject

class ExistingUserEducationalModalFragment : BaseFragment() {
    companion object {
        private const val tagName = "ExistingUserEducationalModalFragment"
        const val TAG = "ExistingUserEducationalModalFragment"
        const val PAGE_COUNT_MODAL = 3
        const val PAGE_TWO_INDEX = 1

        fun create() = ExistingUserEducationalModalFragment()
    }

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    /**
     * Builds an event that carries only a name. eventTrackingManager is lateinit, so it must be
     * injected before the first page is reported.
     */
    private fun trackEvent(eventName: String) = eventTrackingManager.track(
        AnalyticsEventBuilder().name(
            eventName
        ).build()
    )

    private val trackingBouncer = DebouncedClickListener(::trackEvent)

    fun getScreenName(): String = tagName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
        // than only until the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EducationalModal(
                onAllDoneButtonClicked = { parentFragmentManager.popBackStack() },
                onPage = { page -> trackingBouncer.onClick(page) }
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The bouncer is reset before the activity is notified, and the notification is skipped
        // when the activity does not implement the listener.
        trackingBouncer.reset()
        (activity as? InterstitialDismissListener)?.onInterstitialDismissed(
            InterstitialType.Social
        )
    }
}
