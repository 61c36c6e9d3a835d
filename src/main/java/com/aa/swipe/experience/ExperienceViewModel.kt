/*
 * Keeps a queue of community experiences built from registry providers and repository responses,
 * and publishes which one should be shown as an observable result. refreshExperiences sets the
 * loading state, waits for member info, then loadExperiences rebuilds the queue and
 * refreshActiveExperience publishes its head and collects swipe counts in that coroutine. Each
 * count goes to onSwipeCountChanged, which picks the first queued experience whose shouldShow
 * accepts it. The queue, lastSwipeCount and scope are shared by all these coroutines.
 */
package com.aa.swipe.experience

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.data.response.CommunityXpResponse
import com.aa.swipe.model.CommunityXpOption
import app.swipe.core.communityxp.CommunityXpRepository
import app.swipe.core.communityxp.provider.ExperienceProvider
import app.swipe.core.communityxp.provider.ExperienceRegistry
import app.swipe.core.communityxp.active.ActiveExperience
import app.swipe.core.swipes.SwipeCountManager
import app.swipe.core.util.LiveDataUtils
import app.swipe.core.livedata.ObservableValue
import app.swipe.core.member.MemberInfoProvider
import app.swipe.core.resource.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class ExperienceViewModel(private val repo: CommunityXpRepository, private val swipeCountManager: SwipeCountManager) :
    ViewModel() {

    /**
     * Backing state for activeExperience, starting in the loading state until a load or removal
     * publishes something else.
     */
    private val mActiveExperience: ObservableValue<ApiResult<ActiveExperience?>> =
        ObservableValue(ApiResult.loading())
    private val activeExperiences = mutableListOf<ActiveExperience>()
    /**
     * Placeholder response passed to providers that can create an experience without any fetched
     * response.
     */
    private val blankResponse =
        CommunityXpResponse("", "", "", -1, "", null, null, arrayOf<CommunityXpOption>())
    /**
     * While true, onSwipeCountChanged ignores any count that jumps more than one above the last
     * accepted count.
     */
    private var trackSwipeCounts = true
    /**
     * Starting at -1 lets a first count of 0 pass as a step of one.
     */
    private var lastSwipeCount = DEFAULT_SELECTION
    /**
     * When false, swipe counts are only recorded in lastSwipeCount and no experience is chosen.
     */
    var isRootViewActive = false

    val activeExperience: LiveData<ApiResult<ActiveExperience?>> = mActiveExperience
    /**
     * Replaced in refreshExperiences once it is no longer active, so later launches still run.
     */
    var scope: CoroutineScope = viewModelScope
        private set

    companion object {
        private const val DEFAULT_SELECTION = -1L
    }

    /**
     * Resets the swipe counter and republishes the current experience as a success; does nothing
     * when no experience is published.
     */
    fun showActiveExperience() {
        swipeCountManager.reset()
        activeExperience.value?.data?.let {
            scope.launch {
                LiveDataUtils.setValue(mActiveExperience, ApiResult.success(it))
            }
        }
    }

    // creates the experience for the response and queues it
    fun addExperience(context: Context, provider: ExperienceProvider, response: CommunityXpResponse?) {
        // createExperience may return null, in which case nothing is queued.
        provider.createExperience(context, response)?.apply {
            activeExperiences.add(this)
        }
    }

    /**
     * Refresh the experiences that are in the queue.
     *
     * we will iterate through the experiences, loading and fetching all the
     * responses for the experiences, with the goal being loading the experiences that
     * should be shown first
     */
    fun refreshExperiences(context: Context?) {
        context ?: return
        // After onCleared cancels the scope, a fresh scope on the Default dispatcher lets a
        // refresh still run.
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Default)
        }

        scope.launch {
            // reset to the loading state
            LiveDataUtils.setValue(mActiveExperience, ApiResult.loading())

            // wait until the member info is available
            MemberInfoProvider.memberInfo().first()

            // load experiences
            loadExperiences(context)
        }
    }

    /**
     * Loads all experiences and their responses from the repository.
     *
     */
    suspend fun loadExperiences(context: Context) {
        // Clearing first keeps repeated loads from queuing duplicates.
        activeExperiences.clear()
        ExperienceRegistry.providers().forEach { provider ->
            var responseAdded = false
            try {
                repo.fetchResponses(provider.responseKey()).also { response ->
                    // check to see there is responses
                    if (response.status == ApiResult.Status.SUCCESS_REMOTE) {
                        response.data?.forEach {
                            responseAdded = true
                            addExperience(context, provider, it)
                        }
                    }
                }
                // A provider that needs no response but got none is still queued, once, with the
                // blank response.
                if (!provider.option.requiresXpResponse && !responseAdded) {
                    // Add the experience with a blank response if there's no response needed for it.
                    addExperience(context, provider, blankResponse)
                }
            } catch (e: Throwable) {
                // Failures are logged per provider, so later providers still load.
                Timber.tag("ExperienceViewModel").e(e)
            }
        }
        // true makes an empty queue publish the error state.
        refreshActiveExperience(true)
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    // finds the next active experience to show
    suspend fun refreshActiveExperience(showErrorState: Boolean) {
        val experience = activeExperiences.firstOrNull()

        val experienceKey = experience?.provider?.key
        val currentKey = this.activeExperience.value?.data?.provider?.key
        // The head is already published, so returning avoids starting another swipe-count
        // collector.
        if (experience != null && experienceKey == currentKey) {
            return
        }

        if (experience != null) {
            LiveDataUtils.setValue(mActiveExperience, ApiResult.success(experience))
            // Suspends collecting here; each count is narrowed to Int before use.
            swipeCountManager.swipeCounts()
                .collect { count ->
                    currentCoroutineContext().ensureActive()
                    if (isRootViewActive) {
                        onSwipeCountChanged(count.toInt().toLong())
                    } else {
                        lastSwipeCount = count.toInt().toLong()
                    }
                }
        } else if (showErrorState) {
            LiveDataUtils.setValue(
                mActiveExperience,
                ApiResult.error("Error in loading community experience")
            )
        }
    }

    /**
     * Example: with lastSwipeCount 3, a count of 4 is accepted, while 6 is ignored and
     * lastSwipeCount stays 3. Drops, such as 0 after a reset, are accepted because the difference
     * is negative.
     */
    fun onSwipeCountChanged(swipeCount: Long) {
        if (swipeCount == lastSwipeCount) {
            return
        }
        if (trackSwipeCounts && swipeCount - lastSwipeCount > 1) {
            return
        }
        lastSwipeCount = swipeCount

        // don't show anything for the first one
        if (swipeCount == 0L) {
            return
        }

        scope.launch {
            // Queue order decides priority: the first experience whose shouldShow accepts the
            // count is published.
            for (experience in activeExperiences) {
                if (experience.shouldShow(swipeCount)) {
                    LiveDataUtils.setValue(mActiveExperience, ApiResult.of(experience))
                    return@launch
                }
            }
        }
    }

    fun findExperienceByKey(key: String): ActiveExperience? {
        // Keys match without regard to case.
        return activeExperiences.firstOrNull { it.provider.key.equals(key, ignoreCase = true) }
    }

    /**
     * Resolves to false without a context, without a remote success, or when shouldShow rejects
     * showAfterSwipes + 1; otherwise it resolves to what show returns. Only the first fetched
     * response is used.
     */
    fun tryShowExperience(context: Context?, experience: ExperienceRegistry): Deferred<Boolean> = scope.async {
        if (context == null) {
            return@async false
        }
        return@async kotlin.run {
            val responseResult = repo.fetchResponses(experience.responseKey())
            if (responseResult.status != ApiResult.Status.SUCCESS_REMOTE) {
                return@run false
            }

            val activeExperience = experience.createExperience(context, responseResult.data?.firstOrNull())
            if (activeExperience?.shouldShow(experience.option.showAfterSwipes + 1L) == true) {
                // A context that isn't an AppCompatActivity is passed as null.
                activeExperience.show(context as? AppCompatActivity, null)
            } else {
                false
            }
        }
    }

    fun removeExperience(key: String) {
        // indexOfFirst yields -1 when no key matches, which takes the empty branch.
        val index = activeExperiences.indexOfFirst { it.provider.key.equals(key, ignoreCase = true) }

        // if the experience isn't queued, show an empty state
        if (index >= 0 && index < activeExperiences.size) {
            activeExperiences.removeAt(index)
            scope.launch {
                // false means that if the queue is now empty, nothing new is published.
                refreshActiveExperience(false)
            }
        } else {
            LiveDataUtils.setValue(mActiveExperience, ApiResult.empty())
        }
    }
}
