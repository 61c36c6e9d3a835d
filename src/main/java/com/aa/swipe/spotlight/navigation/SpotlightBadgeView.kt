/*
 * A badge view that shows or hides itself from the spotlight badge flow while its attached
 * lifecycle is resumed. observeLifecycle registers the view as an observer. onResume refreshes the
 * badge, then collects the flow into isVisible inside lifecycleScope. onPause cancels that
 * collection, so no updates arrive while paused.
 */
package com.aa.swipe.spotlight.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.notes.spotlight.NotesSpotlightBadge

class SpotlightBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : BaseSpotlightBadgeView(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    val currentlySelected = MutableStateFlow(false)
    /**
     * The collection started by the latest onResume, and null until the first one.
     */
    private var job: Job? = null

    /**
     * Must be injected before the first onResume, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var notesSpotlightConfigRepository: NotesSpotlightBadge

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        job?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        notesSpotlightConfigRepository.refreshSpotlightBadge()
        val spotlightBadgeEnabled = notesSpotlightConfigRepository.spotlightBadgeEnabled
        // Shows the badge while the spotlight config enables it.
        this.job = owner.lifecycleScope.launch { spotlightBadgeEnabled.collect { isVisible = it } }
    }
}
