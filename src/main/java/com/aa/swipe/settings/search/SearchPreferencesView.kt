/*
 * A custom view for editing search criteria: the seeking switch, the sought gender, the age range
 * and the distance. It publishes edits through state flows. configure stores the incoming criteria
 * as both the starting and the current value, then wires each widget. Each widget listener copies
 * the current criteria with one field changed and writes it back. hasUpdatedSearchConfig compares
 * that value, and the switch state, against what configure recorded. The appConfiguration and
 * phoenixFeatureProvider fields must be set before configure, because the setup helpers read those
 * fields. sensitiveDisclosureUseCase must be set before the disclosure link is tapped.
 */
package com.aa.swipe.settings.search

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.elvodex.databinding.SearchPreferencesBinding
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.SearchCriteria
import com.aa.swipe.model.Gender
import com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel
import com.elvodex.util.DisclosureSpannable
import com.elvodex.util.SearchGenderRules
import com.aa.swipe.webview.WebViewActivity
import com.xw.repo.BubbleSeekBar
import features.FeatureFlags
import features.PhoenixFeatureProvider
import app.helpcenter.HelpCenterUrlProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Hosts the inflated search-preferences layout as its only child and keeps the edit state for one
 * configure call.
 */
class SearchPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : SearchPreferencesViewBase(context, attrs, defStyle) {
    /**
     * Supplies the URL that openSensitiveDataDisclosure loads; it is read only when the link is
     * tapped.
     */
    lateinit var sensitiveDisclosureUseCase: HelpCenterUrlProvider

    /**
     * Inflated without attaching so that init can add the root explicitly.
     */
    private val binding: SearchPreferencesBinding = SearchPreferencesBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Holds the default SearchCriteria until configure replaces it; every update method writes a
     * modified copy here.
     */
    private val _currentConfiguration: MutableStateFlow<SearchCriteria> = MutableStateFlow(SearchCriteria())
    val currentConfiguration = _currentConfiguration.asStateFlow()

    lateinit var appConfiguration: PreferenceFlows
    lateinit var phoenixFeatureProvider: PhoenixFeatureProvider

    /**
     * Stays null until configure runs, so before that the criteria half of hasUpdatedSearchConfig
     * is false.
     */
    private var startingConfiguration: SearchCriteria? = null
    /**
     * Snapshot of searchModeEnabled taken in setupSeekingToggle, used to detect switch changes.
     */
    private var startingConfigEnabled: Boolean = false

    private val _searchModeEnabled = MutableStateFlow(false)
    val searchModeEnabled = _searchModeEnabled.asStateFlow()

    private val _preferenceVisibility = MutableStateFlow(false)
    val preferenceVisibility = _preferenceVisibility.asStateFlow()

    /**
     * Read once at construction; when true, the age, distance and gender sections stay visible
     * even with seeking switched off.
     */
    private val isHideAdvancedPreferencesDisabled = !ConfigManager.getInstance().getConfig().appBehavior.isHideAdvancedPreferencesEnabled
    /**
     * Baseline for hasSeekingGenderUpdated, taken from configure's criteria.
     */
    private var initialSeekingGender = Gender.UNDEFINED

    init {
        addView(binding.root)
    }

    /**
     * Both the feature flag and the current config value must be true; this reads the
     * appConfiguration field, not configure's parameter.
     */
    private val showSensitiveDataDisclosure: Boolean
        get() = FeatureFlags.DockerSensitiveData.isEnabled() &&
            appConfiguration.showSensitiveDisclosure.value

