/*
 * Fetches the profile quality checklist from ProfileService, maps its DTOs into domain models,
 * caches the result and tracks the user's progress through its steps. getProfileQuality returns
 * the cached ProfileQuality or loads one through loadProfileQuality, which passes the DTO through
 * mapQuality, mapSection, mapSectionInfo and mapSteps. The step callbacks record completions in
 * completedSteps and send analytics events, and isAllStepsCompleted compares those completions
 * against the cached steps. Calling dismiss ends the session, so getProfileQuality returns null
 * until reset clears the flag, the completed steps and the cache.
 */
package com.aa.swipe.profile.quality.domain

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import com.aa.swipe.network.domains.profile.dto.ProfileQualityDto
import com.aa.swipe.network.domains.profile.dto.ProfileQualitySectionDto
import com.aa.swipe.network.domains.profile.dto.ProfileQualitySectionInfoDto
import com.aa.swipe.network.domains.profile.dto.ProfileQualityStepDto
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.elvodex.util.AnalyticsTracker
import analytics.AnalyticsEvent
import interstitial.InterstitialType
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ratecard2.SourceOrigin
import profile.quality.ProfileQuality
import profile.quality.ProfileQualitySection
import profile.quality.ProfileQualitySectionInfo
import profile.quality.ProfileQualityStep
import profile.quality.RuleType
import scope.ScopeManager