    /**
     * Order matters: the criteria and the initial gender are recorded before the setup calls,
     * because their listeners copy currentConfiguration. setupGenderSelection also runs after
     * updatePreferenceVisibility, so its own visibility for the gender block is the one that
     * sticks.
     */
    fun configure(
        appConfiguration: PreferenceFlows,
        showProfileFiltersViewModel: ProfileFilterViewModel,
        searchMode: SearchMode,
        isSeekingOptional: Boolean,
        isSeekingEnabled: Boolean,
        criteria: SearchCriteria,
        distanceIncrements: List<String>,
        ageIncrements: List<Int>,
        isDistanceInMetricUnits: Boolean
    ) {
        binding.searchMode = searchMode

        startingConfiguration = criteria
        _currentConfiguration.value = criteria
        initialSeekingGender = criteria.gender

        // Uses the parameter's seekingHidden; the field of the same name is not assigned here.
        binding.seekingIcon.isVisible = !appConfiguration.seekingHidden.value
        binding.seekingLabel.isVisible = !appConfiguration.seekingHidden.value

        setupSeekingToggle(searchMode, showProfileFiltersViewModel, isSeekingOptional, isSeekingEnabled)
        setupAgeRange(criteria, ageIncrements)
        updatePreferenceVisibility(searchMode, isSeekingEnabled)
        setupGenderSelection(searchMode, criteria, isSeekingEnabled)
        setupDistanceSlider(criteria, distanceIncrements, isDistanceInMetricUnits)

        // The initial dating-preference visibility depends only on the flag; the switch listener
        // later ORs in the switch state.
        showProfileFiltersViewModel.setDatingProfilePreferencesVisibility(isHideAdvancedPreferencesDisabled)
        bindSensitiveDataDisclosure()
    }

    /**
     * SearchCriteria is compared by value. For example, raising the max age from 40 to 45 and then
     * back to 40 makes this false again, unless the switch also moved.
     */
    val hasUpdatedSearchConfig: Boolean
        get() = startingConfiguration?.let {
            currentConfiguration.value != it
        } == true ||
            startingConfigEnabled != searchModeEnabled.value

    /**
     * Written only by updateSeekingGender.
     */
    var hasSeekingGenderUpdated = false
        private set