public class ProfileQualityRepository(
    private val scope: ScopeManager,
    private val serviceProvider: Provider<ProfileService>,
    private val analyticsServiceProvider: Provider<AnalyticsService>,
    private val appConfiguration: PreferenceFlows,
) {
    /**
     * Set by dismiss and cleared only by reset; while it is true, getProfileQuality returns null
     * without reading the cache or calling the service.
     */
    private var sessionComplete: Boolean = false

    /**
     * Completed step types, kept free of duplicates by onStepCompleted and emptied by reset.
     */
    private val completedSteps: MutableList<RuleType> = ArrayList()

    /**
     * The last successfully loaded result, read by getProfileQuality, isAllStepsCompleted and
     * trackAction.
     */
    private val currentProfileQuality: MutableStateFlow<ProfileQuality?> = MutableStateFlow(null)

    private val service: ProfileService by lazy { serviceProvider.get() }

    private val analyticsService: AnalyticsService by lazy { analyticsServiceProvider.get() }

    public fun mapSteps(steps: List<ProfileQualityStepDto>): List<ProfileQualityStep>? {
        // A step missing skippable, minCount or type is dropped instead of failing the whole list;
        // maxCount may stay null.
        val result = steps.mapNotNull { dto ->
            val skippable = dto.skippable ?: return@mapNotNull null
            val minCount = dto.minCount ?: return@mapNotNull null
            val type = dto.type ?: return@mapNotNull null

            ProfileQualityStep(
                skippable = skippable,
                minCount = minCount,
                maxCount = dto.maxCount,
                type = type
            )
        }
        // An empty list, whether the input was empty or every step was dropped, becomes null, so
        // mapSection rejects the section.
        return if (result.isEmpty()) null else result
    }

    public fun mapSection(section: ProfileQualitySectionDto): ProfileQualitySection? {
        // Each elvis return exits the whole function, so a missing info or steps field, or either
        // one failing to map, yields null for the section.
        return ProfileQualitySection(
            info = mapSectionInfo(section.info ?: return null) ?: return null,
            steps = mapSteps(section.steps ?: return null) ?: return null,
        )
    }

    public fun mapSectionInfo(dto: ProfileQualitySectionInfoDto): ProfileQualitySectionInfo? {
        return ProfileQualitySectionInfo(
            eligible = dto.eligible ?: return null,
            skippable = dto.skippable ?: return null,
            interstitialName = dto.interstitialName ?: return null
        )
    }

    public suspend fun loadProfileQuality(): ProfileQuality? {
        // Only a non-null mapped result replaces the cache; a response with no data leaves the
        // previous value in place.
        return service.getProfileQuality().data?.let(::mapQuality)?.also {
            currentProfileQuality.value = it
        }
    }

    public suspend fun getProfileQuality(
        fetchIfNull: Boolean,
    ): ProfileQuality? = withContext(scope.ioContext()) {
        // A dismissed session or a disabled check returns early, before any cache read or network
        // call.
        if (sessionComplete || !appConfiguration.profileQualityCheckEnabled.value) return@withContext null

        // With fetchIfNull false, an empty cache returns null without making a request.
        return@withContext currentProfileQuality.value
            ?: if (fetchIfNull) loadProfileQuality() else null
    }

    public fun isAllStepsCompleted(): Boolean {
        // With no cached quality or no completion section there is nothing to compare, so the
        // answer is false.
        val requiredSteps = currentProfileQuality.value
            ?.profileCompletion
            ?.steps
            ?.map { it.type } ?: return false

        // Example: required steps [Photos, TextPrompts] with completed steps [Photos] group into
        // Photos of size 2 and TextPrompts of size 1, so the result is false.
        if (completedSteps.isEmpty()) {
            return false
        }
        // Every required step must show up twice: once as required and once as completed
        val groupedSteps = (requiredSteps + completedSteps.toList()).groupBy { it }
        // Each type must appear exactly twice. A type completed without being required leaves a
        // group of another size and makes this false.
        return groupedSteps.values.all { it.size == 2 }
    }

    public fun dismiss() {
        sessionComplete = true
        // The analytics job is launched and not awaited, so dismiss returns before the events are
        // sent.
        trackAction(InterstitialType.Dismiss)
    }

    public fun trackCtaTapped() {
        AnalyticsTracker.trackEventWithOrigin(
            origin = SourceOrigin.MAIN.value,
            eventType = AnalyticsEvent.PROFILE_QUALITY_CTA_TAPPED,
        )
    }

    public fun onStepCompleted(type: RuleType?) {
        // A null type is ignored, so nothing is recorded or tracked.
        if (type == null) return

        // Recorded once per type before the event is sent, which affects
        // isAllStepsCompleted().
        if (type !in completedSteps) completedSteps.add(type)
        // Each RuleType maps to its own completion event.
        val event = when (type) {
            RuleType.Photos -> AnalyticsEvent.PROFILE_QUALITY_STEP_PHOTO_COMPLETED
            RuleType.TextPrompts -> AnalyticsEvent.PROFILE_QUALITY_STEP_PROMPTS_COMPLETED
            RuleType.DordaRia -> AnalyticsEvent.PROFILE_QUALITY_STEP_CURRENTLY_COMPLETED
        }

        AnalyticsTracker.trackEventWithOrigin(null, event)
    }

    public fun onStepDismissed(type: RuleType?) {
        if (type == null) return

        // Dismissing a step sends an event only and does not change completedSteps.
        val event = when (type) {
            RuleType.Photos -> AnalyticsEvent.PROFILE_QUALITY_STEP_PHOTO_DISMISSED
            RuleType.TextPrompts -> AnalyticsEvent.PROFILE_QUALITY_STEP_PROMPTS_DISMISSED
            RuleType.DordaRia -> AnalyticsEvent.PROFILE_QUALITY_STEP_CURRENTLY_DISMISSED
        }

        AnalyticsTracker.trackEventWithOrigin(null, event)
    }

    public fun onStepViewed(type: RuleType?) {
        if (type == null) return

        // Viewing a step sends an event only and leaves the session state untouched.
        val event = when (type) {
            RuleType.Photos -> AnalyticsEvent.PROFILE_QUALITY_STEP_PHOTO_VIEWED
            RuleType.TextPrompts -> AnalyticsEvent.PROFILE_QUALITY_STEP_PROMPTS_VIEWED
            RuleType.DordaRia -> AnalyticsEvent.PROFILE_QUALITY_STEP_CURRENTLY_VIEWED
        }

        AnalyticsTracker.trackEventWithOrigin(null, event)
    }

    public fun trackView(): Job {
        return trackAction(InterstitialType.View)
    }

    public fun reset() {
        // Clearing the cache means the next getProfileQuality call with fetchIfNull true loads
        // from the service again.
        sessionComplete = false
        completedSteps.clear()
        currentProfileQuality.value = null
    }

    public fun trackAction(type: InterstitialType): Job {
        // Runs in the ScopeManager's scope and returns its Job, so callers can wait for or cancel
        // the tracking.
        return scope.scope.launch {
            (when (type) {
                // Types other than View and Dismiss send no tracker event but still reach the
                // interstitial post below.
                InterstitialType.View -> AnalyticsEvent.PROFILE_QUALITY_VIEWED
                InterstitialType.Dismiss -> AnalyticsEvent.PROFILE_QUALITY_DISMISSED
                else -> null
            })?.let { event ->
                AnalyticsTracker.trackEventWithOrigin(
                    origin = SourceOrigin.MAIN.value,
                    eventType = event,
                )
            }

            // The name is read when the coroutine runs, not when trackAction is called; a missing
            // or blank name skips the service post.
            val interstitialName = currentProfileQuality.value
                ?.profileCompletion
                ?.info
                ?.interstitialName
                ?.takeIf { it.isNotBlank() } ?: return@launch

            analyticsService.postInterstitialEvent(
                type = type,
                name = interstitialName
            )
        }
    }

    public fun mapQuality(dto: ProfileQualityDto): ProfileQuality {
        // A section that fails to map becomes a null profileCompletion, but a ProfileQuality is
        // still returned.
        val profileCompletion = dto.profileCompletion?.let(::mapSection)
        return ProfileQuality(
            profileCompletion = profileCompletion
        )
    }

}