    /**
     * Social mode titles the group for making friends and always shows the both option. Other
     * modes hide that option when isBothGenderHidden is set, and the whole block is hidden when
     * the mode is not supported.
     */
    fun setupGenderSelection(toggleType: SearchMode, currentCriteria: SearchCriteria, isSeekingEnabled: Boolean) {
        with(binding) {
            val isThisPreferenceAvailable = toggleType.isAvailable(appConfiguration)
            if (isThisPreferenceAvailable) {
                val idText = when (toggleType) {
                    SearchMode.Social -> R.string.iwant_to_make_friends
                    else -> R.string.looking_for
                }

                val showBoth = toggleType == SearchMode.Social || !AppBehaviorAccessor.appBehavior.isBothGenderHidden
                both.isVisible = showBoth
                genderSeekTitle.text = context.getString(idText)

                genderSeekRoot.isVisible = isSeekingEnabled || isHideAdvancedPreferencesDisabled

                // The listener is attached before the initial toggle below, so that toggle already
                // goes through updateSeekingGender.
                genderSeekRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.men -> updateSeekingGender(toggleType, Gender.MALE)
                        R.id.women -> updateSeekingGender(toggleType, Gender.FEMALE)
                        R.id.both -> updateSeekingGender(toggleType, Gender.BOTH)
                    }
                }

                // UNDEFINED falls back to checking both. If the rules allow BOTH, the stored
                // gender becomes BOTH and hasSeekingGenderUpdated becomes true right away.
                when (currentCriteria.gender) {
                    Gender.MALE -> binding.men.toggle()
                    Gender.FEMALE -> binding.women.toggle()
                    Gender.BOTH -> binding.both.toggle()
                    Gender.UNDEFINED -> binding.both.toggle()
                    else -> {
                        // Do nothing
                    }
                }
            } else {
                genderSeekRoot.isVisible = false
            }
        }
    }

    fun setupSeekingToggle(
        searchMode: SearchMode,
        showProfileFiltersViewModel: ProfileFilterViewModel,
        isSeekingOptional: Boolean,
        isSeekingEnabled: Boolean
    ) {
        // The switch is treated as non-optional whenever the provider says seeking is mandatory,
        // even if the caller passed optional.
        binding.isSeekingOptional = isSeekingOptional && !phoenixFeatureProvider.isSeekingMandatory()

        // When seeking is not optional, the mode counts as enabled whatever isSeekingEnabled says.
        _searchModeEnabled.value = if (isSeekingOptional) isSeekingEnabled else true
        startingConfigEnabled = searchModeEnabled.value

        binding.seekingEnabledSwitch.run {
            // Set before the listener exists, so this initial state does not call
            // saveSwiperToggle.
            isChecked = isSeekingEnabled

            // A user toggle publishes the state, saves it through the view model, and reapplies
            // section visibility with the same flag fallback.
            setOnCheckedChangeListener { _, isEnabled ->
                _searchModeEnabled.value = isEnabled

                showProfileFiltersViewModel.setDatingProfilePreferencesVisibility(
                    isEnabled || isHideAdvancedPreferencesDisabled
                )
                showProfileFiltersViewModel.saveSwiperToggle(binding.searchMode, isEnabled)

                updatePreferenceVisibility(searchMode, isEnabled || isHideAdvancedPreferencesDisabled)
            }
        }
    }

    /**
     * The increments list must be non-empty, since first() and last() throw on an empty list. Its
     * ends become the slider bounds, and the thumbs start at the criteria ages.
     */
    fun setupAgeRange(newCriteria: SearchCriteria, searchAgeIncrements: List<Int>) {
        with(binding) {
            with(ageRangeSlider) {
                setMax(searchAgeIncrements.last())
                setMin(searchAgeIncrements.first())
                // Thumb 0 holds the minimum age, thumb 1 the maximum age
                setOnThumbValueChangeListener { _, _, index, value ->
                    if (index == 0) {
                        updateMinAge(value)
                    } else {
                        updateMaxAge(value)
                    }
                }
                getThumb(0).setValue(newCriteria.minAge)
                getThumb(1).setValue(newCriteria.maxAge)
            }
        }
    }

    fun updateSeekingGender(searchMode: SearchMode, gender: Gender) {
        // A gender the rules reject leaves both the state and hasSeekingGenderUpdated unchanged.
        if (!SearchGenderRules.isAllowed(searchMode, gender)) return

        // Compared with the configure-time gender, so picking the original gender again resets
        // this to false.
        hasSeekingGenderUpdated = gender != initialSeekingGender

        val updatedGender = currentConfiguration.value.copy(gender = gender)

        _currentConfiguration.value = updatedGender
    }

    fun updateMinAge(newMinAge: Int) {
        val updatedSearch = currentConfiguration.value.copy(minAge = newMinAge)
        // The label shows both ends, taking the untouched bound from the current state; nothing
        // here keeps min at or below max.
        binding.rangeSelection.text = context.getString(R.string.range_search, updatedSearch.minAge, updatedSearch.maxAge)

        _currentConfiguration.value = updatedSearch
    }

    fun updateMaxAge(newMaxAge: Int) {
        val updatedSearch = currentConfiguration.value.copy(maxAge = newMaxAge)
        binding.rangeSelection.text = context.getString(R.string.range_search, updatedSearch.minAge, updatedSearch.maxAge)

        _currentConfiguration.value = updatedSearch
    }

    /**
     * Only the first, second and second-to-last entries are parsed, and the last entry only labels
     * the top section. For example, with ["10","20","30","max"] the minimum is 10 and the step is
     * 10. The maximum is 30 + 10 = 40, with 3 sections. If there are fewer than two entries the
     * bar is left unconfigured, but the listener is still attached.
     */
    fun setupDistanceSlider(currentCriteria: SearchCriteria, searchDistanceIncrements: List<String>, isDistanceInMetricUnits: Boolean) {
        if (searchDistanceIncrements.size > 1) {
            val minDistance = searchDistanceIncrements[0].toFloat()
            val deltaDistance = searchDistanceIncrements[1].toFloat() - minDistance
            val maxDistance = searchDistanceIncrements[searchDistanceIncrements.size - 2].toFloat() + deltaDistance
            val distanceUnitTabId = if (isDistanceInMetricUnits) R.string.pref_metric else R.string.pref_imperial
            val distanceUnit = context.getString(distanceUnitTabId)
            binding.desiredDistance.text = resources.getString(R.string.desired_distance, distanceUnit)

            // distanceSeekBar
            with(binding.distanceSeekBar) {
                configBuilder
                    .sectionCount(searchDistanceIncrements.size - 1)
                    .min(minDistance)
                    .max(maxDistance)
                    .build()

                // The stored sentinel for max is shown as the slider's top position rather than as
                // 9999.
                if (currentCriteria.distance == SEARCH_DISTANCE_MAX_VALUE) {
                    setProgress(maxDistance)
                } else {
                    setProgress(currentCriteria.distance.toFloat())
                }

                setCustomSectionTextArray { _, array ->
                    array.clear()
                    searchDistanceIncrements.forEachIndexed { index, newText ->
                        val updatedText = if (newText == SEARCH_DISTANCE_MAX_NAME) newText.capitalize() else newText
                        array.put(index, updatedText)
                    }
                    array
                }
            }
        }

        binding.distanceSeekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                super.getProgressOnActionUp(bubbleSeekBar, progress, progressFloat)

                // The value is reported only on release. A release at the top position emits the
                // max name, so in the example above releasing at 40 stores 9999, not 40.
                val newDistanceValue = if (bubbleSeekBar != null && progress == bubbleSeekBar.max.toInt()) SEARCH_DISTANCE_MAX_NAME else progress.toString()
                updateSearchDistance(newDistanceValue)
            }
        })
    }

    /**
     * Null or empty input is ignored; any other non-numeric string makes toInt throw.
     */
    fun updateSearchDistance(newSearchDistance: String?) {
        if (newSearchDistance.isNullOrEmpty()) return

        if (newSearchDistance == SEARCH_DISTANCE_MAX_NAME) {
            _currentConfiguration.value = currentConfiguration.value.copy(distance = SEARCH_DISTANCE_MAX_VALUE)
        } else {
            _currentConfiguration.value = currentConfiguration.value.copy(distance = newSearchDistance.toInt())
        }
    }

    /**
     * For example, with seeking off and the flag false, every advanced view is GONE. With seeking
     * on, the gender block still needs the mode to be supported.
     */
    fun updatePreferenceVisibility(searchMode: SearchMode, isSeekingEnabled: Boolean) {
        _preferenceVisibility.value = isSeekingEnabled || isHideAdvancedPreferencesDisabled

        val advancedSearchVisibility = when (_preferenceVisibility.value) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        val isAdvancedPreferencesAvailable = _preferenceVisibility.value && searchMode.isAvailable(appConfiguration)
        val dividerTwoVisibility = when (isAdvancedPreferencesAvailable) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        with(binding) {
            setViewsVisibility(
                advancedSearchVisibility,
                distanceContainer,
                ageLabel,
                ageRangeSlider,
                rangeSelection,
                dividerThree
            )

            setViewsVisibility(dividerTwoVisibility, genderSeekRoot)
        }
    }

    /**
     * Applies one visibility value to every view passed.
     */
    fun setViewsVisibility(newVisibility: Int, vararg views: View) {
        views.forEach { view -> view.visibility = newVisibility }
    }

    private fun bindSensitiveDataDisclosure() {
        with(binding.sensitiveDataDisclosure) {
            // The link text is built even when the disclosure is hidden.
            visibility = when (showSensitiveDataDisclosure) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            val text = DisclosureSpannable.createDisclosureSpannable(this@SearchPreferencesView.context) {
                openSensitiveDataDisclosure()
            }
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openSensitiveDataDisclosure() {
        // Launched with an empty label and the provider's current help-center URL.
        context.startActivity(
            WebViewActivity.createIntentWithLabel(
                context,
                "",
                sensitiveDisclosureUseCase.getHelpCenterUrl(),
                true,
                true
            )
        )
    }

    /**
     * The rules are checked first, so a rejected gender changes neither the radio group nor the
     * state. A gender other than the three options updates only the state.
     */
    fun selectGender(searchMode: SearchMode, gender: Gender) {
        if (!SearchGenderRules.isAllowed(searchMode, gender)) return

        // Update UI to represent new seeking gender
        when (gender) {
            Gender.MALE -> binding.men.toggle()
            Gender.FEMALE -> binding.women.toggle()
            Gender.BOTH -> binding.both.toggle()
            else -> {
                // Do nothing
            }
        }
        updateSeekingGender(searchMode, gender)
    }

    /**
     * If the switch is currently checked, this fires its listener, so the mode is saved and
     * visibility updated just as for a user toggle.
     */
    fun uncheckSeekingEnabled() {
        binding.seekingEnabledSwitch.isChecked = false
    }

    companion object {
        /**
         * Stored in the criteria in place of a distance when the slider sits at its top.
         */
        private const val SEARCH_DISTANCE_MAX_VALUE = 9999
        private const val SEARCH_DISTANCE_MAX_NAME = "max"
    }
}

/**
 * A mode is available only if the current value of supportedSearchModes lists it.
 */
private fun SearchMode.isAvailable(appConfiguration: PreferenceFlows): Boolean =
    appConfiguration.supportedSearchModes.value.contains(this)
