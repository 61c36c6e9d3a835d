/*
 * Runs the settings screen: it binds the settings layout to SettingsViewModel and
 * ProfileFilterViewModel, turns the view model's MVI commands in handleCommand into navigation,
 * rate-card launches, boost activation, logout and account deletion, and renders search
 * preferences and advanced profile filters. Preference data arrives as LoadUserPreferences, goes
 * through bindSearchPreferences into the two search-preference views, and seeds the filter view
 * model, whose LiveData states either rebuild the filter rows or open an editor activity. The
 * editor's result comes back through onActivityResult into the filter view model, which then emits
 * a changed state. Shared mutable state includes hasUpdatedProfileFilters, the lastClickedTime
 * debounce and the collector jobs that onResume starts and onPause cancels. Result launchers are
 * registered as field initializers or in onCreate, before the activity is started, and back
 * navigation saves filters before search preferences.
 */
package com.aa.swipe.settings

import javax.inject.Provider
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import attributes.AttributeType
import com.aa.swipe.R
import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.billing.client.BillingClient
import com.aa.swipe.billing.manage.ui.ManageBillingActivity
import com.aa.swipe.billing.manage.vm.ManageBillingViewModel
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.app.swipe.boost.repo.ActiveUserPhotoRepo
import com.aa.swipe.boost.ui.selection.BoostSelectionCommand
import com.aa.swipe.boost.ui.selection.BoostSelectionBottomSheet
import com.aa.swipe.consent.main.view.ConsentActivity
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.elvodex.databinding.BoostBottomSheetBinding
import com.elvodex.databinding.ProfileFilterItemBinding
import com.elvodex.databinding.SettingsBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.location.LocationClient
import com.app.swipe.main.BoostSource
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.SearchCriteria
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity
import com.aa.swipe.profile.setting.view.slider.SliderSettingActivity
import com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.settings.domain.AccountDeletionChecker
import com.aa.swipe.settings.manageaccount.ManageAccountActivity
import com.aa.swipe.settings.notifications.email.EmailNotificationSettingsActivity
import com.aa.swipe.settings.notifications.push.PushNotificationSettingsActivity
import com.aa.swipe.settings.profilevisibility.view.ProfileVisibilitySettingsActivity
import com.aa.swipe.settings.ui.SearchModeToggle
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler
import com.aa.swipe.settings2.model.SettingsAction
import com.aa.swipe.settings2.model.SettingsCommand
import com.aa.swipe.settings2.vm.SettingsViewModel
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps
import com.aa.swipe.cards.SwipeMarker
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.ui.openPlaySubscriptions
import com.aa.swipe.user.MemberInfoViewModel
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.LocalizedHelpUrls
import com.elvodex.util.Preferences
import com.elvodex.util.FeatureFlags
import com.aa.swipe.webview.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.AnalyticsEvent
import abtest.FacePhotoFlag
import features.PhoenixFeatureProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import rtn.event.AppState
import app.location.dialog.LocationSettingsDialogFactory
import app.profile.state.ProfileSettingsState
import profile.setting.AttributeImportance
import profile.setting.ProfileSettingInputType
import purchase.PurchaseResult
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.model.swiperstate.SearchModeState
import app.session.model.LogoutEvent
import subscription.SubscriptionType
import analytics.AnalyticsEventBuilder
import app.mvi.lazy.TaggedLazy

/**
 * handleCommand and onRegisterViewModels override base hooks: commands from the registered view
 * model arrive in handleCommand, which dispatches on the command type.
 */
@Suppress("TooManyFunctions", "LargeClass")
class SettingsActivity : BaseSettingsActivity() {

    /**
     * Used as the analytics origin, as the throttle key for FeatureFlags.isClickAllowed and as the
     * tag passed to TaggedLazy for settingsViewModel.
     */
    override val TAG: String = "SettingsActivity"

    @JvmField
    var stopLiveSettingsOption: LiveSettingsOption? = null

    @Inject
    lateinit var billingClient: BillingClient

    @Inject
    lateinit var advancedFiltersRepository: AdvancedFiltersRepository

    /**
     * A Provider rather than a direct instance; get() is called each time the deletion prompt
     * opens in showDeleteAccountConfirmation.
     */
    @Inject
    lateinit var accountDeletionDialog: Provider<AccountDeletionHandler>

    @Inject
    lateinit var locationClient: LocationClient

    @Inject
    lateinit var boostUserThumbnailRepository: ActiveUserPhotoRepo

    /**
     * Reset during both logout paths so that per-user boost interstitial state is not carried into
     * the next session.
     */
    @Inject
    lateinit var powerBoostSwiperCardVisibleFacade: PowerBoostInterstitialController

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var getAccountDeletionEligibility: AccountDeletionChecker

    @Inject
    lateinit var swipeCountManager: SwipeCountManager

    /**
     * Its timer is cleared in both logout paths, together with the swipe counters and cached
     * photos.
     */
    @Inject
    lateinit var garteToTimerRepository: RateCardTimerCache

    @Inject
    lateinit var getEvveTraOnBoardingSteps: GetEvveTraOnBoardingSteps

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var userSettingsManager: UserSettingsManager

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    /**
     * The first access inflates the layout and installs it as the content view; onCreate touches
     * it right after super.onCreate, so every later view lookup finds an inflated hierarchy.
     */
    internal val binding: SettingsBinding by lazy {
        DataBindingUtil.setContentView<SettingsBinding>(this, 2131558457)
    }
    /**
     * Inflated with no parent; setupBoostBottomSheet makes its root the content of the single
     * BottomSheetDialog.
     */
    private val bindingBoostBottomSheet: BoostBottomSheetBinding by lazy {
        DataBindingUtil.inflate<BoostBottomSheetBinding>(layoutInflater, 2131558430, null, false)
    }

    /**
     * Shared with every inflated filter row and with both search-preference views, so a selection
     * in any of them reaches the same filter state.
     */
    internal val showProfileFiltersViewModel: ProfileFilterViewModel by viewModels()
    private val developerSettingsViewModel: DeveloperSettingsViewModel by viewModels()
    private val reactionDrawerViewModel: ReactionDrawerViewModel by viewModels()
    private val swiperViewModel: SwiperViewModel by viewModels()

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var phoenixFeatureProvider: PhoenixFeatureProvider

    /**
     * Timestamp of the last accepted share tap; shareApp ignores taps within 1000 ms of it.
     */
    private var shareAppLastClickTime: Long = 0L

    /**
     * Once set to true by applyProfileSettingChanges it stays true, and handleBackNavigation reads
     * it to decide whether filters must be saved before search preferences.
     */
    private var hasUpdatedProfileFilters = false
    /**
     * Set to !isOnlySocialUser in bindSearchPreferences and passed to the dating preferences view.
     */
    internal var datingToggleEnabled = false

    private var tapOrder: MutableList<Int>? = null
    private var taps: List<Int>? = null
    private var tapStart: Long = 0L
    /**
     * Created once in onCreate and reused for every showing; onPause dismisses it if it is open.
     */
    private var activateBoostBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Registered in onCreate; used only for BoostSelectionCommand.DisplayRateCard so a completed
     * purchase can be reported back to the boost selection sheet.
     */
    private var boostSelectionRateCardResult: ActivityResultLauncher<Intent>? = null
    /**
     * Holds one detail view model per rendered filter row; renderProfileCategories clears it
     * together with the rows, so lookups by setting id in applyProfileSettingChanges only find
     * rows that are on screen.
     */
    private val profileFilterViewModels: ArrayList<ProfileSettingDetailViewModel> = ArrayList()
    /**
     * Request code for the system app-details screen; any return with this code, whatever the
     * result code, re-requests location permission.
     */
    private val DEVICE_SETTINGS_CODE = 555
    private val THRESHOLD: Long = 3000
    /**
     * The emoji strings are loaded from resources in onCreate and used as the icons of the gender
     * options.
     */
    private var manUnicode: String = ""
    private var womanUnicode: String = ""
    private var bothUnicode: String = ""

    /**
     * Registered as a field initializer, which runs during construction, before the activity is
     * started as the Activity Result API requires.
     */
    internal var datingToggleResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            // settingId is null only when the result has no data; a missing extra gives -1.
            // changesMade defaults to true when the extra or the data is absent.
            val settingId = result.data?.getIntExtra("PROFILE_SETTING_ID", -1)
            val settingOptions = result.data?.getParcelableArrayListExtra<ProfileSettingOption>("PICKER_LIST")
            val changesMade = result.data?.getBooleanExtra("WERE_CHANGES_MADE", true) ?: true
            // With no data, no picker list or no changes, the seeking switch is turned back off,
            // so the toggle stays on only after the picker returned a selection.
            if (settingId == null || settingOptions == null || !changesMade) {
                binding.contentSearchPreferencesViewDating.uncheckSeekingEnabled()
                return@registerForActivityResult
            }
            // Only the first returned option counts; its id becomes a Gender for Dating mode. A
            // present but empty list leaves the toggle unchanged.
            settingOptions.firstOrNull()?.let {
                binding.contentSearchPreferencesViewDating.selectGender(SearchMode.Dating, Gender.from(it.id))
            }
        }

    /**
     * Resolved lazily through TaggedLazy with TAG; it is the only view model returned by
     * onRegisterViewModels.
     */
    internal val settingsViewModel: SettingsViewModel by TaggedLazy(TAG, viewModels<SettingsViewModel>())
    private val manageBillingViewModel: ManageBillingViewModel by viewModels()

    /**
     * datingToggleJob and balancesJob are restarted on every onResume and cancelled in onPause, so
     * their collectors run only while the screen is resumed.
     */
    private var datingToggleJob: Job? = null
    private var balancesJob: Job? = null
    /**
     * Unlike the other jobs, it is cancelled only in onDestroy, so pausing does not interrupt
     * logout work.
     */
    private var logoutJob: Job? = null

    /**
     * Kept so the modal can be dismissed on command and so showCrossSellModal does not stack a
     * second one while it is visible.
     */
    private var crossSellModal: DialogFragment? = null

    // Assigned values are ignored.
    var liveIndicatorRepo: SwipeMarker? = null
        set(value) {}

    /**
     * The title comes from the SETTINGS_PAGE_TITLE extra, which createIntent always writes
     * ("Settings" by default); the home button's clicks reach onOptionsItemSelected as
     * android.R.id.home.
     */
    private fun setupToolbar() {
        binding.toolbar.toolbar.apply {
            title = intent.getStringExtra(SETTINGS_PAGE_TITLE)
            setSupportActionBar(this)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.setHomeButtonEnabled(true)
            }
        }
    }

    /**
     * Generic error dialog with a single OK button that just closes it; shown when account
     * deletion does not succeed.
     */
    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.error_message)).setTitle(R.string.error)
        builder.setPositiveButton(R.string.ok, null)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Reached from the manage-account result when delete was chosen. The deletion prompt opens
     * only when the billing view model reports auto-renew as true and the subscription warning has
     * not been shown yet; clearUserDataAndLogout follows in the same coroutine either way.
     */
    fun onDeleteAccountConfirmed() {
        lifecycleScope.launch {
            if (manageBillingViewModel.isUserWithAutoRenew.value == true &&
                !settingsViewModel.isSubscriptionWarningShown.value
            ) {
                showDeleteAccountConfirmation()
            }
            clearUserDataAndLogout()
        }
    }

    /**
     * Nulling the field lets the next showCrossSellModal build a fresh modal.
     */
    fun dismissCrossSellModal() {
        crossSellModal?.dismiss()
        crossSellModal = null
    }

    fun openEmailNotificationSettings() {
        startActivity(EmailNotificationSettingsActivity.createIntent(this))
    }

    fun recordTap(view: View) {}

    /**
     * The URL comes from getSupportUrl, so it follows the device language.
     */
    fun openFaqWebView() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.faq),
                getSupportUrl(),
                false,
                true,
                true
            )
        )
    }

    /**
     * Opens the system details page for this app through a package: URI; it is started for a
     * result so that returning re-requests location permission in onActivityResult.
     */
    fun openAppDetailsSettings() {
        startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
            DEVICE_SETTINGS_CODE
        )
    }

    /**
     * Wraps buildFeedbackIntent in a chooser titled "Send Email" so the user picks the mail app.
     */
    fun sendFeedbackEmail() {
        Intent.createChooser(buildFeedbackIntent(), "Send Email").also {
            startActivity(it)
        }
    }

    /**
     * Does nothing when neither tier one nor tier two is enabled in the configuration flows,
     * leaving the rate-card buttons as last set; otherwise recomputes them. It runs once per
     * onResume and again on every balances emission.
     */
    fun checkPauseProfileAndShow() {
        if (!appConfiguration.isTierOneEnabled.value && !appConfiguration.isTierTwoEnabled.value) {
            return
        }
        updateRateCardButtons()
    }

    /**
     * The pause-profile flag only changes the LogoutEvent passed on; the logout work is the same.
     */
    fun onLogoutClicked() {
        if (featureFlagHelper.isPauseProfileEnabled()) {
            logout(LogoutEvent.UserPauseProfile)
        } else {
            logout(LogoutEvent.User)
        }
    }

    fun openFromMatchGroupHelp() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.from_our_match_group_help_title),
                getString(R.string.supported_match_group_sites),
                true,
                false
            )
        )
    }

    /**
     * The URL is resolved through LocalizedHelpUrls for the current locale.
     */
    fun openPrivacyPolicy() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.privacy_policy_description),
                LocalizedHelpUrls.getLocalizedString(this, R.string.privacy_policy_url),
                true,
                true
            )
        )
    }

    /**
     * Logs RESTORE_PURCHASE_FAILED with the throwable's message, then shows a dialog that keeps
     * the screen open when closed.
     */
    fun onRestorePurchaseFailed(error: Throwable) {
        logEvent(AnalyticsEvent.RESTORE_PURCHASE_FAILED, error.message)

        val message = getString(R.string.restore_service_failed_message)
        showMessageDialog(false, message)
    }

    /**
     * Success shows a confirmation, logs completion and refreshes member info. Failure.Unavailable
     * shows a products-unavailable message without a failure event; any other Failure is wrapped
     * in an Exception and goes through onRestorePurchaseFailed. Results that are neither Success
     * nor a Failure are ignored.
     */
    fun onBillingResultReceived(billingResult: PurchaseResult) {
        when {
            billingResult == PurchaseResult.Success -> {
                val message = getString(R.string.restore_purchase_successful_message)
                showMessageDialog(false, message)
                logEvent(AnalyticsEvent.RESTORE_PURCHASE_COMPLETED)
                memberManager.refreshMemberInfo()
            }

            billingResult is PurchaseResult.Failure -> {
                if (billingResult is PurchaseResult.Failure.Unavailable) {
                    val message = getString(R.string.failed_fetching_products)
                    showMessageDialog(false, message)
                } else {
                    onRestorePurchaseFailed(Exception("Purchase resulted in an unsuccessful result:  $billingResult"))
                }
            }
        }
    }

    /**
     * The outcome is read from isAccountDeleted once deleteAccount returns: on success the base
     * accountDeleted flag is set, DELETE_ACCOUNT is tracked and the user data is cleared before
     * logout; otherwise a generic error dialog appears.
     */
    fun requestAccountDeletion() {
        lifecycleScope.launch {
            settingsViewModel.deleteAccount()
            if (settingsViewModel.isAccountDeleted.value) {
                accountDeleted = true
                AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.DELETE_ACCOUNT)
                clearUserDataAndLogout()
            } else {
                showErrorDialog()
            }
        }
    }

    /**
     * Observes with this activity as the lifecycle owner, so updates stop when it is destroyed;
     * bindSearchPreferences calls it only while the filter container has no rows.
     */
    fun observeProfileFilterState() {
        showProfileFiltersViewModel.profilePreferencesState.observe(this) { event ->
            when (event) {
                // onSettingSelected reports a tap past the filter limit as SelectedSettingsState.
                is ProfileSettingsState.SelectedSettingsState -> showMaxFiltersDialog(event.maxAllowed)
                is ProfileSettingsState.CategoriesOnlySettingsState -> renderProfileCategories(event.profilePreferencesCategories)
                is ProfileSettingsState.ChangedSettingsState -> applyProfileSettingChanges(event.profilePreferencesCategories, event.changesWereMade)
                is ProfileSettingsState.ReadySettingsState -> launchProfileSettingEditor(event.profileAdvancedPreferencesSelected)
                else -> Unit
            }
        }
    }

    /**
     * Opens the profile visibility screen as a plain activity with no result expected.
     */
    fun openProfileVisibilitySettings() {
        startActivity(ProfileVisibilitySettingsActivity.createIntent(this))
    }

    /**
     * Shows exactly one of the social and dating preference views. Advanced preferences are hidden
     * in social mode or when filters are locked; for example, Dating with isAdvancedFiltersLocked
     * true shows the dating view but hides the filters.
     */
    fun updateSearchModeUi(currentSearchModeState: SearchModeState) {
        val isSocialSearch = currentSearchModeState.searchMode == SearchMode.Social
        binding.contentSearchPreferencesViewSocial.isVisible = isSocialSearch
        binding.contentSearchPreferencesViewDating.isVisible = !isSocialSearch
        setAdvancedPreferencesVisibility(!(isSocialSearch || currentSearchModeState.isAdvancedFiltersLocked))
    }

    /**
     * The heading and the filter container are always toggled together so neither is shown without
     * the other.
     */
    fun setAdvancedPreferencesVisibility(show: Boolean) {
        binding.advancedPreferences.isVisible = show
        binding.profileFilters.isVisible = show
    }

    fun openPushNotificationSettings() {
        startActivity(PushNotificationSettingsActivity.newIntent(this))
    }

    @Suppress("LongMethod")
    fun renderProfileSettings(profileSettings: List<ProfileSetting>) {
        val filteredProfileSettings = profileSettings.filterNot {
            it.id == FRIENDSHIP_ID
        }
        binding.profileFilters.apply {
            // Captured in a local because inside the row binding's apply block, viewModel refers
            // to the row's own ProfileSettingDetailViewModel.
            val viewModel = showProfileFiltersViewModel
            filteredProfileSettings
                .filter {
                    it.editMode == AttributeImportance.ProfileEdit ||
                        it.id in FILTER_ATTRIBUTES_IDS
                }
                .filter {
                    it.inputType == ProfileSettingInputType.Value ||
                        it.inputType == ProfileSettingInputType.SingleRangeSlider ||
                        it.inputType == ProfileSettingInputType.MultiRangeSlider
                }
                .forEach { item ->
                    val binding = DataBindingUtil.inflate<ProfileFilterItemBinding>(
                        layoutInflater,
                        2131558807,
                        this,
                        false
                    ).apply {
                        // Each row binding gets the activity as lifecycle owner so its
                        // LiveData-backed bindings update.
                        lifecycleOwner = this@SettingsActivity
                        this.viewModel = ProfileSettingDetailViewModel()
                        showProfileFiltersViewModel = viewModel
                        profileFilter = item
                    }
                    // The row is inflated with the container as parent but not attached, which
                    // gives it the container's layout params, and is then added explicitly.
                    addView(binding.root)
                    // The row's view model gets the setting, a placeholder text and the two
                    // colors, and is registered in profileFilterViewModels so later refreshes find
                    // it by setting id.
                    binding.viewModel?.let {
                        it.configure(
                            item,
                            getString(R.string.tap_to_select),
                            selectionTextColor = ContextCompat.getColor(this@SettingsActivity, R.color.titleTextColor),
                            selectionHintColor = ContextCompat.getColor(this@SettingsActivity, R.color.hintTextColor)
                        )
                        profileFilterViewModels.add(it)
                    }
                }
        }
    }

    /**
     * Rebuilds from scratch: rows and their view models are cleared together, then each category
     * is rendered in list order, so rows follow category order and then setting order.
     */
    fun renderProfileCategories(profileSettingCategories: List<ProfileSettingCategory>) {
        binding.profileFilters.removeAllViews()
        profileFilterViewModels.clear()
        profileSettingCategories.forEach { category ->
            renderProfileSettings(category.settings)
        }
    }

    /**
     * Flattens all categories and refreshes the row whose setting id matches; settings with no
     * rendered row are skipped. The sticky flag is assigned inside the loop, so an empty category
     * list leaves it unchanged even when changesWereMade is true.
     */
    fun applyProfileSettingChanges(profilePreferencesCategories: List<ProfileSettingCategory>, changesWereMade: Boolean) {
        val profileSettings = profilePreferencesCategories
            .map { category -> category.settings }
            .flatten()
        for (setting in profileSettings) {
            hasUpdatedProfileFilters = when {
                hasUpdatedProfileFilters || changesWereMade -> true
                else -> false
            }
            // The first row with the id wins; if two rows shared an id, only the first would be
            // refreshed.
            val model = profileFilterViewModels.firstOrNull { vm ->
                vm.profileSetting.id == setting.id
            }
            model?.refresh(setting)
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongParameterList")
    fun bindSearchPreferences(
        profileSettingCategories: List<ProfileSettingCategory>,
        userSeekSelections: List<ProfileSettingCategory>,
        socialPreferences: List<ProfileSettingCategory>,
        isOnlySocialUser: Boolean,
        maxFiltersAllowed: Int?,
        isMetricUnits: Boolean,
        currentSearchModeState: SearchModeState?
    ) {
        // Each list holds the options of settings -1001, -1002 and -1003 in the first type-2
        // category of the user's seek selections, or null when any step of that lookup finds
        // nothing.
        val seekingAgeRange: List<ProfileSettingOption>? = findProfileOptionsByCategory(userSeekSelections, -1001)
        val seekingIntent: List<ProfileSettingOption>? = findProfileOptionsByCategory(userSeekSelections, -1002)
        val seekingGenders: List<ProfileSettingOption>? = findProfileOptionsByCategory(userSeekSelections, -1003)

        var denominationOptions: List<String> = emptyList()
        var rootsOptions: List<Int> = emptyList()

        // Scans categories in order until each list is non-empty: rootsOptions takes option ids of
        // setting -1001 (null id becomes 0), denominationOptions takes option names of setting
        // -1002 (null name becomes an empty string). A matching setting with no options leaves its
        // list empty, so the scan goes on to later categories.
        profileSettingCategories.forEach { category ->
            if (rootsOptions.isEmpty()) {
                rootsOptions = category.settings.firstOrNull { it.id == -1001 }?.options
                    ?.map { it.id ?: 0 }
                    ?: emptyList()
            }
            if (denominationOptions.isEmpty()) {
                denominationOptions = category.settings.firstOrNull { it.id == -1002 }?.options
                    ?.map { it.name ?: "" }
                    ?: emptyList()
            }
        }

        // Same lookups as above, but in the social preference categories.
        val socialAgeRange = findProfileOptionsByCategory(socialPreferences, -1001)
        val socialIntent = findProfileOptionsByCategory(socialPreferences, -1002)
        val socialGenders = findProfileOptionsByCategory(socialPreferences, -1003)

        val socialSearchEnabled = appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
        // The criteria use the first intent option, the first gender option and the first and last
        // age-range option ids; for age ids 25 and 40 the criteria get 25 and 40, and a single
        // option gives its id twice. A null list falls back to 0 or Gender.from(null), while a
        // present list must be non-empty for first() and last().
        if (socialSearchEnabled) {
            binding.contentSearchPreferencesViewSocial.configure(
                appConfiguration,
                showProfileFiltersViewModel,
                SearchMode.Social,
                false,
                true,
                SearchCriteria(
                    socialIntent?.first()?.id ?: 0,
                    Gender.from(socialGenders?.first()?.id),
                    socialAgeRange?.first()?.id ?: 0,
                    socialAgeRange?.last()?.id ?: 0
                ),
                denominationOptions,
                rootsOptions,
                isMetricUnits
            )
            // Switches the section description to the social variant whenever social search is
            // configured.
            binding.showMeSection.showMeSectionDescription.setText(R.string.show_me_description_with_social)
        }

        if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Dating)) {
            // Users who are only social get the dating toggle disabled; socialSearchEnabled tells
            // the dating view whether a social mode also exists.
            datingToggleEnabled = !isOnlySocialUser
            binding.contentSearchPreferencesViewDating.configure(
                appConfiguration,
                showProfileFiltersViewModel,
                SearchMode.Dating,
                socialSearchEnabled,
                datingToggleEnabled,
                SearchCriteria(
                    seekingIntent?.first()?.id ?: 0,
                    Gender.from(seekingGenders?.first()?.id),
                    seekingAgeRange?.first()?.id ?: 0,
                    seekingAgeRange?.last()?.id ?: 0
                ),
                denominationOptions,
                rootsOptions,
                isMetricUnits
            )
        }

        // Runs only while advanced filters are enabled and the container is still empty, so later
        // LoadUserPreferences commands do not rebuild existing rows.
        if (appConfiguration.isAdvancedFiltersEnabled.value && binding.profileFilters.childCount == 0) {
            observeProfileFilterState()
            showProfileFiltersViewModel.initFilters(
                profileSettingCategories,
                userSeekSelections,
                maxFiltersAllowed
            )
        }

        // Without a search mode state, the toggle is not composed and view visibility is left as
        // the layout set it.
        currentSearchModeState?.let { initSearchSettings(it) }
    }

    /**
     * Composes SearchModeToggle into the compose host with settingsViewModel, then applies the
     * state's visibility rules.
     */
    private fun initSearchSettings(currentSearchModeState: SearchModeState) {
        binding.searchModeToggle.setContent {
            SearchModeToggle(settingsViewModel)
        }
        updateSearchModeUi(currentSearchModeState)
    }

    fun openConsentActivity() {
        startActivity(ConsentActivity.createIntent(this))
    }

    /**
     * The active-job guard keeps a single collector. onCreate starts it, the first onResume sees
     * it active and skips, and after onPause cancels and nulls it, the next onResume starts a new
     * one.
     */
    fun observeProfileVisibility() {
        if (profileVisibilityJob?.isActive == true) return

        val visibilityFlow = appConfiguration.profileVisibility

        profileVisibilityJob = lifecycleScope.launch {
            visibilityFlow.collect(ShowMeVisibilityCollector(this@SettingsActivity))
        }
    }

    /**
     * Reads the intent flags once. The rate-card container is shown only when that section is
     * enabled and the phoenix features are off; the search toggle is shown only with the phoenix
     * features off. The preference sections are made visible only when the extra is true and are
     * never hidden here. The logout and delete buttons appear only when their extra is true and
     * pause profile is off, while the logo and account root appear whenever that extra is true.
     */
    fun updateSettingsVisibility() {
        val showPreferencesVisibility = intent.getBooleanExtra(SHOW_PREFERENCES_OTHERS_SECTION_VISIBILITY, false)
        val showLogoutAndDeleteCtaVisibility = intent.getBooleanExtra(SHOW_LOGOUT_AND_DELETE_CTA_VISIBILITY, false)
        val featureFlagEnabled = featureFlagHelper.isPauseProfileEnabled()

        binding.settingsRatecardButtons.settingsRateCardContainer.isVisible =
            settingsViewModel.isRateCardSectionEnabled() && !phoenixFeatureProvider.featuresEnabled()

        if (showPreferencesVisibility) {
            binding.apply {
                otherSectionLabel.visibility = View.VISIBLE
                showMeSection.sectionLayout.visibility = View.VISIBLE
                othersSection.visibility = View.VISIBLE
                emailPushSection.visibility = View.VISIBLE
                shareSection.visibility = View.VISIBLE
                privacySection.visibility = View.VISIBLE
                privacySectionPauseFlow.visibility = View.VISIBLE
            }
        }

        if (!phoenixFeatureProvider.featuresEnabled()) {
            binding.searchModeToggle.isVisible = true
        } else {
            binding.searchModeToggle.isVisible = false
        }

        if (showLogoutAndDeleteCtaVisibility) {
            binding.apply {
                if (!featureFlagEnabled) {
                    logoutCta.isVisible = true
                    deleteCta.isVisible = true
                } else {
                    logoutCta.isVisible = false
                    deleteCta.isVisible = false
                }
                logo.isVisible = true
                accountRoot.isVisible = true
            }
        }
    }

    /**
     * Male and female always come first; the "both" option is appended only when the app behavior
     * enables it.
     */
    fun genderOptions(): List<ProfileSettingOption> {
        if (AppBehaviorAccessor.current().isBothGenderOptionEnabled()) {
            return listOf(maleOption(), femaleOption(), bothOption())
        }
        return listOf(maleOption(), femaleOption())
    }

    /**
     * id and value are both set from the Gender's value, and the icon is the emoji string loaded
     * in onCreate; the other two builders follow the same shape.
     */
    fun maleOption(): ProfileSettingOption {
        val gender = Gender.MALE
        return ProfileSettingOption(
            id = gender.value,
            name = getString(2131952792),
            value = gender.value,
            iconUnicodes = listOf(manUnicode)
        )
    }

    fun femaleOption(): ProfileSettingOption {
        val gender = Gender.FEMALE
        return ProfileSettingOption(
            id = gender.value,
            name = getString(2131953999),
            value = gender.value,
            iconUnicodes = listOf(womanUnicode)
        )
    }

    fun bothOption(): ProfileSettingOption {
        val gender = Gender.BOTH
        return ProfileSettingOption(
            id = gender.value,
            name = getString(2131951846),
            value = gender.value,
            iconUnicodes = listOf(bothUnicode)
        )
    }

    /**
     * Builds a single-choice Value setting (minAllowed 0, maxAllowed 1) with id and category 256
     * whose options come from genderOptions.
     */
    fun genderProfileSetting(): ProfileSetting {
        return ProfileSetting(
            id = 256,
            editMode = AttributeImportance.ProfileEdit,
            inputType = ProfileSettingInputType.Value,
            minAllowed = 0,
            maxAllowed = 1,
            text = getString(2131952491),
            category = 256,
            displayOrder = 1,
            options = genderOptions()
        )
    }

    /**
     * Applied in onCreate so the social wording is in place before preferences load;
     * bindSearchPreferences sets the same text again.
     */
    fun updateSocialSectionDescription() {
        if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            binding.showMeSection.showMeSectionDescription.setText(R.string.show_me_description_with_social)
        }
    }

    private var profileVisibilityJob: Job? = null
    private var moreSitesJob: Job? = null

    /**
     * Skips when a collector is already running or the more-sites feature is off; otherwise
     * mirrors each visibility emission onto the banner.
     */
    fun observeMoreSites() {
        if (moreSitesJob?.isActive == true) return

        if (!settingsViewModel.isMoreSitesEnabled()) return

        moreSitesJob = lifecycleScope.launch {
            settingsViewModel.moreSitesBannerVisible.collect { visible ->
                binding.settingsMoreSitesBanner.isVisible = visible
            }
        }
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.devSettingsViewModel = developerSettingsViewModel
        binding.viewModel = settingsViewModel
        binding.profileFiltersViewModel = showProfileFiltersViewModel
        manUnicode = getString(R.string.emoji_man)
        womanUnicode = getString(R.string.emoji_woman)
        bothUnicode = getString(R.string.emoji_both)

        circleReveal(savedInstanceState)
        setupToolbar()
        initTapOrder()
        setupBoostBottomSheet()

        binding.logo.setOnClickListener { recordTap(it) }
        binding.accountRoot.setOnClickListener { recordTap(it) }
        binding.settingsMoreSitesBanner.setOnClickListener {
            settingsViewModel.dispatchAction(SettingsAction.ShowCrossSellModal)
        }

        // onSaveInstanceState always writes this flag as true, so any recreation from saved state
        // refreshes member info.
        if (savedInstanceState != null && savedInstanceState.getBoolean(NEED_TO_RECONSTRUCT)) {
            memberManager.refreshMemberInfo()
        }

        val showPreferencesOthersSection = intent.getBooleanExtra(SHOW_PREFERENCES_OTHERS_SECTION_VISIBILITY, false)
        val startOnDatingToggle = intent.getBooleanExtra(START_ON_DATING_TOGGLE, false)

        settingsViewModel.init(showPreferencesOthersSection, startOnDatingToggle)
        updateSettingsVisibility()
        updateSocialSectionDescription()
        observeProfileVisibility()
        observeMoreSites()
        // Only a successful rate-card result triggers a refresh, deferred with launchWhenResumed
        // because results are delivered before onResume.
        rateCardResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            lifecycleScope.launchWhenResumed {
                memberManager.refreshMemberInfo()
            }
        }

        // Tells the boost selection sheet through the fragment manager that its purchase
        // completed; a cancelled purchase is ignored.
        boostSelectionRateCardResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            BoostSelectionBottomSheet.onPurchaseCompleted(supportFragmentManager)
        }
    }

    /**
     * Property initializers run during construction, before onCreate, so this null initial value
     * cannot overwrite the launcher assigned in onCreate.
     */
    private var rateCardResult: ActivityResultLauncher<Intent>? = null

    /**
     * Stops the collectors that update visible UI and closes the boost sheet; logoutJob is left
     * running so a logout started here can finish.
     */
    override fun onPause() {
        super.onPause()
        balancesJob?.cancel()
        balancesJob = null

        datingToggleJob?.cancel()
        datingToggleJob = null
        profileVisibilityJob?.cancel()
        profileVisibilityJob = null
        moreSitesJob?.cancel()
        moreSitesJob = null

        dismissBoostBottomSheet()
    }

    /**
     * Cancels the logout job before the base class tears down.
     */
    override fun onDestroy() {
        logoutJob?.cancel()
        logoutJob = null
        super.onDestroy()
    }

    /**
     * A new MemberInfoViewModel is bound on every resume. The balances collector re-evaluates the
     * rate-card buttons on each emission, and the direct call covers the current state right away.
     * The dating toggle collector is restarted, and Resume is dispatched to the view model.
     */
    override fun onResume() {
        super.onResume()
        binding.memberInfo = MemberInfoViewModel(
            memberInfoFlow = memberManager.balancesFlow,
            memberManager = memberManager
        )
        balancesJob?.cancel()
        val balancesFlow = memberManager.balancesFlow
        balancesJob = lifecycleScope.launch {
            balancesFlow.collect {
                checkPauseProfileAndShow()
            }
        }

        checkPauseProfileAndShow()
        observeProfileVisibility()
        settingsViewModel.dispatchAction(SettingsAction.Resume)

        datingToggleJob?.cancel()
        datingToggleJob = lifecycleScope.launch {
            binding.contentSearchPreferencesViewDating.searchModeEnabled
                .collect(DatingToggleCollector(this@SettingsActivity))
        }
    }

    /**
     * Marks that state was saved, which onCreate uses to refresh member info on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(NEED_TO_RECONSTRUCT, true)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * Filters are saved and awaited first, so the search-preference save starts only after the
     * filter save completes. The dating toggle state and both views' change flags and current
     * configurations are read when the coroutine runs.
     */
    fun handleBackNavigation() {
        lifecycleScope.launch {
            if (hasUpdatedProfileFilters) {
                showProfileFiltersViewModel.saveProfileFilters().await()
            }
            settingsViewModel.saveSearchPreferences(
                binding.contentSearchPreferencesViewDating.hasUpdatedSearchConfig,
                binding.contentSearchPreferencesViewSocial.hasUpdatedSearchConfig,
                binding.contentSearchPreferencesViewDating.searchModeEnabled.value,
                hasUpdatedProfileFilters,
                binding.contentSearchPreferencesViewDating.currentConfiguration.value,
                binding.contentSearchPreferencesViewSocial.currentConfiguration.value
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DEVICE_SETTINGS_CODE) {
            requestLocationPermission()
        } else if (resultCode == RESULT_OK && requestCode == SelectProfileSettingActivity.PROFILE_SETTING_REQUEST_CODE) {
            // profile setting code
            super.onActivityResult(requestCode, resultCode, data)
            // A missing id extra gives -1, which is still passed on; only absent data or an absent
            // list skips the update.
            val settingId = data?.getIntExtra("PROFILE_SETTING_ID", -1)
            val settingName = data?.getStringExtra("PROFILE_SETTING_NAME").orEmpty()
            val settingOptions = data?.getParcelableArrayListExtra<ProfileSettingOption>("PICKER_LIST")
            val changesMade = data?.getBooleanExtra("WERE_CHANGES_MADE", true) ?: true
            if (settingId != null && settingOptions != null) {
                trackProfileFilterSelection(settingName, settingOptions)
                showProfileFiltersViewModel.updateFilterOptions(settingId, settingOptions, changesMade)
            }
        } else if (resultCode == RESULT_OK && requestCode == SliderSettingActivity.PROFILE_SETTING_REQUEST_CODE) {
            // profile setting slider code
            super.onActivityResult(requestCode, resultCode, data)
            val settingDTO = data?.getParcelableExtra<ProfileSettingDTO>("PROFILE_SETTING_DTO")
            val changesMade = data?.getBooleanExtra("WERE_CHANGES_MADE", true) ?: true
            if (settingDTO != null) {
                trackProfileFilterSelectedDto(settingDTO)
                showProfileFiltersViewModel.updateSetting(settingDTO, changesMade)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shares the 500 ms lastClickedTime window with the boost prompt and the other rate-card
     * launches, so a tap on one within 500 ms of another is ignored. An invisible user gets a
     * toast instead of the rate card.
     */
    fun onSuperLikesRateCardClicked() {
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()

        if (!settingsViewModel.userVisibilityFlow.value.isVisible()) {
            Toast.makeText(this, getString(R.string.realtime_notification_expired_generic), Toast.LENGTH_LONG).show()
            return
        }

        if (settingsViewModel.userVisibilityFlow.value.isVisible()) {
            // Launched with rateCardResult, so a successful purchase refreshes member info once
            // the screen is resumed.
            RateCardType.SuperLikeType.launch(
                this,
                SourceOrigin.SETTINGS,
                SourceEvent.LIKE_CTA,
                rateCardResult,
                offerDetailsType = listOf(OfferType.Promotion, OfferType.None)
            )
        }
    }

    private var lastClickedTime: Long = 0

    /**
     * The dismiss listener calls dismissBoostBottomSheet, whose isShowing check keeps it from
     * dismissing an already closing dialog again.
     */
    fun setupBoostBottomSheet() {
        BottomSheetDialog(this).apply {
            setOnDismissListener {
                dismissBoostBottomSheet()
            }
            bindingBoostBottomSheet.lifecycleOwner = this@SettingsActivity
            bindingBoostBottomSheet.viewModel = settingsViewModel
            setContentView(bindingBoostBottomSheet.root)
            activateBoostBottomSheetDialog = this
        }
    }

    fun showBoostBottomSheet() {
        activateBoostBottomSheetDialog?.show()
    }

    /**
     * With the ActivateBoost flag on for this user: a member with a boost but no boost time
     * running gets the selection sheet if power boost options exist, or the activate sheet
     * otherwise. Anyone else gets the boost rate card. For example, hasBoost true, no time
     * remaining and no power options shows the activate sheet. With the flag off,
     * handleBoostPrompt decides.
     */
    fun handleBoostClick(isBoostDiscountEligible: Boolean) {
        if (FacePhotoFlag.ActivateBoost.isEnabled(userIdProvider.getPublicUserId())) {
            val isNonEliteNonPrime = !memberManager.getHasBoostTimeRemaining() && memberManager.hasBoost()
            val shouldShowPrimerModal = isNonEliteNonPrime && memberManager.hasPowerBoostOptions()
            if (shouldShowPrimerModal) {
                BoostSelectionBottomSheet.show(BoostSource.SETTINGS, supportFragmentManager) {
                    handleMemberStatusCheck()
                }
                return
            }
            if (isNonEliteNonPrime) {
                showBoostBottomSheet()
                return
            }
            launchRateCardFlow(rateCardResult)
            dismissBoostBottomSheet()
            return
        }
        handleBoostPrompt(isBoostDiscountEligible)
    }

    /**
     * Debounced and gated on user visibility. Nothing happens while boost time is remaining;
     * otherwise a boost with power options opens the selection sheet, a plain boost is started
     * directly, and without a boost the rate card opens.
     */
    fun handleBoostPrompt(isBoostDiscountEligible: Boolean) {
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()

        if (!settingsViewModel.userVisibilityFlow.value.isVisible()) {
            Toast.makeText(this, getString(R.string.realtime_notification_expired_generic), Toast.LENGTH_LONG).show()
            return
        }

        if (settingsViewModel.userVisibilityFlow.value.isVisible() && !memberManager.getHasBoostTimeRemaining()) {
            if (memberManager.hasBoost() && memberManager.hasPowerBoostOptions()) {
                BoostSelectionBottomSheet.show(BoostSource.SETTINGS, supportFragmentManager) {
                    handleMemberStatusCheck()
                }
                return
            }
            if (memberManager.hasBoost()) {
                handleMemberStatusCheck()
                return
            }
            if (isBoostDiscountEligible) {
                launchRateCardFlow(rateCardResult)
                return
            }
            launchRateCardFlow(rateCardResult)
        }
    }

    /**
     * Safe to call when the dialog was never shown; it also runs from the dialog's own dismiss
     * listener.
     */
    fun dismissBoostBottomSheet() {
        activateBoostBottomSheetDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * A null launcher is allowed, in which case no result comes back to this activity; the source
     * defaults to BOOST_CTA and both promotion and plain offers are requested.
     */
    fun launchRateCardFlow(
        intentLauncher: ActivityResultLauncher<Intent>? = null,
        sourceEvent: SourceEvent = SourceEvent.BOOST_CTA
    ) {
        RateCardType.BoostType.launch(
            this,
            SourceOrigin.SETTINGS,
            sourceEvent,
            intentLauncher,
            offerDetailsType = listOf(OfferType.Promotion, OfferType.None)
        )
    }

    /**
     * Debounced with the shared 500 ms window; it is launched without a result launcher, so
     * returning from it does not refresh member info.
     */
    fun launchRateCardWithOrigin(rateCardType: RateCardType, sourceEvent: SourceEvent, origin: SourceOrigin) {
        if (SystemClock.elapsedRealtime() - lastClickedTime < 500) return
        lastClickedTime = SystemClock.elapsedRealtime()

        rateCardType.launch(this, origin, sourceEvent)
    }

    /**
     * Only one logout job runs: a previous one is cancelled first. It runs on scopeManager.io
     * rather than lifecycleScope, and supervisorScope keeps a failing child of the block from
     * cancelling its siblings.
     */
    fun runLogoutJob(logoutBlock: suspend () -> Unit) {
        logoutJob?.cancel()
        logoutJob = scopeManager.io.launch {
            supervisorScope {
                logoutBlock()
            }
        }
    }

    /**
     * All local per-user state is reset synchronously on the calling thread before the base logout
     * runs in the logout job; setLoggingOut(true) comes first so the UI reflects the logout
     * immediately.
     */
    override fun logout(source: LogoutEvent) {
        binding.viewModel?.setLoggingOut(true)
        signalCrossSellUserChange()
        swipeCountManager.resetSwipeCount()
        swipeCountManager.resetSwipeLikeCounts()
        swipeCountManager.resetSwipeDisLikeCounts()
        swipeCountManager.resetSuperLikesCounts()
        swipeCountManager.clearSessionState()
        swipeCountManager.resetAdvertisementCount()
        advancedFiltersRepository.clear()
        powerBoostSwiperCardVisibleFacade.reset()
        getEvveTraOnBoardingSteps.clear()
        prefs.setLoggedIn(false)
        boostUserThumbnailRepository.clearCachedPhotos()
        memberManager.resetBalances()
        garteToTimerRepository.clearTimer()

        runLogoutJob {
            super.logout(source)
        }
    }

    /**
     * Performs the same local cleanup as logout but always ends with LogoutEvent.User; used after
     * account deletion and from onDeleteAccountConfirmed.
     */
    fun clearUserDataAndLogout() {
        binding.viewModel?.setLoggingOut(true)
        signalCrossSellUserChange()
        memberManager.resetBalances()
        swipeCountManager.resetSwipeCount()
        swipeCountManager.resetSwipeLikeCounts()
        swipeCountManager.resetSwipeDisLikeCounts()
        swipeCountManager.resetSuperLikesCounts()
        swipeCountManager.clearSessionState()
        swipeCountManager.resetAdvertisementCount()
        swipeCountManager.resetAdvertisementCount()
        memberManager.resetBalances()
        advancedFiltersRepository.clear()
        powerBoostSwiperCardVisibleFacade.reset()
        getEvveTraOnBoardingSteps.clear()
        prefs.setLoggedIn(false)
        boostUserThumbnailRepository.clearCachedPhotos()
        memberManager.resetBalances()
        garteToTimerRepository.clearTimer()

        runLogoutJob {
            super.logout(LogoutEvent.User)
        }
    }

    /**
     * Fills tapOrder with a fixed sequence of five view ids.
     */
    private fun initTapOrder() {
        tapOrder = arrayListOf(
            R.id.list_area,
            R.id.list_area,
            R.id.list_area,
            R.id.late,
            R.id.list_area
        )
    }

    /**
     * startBoost is called right away on the calling thread and does not wait for the check. The
     * check runs on the background context, takes the first emission of activateBoostAvailable
     * (null if the flow ends without one), and dismisses the sheet on the main context only when
     * that value is true.
     */
    fun handleMemberStatusCheck() {
        lifecycleScope.launch(scopeManager.backgroundContext()) {
            if (memberManager.activateBoostAvailable().firstOrNull() == true) {
                withContext(scopeManager.mainContext()) {
                    dismissBoostBottomSheet()
                }
            }
        }
        memberManager.startBoost(BoostSource.SETTINGS)
    }

    /**
     * Tracks the pause-flow logout event, then logs out as a regular user logout whatever the
     * pause flag says.
     */
    private fun logoutFromPauseFlow() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.USER_INITIATED_LOGOUT_FROM_PAUSE_FLOW)
        logout(LogoutEvent.User)
    }

    /**
     * Concatenates the configured base URL, the support path and "/hc/" with a locale segment
     * taken from the system Resources, not the app's: "en" maps to "en-us" and any other language
     * is used as is, so "de" ends in "/hc/de".
     */
    fun getSupportUrl(): String {
        return "${getString(R.string.app_config_url)}${getString(R.string.support_site_path)}/hc/${if (Resources.getSystem().configuration.locale.language == "en") {
            "en-us"
        } else {
            Resources.getSystem().configuration.locale.language
        }}"
    }

    /**
     * Builds an HTML email for ACTION_SEND with the device model and product, OS release, app
     * version and the user id from the bound view model (blank when no view model is bound). The
     * body is converted with fromHtml so mail apps receive styled text.
     */
    fun buildFeedbackIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(2131952419)))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Android feedback")
        val body = StringBuilder()
            .append("<br/><br/><br/><br/><br/><br/><br/>" + getString(2131952424) + "<br/><hr>" + getString(2131952418) + "<hr><br/>")
            .append("<p><small>Device: " + Build.MODEL + "(" + Build.PRODUCT + ")")
            .append("<br/>OS: " + Build.VERSION.RELEASE)
            .append("<br/>App Version: 11.14.0")
            .append("<br/>User Id: " + (binding.viewModel?.userId ?: ""))
            .append("</small></p><br/>")
            .toString()
        intent.putExtra(Intent.EXTRA_TEXT, fromHtml(body))
        return intent
    }

    /**
     * Throttled by FeatureFlags.isClickAllowed and ignored for a null setting. Value settings open
     * the select picker with the current selection texts, and both slider kinds open the slider
     * screen. Each uses its own request code, which onActivityResult matches to route the result;
     * other input types do nothing.
     */
    fun launchProfileSettingEditor(profileSetting: ProfileSetting?) {
        if (FeatureFlags.isClickAllowed(TAG) && profileSetting != null) {
            AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.RESTORE_PURCHASE_INITIATED)
            when (profileSetting.inputType) {
                ProfileSettingInputType.Value -> {
                    startActivityForResult(
                        SelectProfileSettingActivity.createIntent(
                            this,
                            profileSetting.isShowOnProfileUserEditable,
                            profileSetting,
                            profileSetting.options,
                            profileSetting.selections.mapNotNull { it.text },
                            showHeader = true
                        ),
                        SelectProfileSettingActivity.PROFILE_SETTING_REQUEST_CODE
                    )
                    overridePendingTransition(R.anim.fade_in, R.anim.hold)
                }
                ProfileSettingInputType.SingleRangeSlider,
                ProfileSettingInputType.MultiRangeSlider -> {
                    startActivityForResult(
                        SliderSettingActivity.newIntent(this, profileSetting),
                        SliderSettingActivity.PROFILE_SETTING_REQUEST_CODE
                    )
                    overridePendingTransition(R.anim.fade_in, R.anim.hold)
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    /**
     * Options are the selection values joined with the default ", " separator, so values A and B
     * are sent as "A, B"; the name is the DTO's setting id as text.
     */
    fun trackProfileFilterSelectedDto(profileSettingDTO: ProfileSettingDTO) {
        val properties: MutableMap<String, String> = mutableMapOf()

        properties["PublicUserId"] = userIdProvider.getPublicUserId()
        properties["name"] = profileSettingDTO.settingId().toString()
        properties["options"] = profileSettingDTO.selections.map { it.value }.joinToString()

        val details = AnalyticsEventBuilder()
            .name("PROFILE_FILTER_OPTION_SELECTED")
            .properties(properties)
            .build()

        eventTrackingManager.track(details)
    }

    /**
     * Option ids are joined with ", ", and a null id is written as "null", so ids 3 and null give
     * "3, null".
     */
    fun trackProfileFilterSelection(name: String, filters: List<ProfileSettingOption>) {
        val properties: MutableMap<String, String> = mutableMapOf()

        properties["PublicUserId"] = userIdProvider.getPublicUserId()
        properties["name"] = name
        properties["options"] = filters.map { it.id }.joinToString()

        val details = AnalyticsEventBuilder()
            .name("PROFILE_FILTER_OPTION_SELECTED")
            .properties(properties)
            .build()

        eventTrackingManager.track(details)
    }

    /**
     * The event name is the enum constant's name; ErrorMessage is added only when a message is
     * given, and sourceOrigin is always TAG.
     */
    fun logEvent(type: AnalyticsEvent, errorMessage: String? = null) {
        val properties = HashMap<String, String>()
        if (errorMessage != null) {
            properties["ErrorMessage"] = errorMessage
        }
        properties["sourceOrigin"] = TAG
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .name(type.name)
                .properties(properties)
                .build()
        )
    }

    /**
     * The timestamp is updated before validation, so even a failed attempt starts the 1000 ms
     * window. Text and URL are joined with a newline; if either is null or blank, an error dialog
     * appears instead of the chooser.
     */
    fun shareApp(shareText: String?, shareUrl: String?) {
        val actionTimeStamp = SystemClock.elapsedRealtime()
        if (actionTimeStamp - shareAppLastClickTime < 1000) {
            return
        }
        shareAppLastClickTime = actionTimeStamp
        if (!shareText.isNullOrBlank() && !shareUrl.isNullOrBlank()) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "$shareText\n$shareUrl")
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_app_menu_title))
            startActivity(shareIntent)
        } else {
            AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.error_message)
                .setPositiveButton(android.R.string.ok) { di, _ -> di.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * Restoring needs both location permission and location services. When both are on, the
     * purchase-state collector (non-null, lifecycle-bound, deduplicated) is launched before
     * restorePurchases is called. Services off leads to the settings check instead; otherwise
     * permission is requested.
     */
    fun restorePurchases() {
        if (locationClient.isLocationPermissionGranted(this) && locationClient.isLocationServiceEnabled(this)) {
            AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.RESTORE_PURCHASE_INITIATED)
            billingClient.purchaseState.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .onEach { onBillingResultReceived(it) }
                .catch { onRestorePurchaseFailed(it) }
                .launchIn(lifecycleScope)
            billingClient.restorePurchases()
            return
        }
        if (!locationClient.isLocationServiceEnabled(this)) {
            AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.LOCATION_SERVICE_PROMPT)
            lifecycleScope.launch {
                val satisfied = locationClient.checkLocationSettings(this@SettingsActivity)
                onLocationSatisfied(satisfied)
            }
            return
        }
        requestLocationPermission()
    }

    /**
     * An empty result (an interrupted request) is ignored. Any granted entry counts, so
     * coarse-only access still logs LOCATION_GRANTED. When all are denied and no rationale should
     * be shown for the first permission, a dialog offers the app-details screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_FINE_LOCATION) {
            if (grantResults.isEmpty()) {
                return
            }
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.LOCATION_GRANTED)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                LocationSettingsDialogFactory.createDialog(this, { openAppDetailsSettings() })
            }
        }
    }

    /**
     * Only logs an event; false or null results change nothing.
     */
    fun onLocationSatisfied(satisfied: Boolean?) {
        if (satisfied == true) {
            AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.LOCATION_SERVICE_GRANTED)
        }
    }

    /**
     * Fine and coarse location are requested together under one request code, which
     * onRequestPermissionsResult matches.
     */
    fun requestLocationPermission() {
        AnalyticsTracker.trackEventWithOrigin(TAG, AnalyticsEvent.LOCATION_PROMPT)
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            MY_PERMISSIONS_REQUEST_FINE_LOCATION
        )
    }

    /**
     * The confirm callback first disconnects realtime with the DeleteAccount state, then runs
     * requestAccountDeletion inside the logout job. Since requestAccountDeletion launches its own
     * lifecycleScope coroutine, that job ends as soon as the launch is made.
     */
    fun showDeleteAccountConfirmation() {
        lifecycleScope.launch {
            val dialog = accountDeletionDialog.get()
            dialog.showDeletionPrompt(
                this@SettingsActivity
            ) {
                rtnManager.disconnect(AppState.DeleteAccount)
                runLogoutJob {
                    requestAccountDeletion()
                }
            }
        }
    }

    /**
     * A visible modal is kept; otherwise a new one is created whose dismissal is routed back
     * through the view model. createCrossSellModal may return null, in which case nothing is shown
     * and the field is null.
     */
    fun showCrossSellModal() {
        if (crossSellModal?.isVisible == true) {
            return
        }
        val modal = settingsViewModel.createCrossSellModal(this) {
            settingsViewModel.dispatchAction(SettingsAction.DismissCrossSellModal)
        }
        crossSellModal = modal
        modal?.show(supportFragmentManager, null)
    }

    /**
     * The OK button closes the screen through circleExit only when exitOnClose is true; every
     * caller here passes false.
     */
    fun showMessageDialog(exitOnClose: Boolean, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message).setTitle(2131953269)
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            if (exitOnClose) {
                circleExit()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Throttled with the same click guard as the editor launch; the message is formatted with
     * maxAllowed and shown in a themed dialog wrapper.
     */
    fun showMaxFiltersDialog(maxAllowed: Int) {
        if (FeatureFlags.isClickAllowed(TAG)) {
            AlertDialog.Builder(ContextThemeWrapper(this, 2132017159))
                .setMessage(getString(2131953383, maxAllowed))
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    fun openTermsOfUse() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.terms_of_use_description),
                LocalizedHelpUrls.getLocalizedString(this, R.string.terms_of_use_url),
                true,
                false
            )
        )
    }

    fun openCommunityGuidelines() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.community_guidelines_description),
                LocalizedHelpUrls.getLocalizedString(this, R.string.community_guidelines_url),
                true,
                false
            )
        )
    }

    fun openCookiePolicy() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.cookie_policy_description),
                LocalizedHelpUrls.getLocalizedString(this, R.string.cookie_policy_url),
                true,
                true
            )
        )
    }

    fun openSafetyTips() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                getString(R.string.more_info_settings),
                getString(R.string.safety_center_url),
                true,
                false
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button behaves exactly like system back, so it saves preferences
            // instead of finishing directly.
            android.R.id.home -> {
                handleBackNavigation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The result is handled in onManageAccountResult, which may log out or start deletion.
     */
    fun openManageAccount() {
        AnalyticsTracker.trackEventWithOrigin(
            TAG,
            AnalyticsEvent.USER_CLICK_MANAGE_ACCOUNT_PAUSE_FLOW
        )
        val intent = Intent(this, ManageAccountActivity::class.java)
        manageAccountLauncher.launch(intent)
    }
    /**
     * Registered as a property initializer during construction, so it exists before
     * openManageAccount can run even though it is declared after it.
     */
    private val manageAccountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onManageAccountResult(result)
    }

    /**
     * Only a successful result with data is read; the logout extra is checked first, so if both
     * extras were true, logout wins and deletion is skipped.
     */
    fun onManageAccountResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data ?: return
            if (data.getBooleanExtra(LOGOUT_ACTION, false)) {
                logoutFromPauseFlow()
                return
            }
            if (data.getBooleanExtra(DELETE_ACTION, false)) {
                onDeleteAccountConfirmed()
            }
        }
    }

    /**
     * Tiers are tested from highest to lowest, so the first match decides. Tier three hides every
     * upsell, tier two hides premium and elite, tier one hides only premium, and non-members see
     * premium when tier one is enabled; the others follow their flags. For example, a tier-one
     * member with tier two enabled and tier three and the upsell disabled sees only the elite
     * button and text, so the divider shows.
     */
    fun updateRateCardButtons() {
        binding.settingsRatecardButtons.apply {
            if (memberManager.isTierThree()) {
                premiumBtn.visibility = View.GONE
                eliteBtn.visibility = View.GONE
                eliteText.visibility = View.GONE
                tierThreeBtn.visibility = View.GONE
                tierThreeText.visibility = View.GONE
                advancedFiltersUpsell.visibility = View.GONE
                showBoostPurchase = true
            } else if (memberManager.isTierTwo()) {
                premiumBtn.visibility = View.GONE
                eliteBtn.visibility = View.GONE
                eliteText.visibility = View.GONE
                tierThreeBtn.visibility = if (this@SettingsActivity.settingsViewModel.isTierThreeEnabled()) View.VISIBLE else View.GONE
                tierThreeText.visibility = if (this@SettingsActivity.settingsViewModel.isTierThreeEnabled()) View.VISIBLE else View.GONE
                advancedFiltersUpsell.visibility = if (this@SettingsActivity.settingsViewModel.isAdvancedFiltersUpsellEnabled()) View.VISIBLE else View.GONE
                showBoostPurchase = false
            } else if (memberManager.isTierOne()) {
                premiumBtn.visibility = View.GONE
                eliteBtn.visibility = if (appConfiguration.isTierTwoEnabled.value) View.VISIBLE else View.GONE
                eliteText.visibility = if (appConfiguration.isTierTwoEnabled.value) View.VISIBLE else View.GONE
                tierThreeBtn.visibility = if (this@SettingsActivity.settingsViewModel.isTierThreeEnabled()) View.VISIBLE else View.GONE
                tierThreeText.visibility = if (this@SettingsActivity.settingsViewModel.isTierThreeEnabled()) View.VISIBLE else View.GONE
                advancedFiltersUpsell.visibility = if (this@SettingsActivity.settingsViewModel.isAdvancedFiltersUpsellEnabled()) View.VISIBLE else View.GONE
                showBoostPurchase = true
            } else {
                premiumBtn.visibility = if (appConfiguration.isTierOneEnabled.value) View.VISIBLE else View.GONE
                eliteBtn.visibility = if (appConfiguration.isTierTwoEnabled.value) View.VISIBLE else View.GONE
                eliteText.visibility = if (appConfiguration.isTierTwoEnabled.value) View.VISIBLE else View.GONE
                tierThreeBtn.visibility = if (this@SettingsActivity.settingsViewModel.isTierThreeEnabled()) View.VISIBLE else View.GONE
                tierThreeText.visibility = if (this@SettingsActivity.settingsViewModel.isTierThreeEnabled()) View.VISIBLE else View.GONE
                advancedFiltersUpsell.visibility = if (this@SettingsActivity.settingsViewModel.isAdvancedFiltersUpsellEnabled()) View.VISIBLE else View.GONE
                showBoostPurchase = true
            }

            // isVisible reflects each view's own visibility, so the divider appears exactly when
            // at least one of the four upsell views was set to VISIBLE above.
            val anyVisible = premiumBtn.isVisible ||
                eliteBtn.isVisible ||
                tierThreeBtn.isVisible ||
                advancedFiltersUpsell.isVisible
            binding.socialSectionDivider.isVisible = anyVisible
        }
    }

    fun fromHtml(html: String): Spanned {
        // Legacy mode separates block elements with blank lines, which the feedback body's br and
        // hr tags rely on.
        val result: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        return result
    }

    /**
     * Command types not listed here fall through the statement and do nothing.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SettingsCommand.LaunchThirdTierRateCard -> {
                // The tier-three rate card reports the advanced-filters origin whenever that
                // upsell is enabled, and SETTINGS otherwise.
                val origin = if (settingsViewModel.isAdvancedFiltersUpsellEnabled()) SourceOrigin.ADVANCED_FILTERS_SWIPER else SourceOrigin.SETTINGS
                launchRateCardWithOrigin(RateCardType.TierThreeType, command.source, origin)
            }

            is SettingsCommand.LaunchEliteRateCard -> launchRateCardWithOrigin(RateCardType.TierTwoType, command.source, SourceOrigin.SETTINGS)

            is SettingsCommand.LaunchPremiumRateCard -> launchRateCardWithOrigin(RateCardType.TierOneType, command.source, SourceOrigin.SETTINGS)

            is SettingsCommand.LaunchBoostRateCard -> handleBoostClick(command.isBoostDiscountEligible)

            is SettingsCommand.LaunchSuperLikesRateCard -> onSuperLikesRateCardClicked()

            is SettingsCommand.OnDeleteAccountClicked -> showDeleteAccountConfirmation()
            is SettingsCommand.FaqClicked -> openFaqWebView()
            is SettingsCommand.FromMatchGroupClicked -> openFromMatchGroupHelp()
            is SettingsCommand.PrivacyPolicyClicked -> openPrivacyPolicy()
            is SettingsCommand.CommunityGuidelinesClicked -> openCommunityGuidelines()
            is SettingsCommand.TermsOfUseClicked -> openTermsOfUse()
            is SettingsCommand.CookiePolicyClicked -> openCookiePolicy()
            is SettingsCommand.LogoutClicked -> onLogoutClicked()
            is SettingsCommand.ShareAppClicked -> shareApp(command.shareText, command.shareUrl)
            is SettingsCommand.PushNotificationsClicked -> openPushNotificationSettings()
            is SettingsCommand.EmailClicked -> openEmailNotificationSettings()
            is SettingsCommand.ContactUsClicked -> sendFeedbackEmail()
            is SettingsCommand.SafetyTipsClicked -> openSafetyTips()
            is SettingsCommand.ShowDevSettings -> showDevSettings()
            is SettingsCommand.ShowDebugMenu -> showDebugMenu()
            is SettingsCommand.ShowCMPSettings -> openConsentActivity()
            is SettingsCommand.LoadUserPreferences -> bindSearchPreferences(
                command.advancedPreferences,
                command.datingPreferences,
                command.socialPreferences,
                command.isOnlySocialUser,
                command.maxFiltersAllowed,
                command.isMetricUnits,
                command.currentSearchMode
            )
            is SettingsCommand.RestorePurchase -> restorePurchases()

            is SettingsCommand.ManageSubscription -> openManageSubscription(command.isIAB, command.type)
            is SettingsCommand.ManageAccountClicked -> openManageAccount()
            is SettingsCommand.LaunchLiveStreamOptOut -> Unit
            is BoostSelectionCommand.DisplayRateCard -> launchRateCardFlow(boostSelectionRateCardResult, SourceEvent.BOOST_DRAWER)
            is SettingsCommand.ProfileVisibilityClicked -> openProfileVisibilitySettings()

            is SettingsCommand.UpdateSearchMode -> {
                // Visibility in this activity and the filter view model's dating-preferences flag
                // use the same rule: shown only in non-social mode with unlocked filters.
                updateSearchModeUi(command.searchModeState)
                val searchModeIsSocial = command.searchModeState.searchMode == SearchMode.Social
                val advancedFiltersLocked = command.searchModeState.isAdvancedFiltersLocked
                showProfileFiltersViewModel.setDatingProfilePreferencesVisibility(!searchModeIsSocial && !advancedFiltersLocked)
            }

            is SettingsCommand.Exit -> {
                // RESULT_OK is set only when something was updated, so the caller can skip
                // reloading otherwise.
                if (command.hasUpdated) {
                    setResult(RESULT_OK)
                }
                circleExit()
            }

            is SettingsCommand.ShowCrossSellModalCommand -> showCrossSellModal()
            is SettingsCommand.DismissCrossSellModalCommand -> dismissCrossSellModal()
        }
    }

    /**
     * Lets the base class handle the event first, then shows it in this screen's toast layout.
     */
    override fun handleRealTimeNotification(event: SourcedValue) {
        super.handleRealTimeNotification(event)
        binding.rtnToastLayout.launchNotification(lifecycleScope, event)
    }

    /**
     * Only settingsViewModel is registered with the MVI plumbing; the other view models here are
     * used directly.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return listOf(settingsViewModel)
    }

    /**
     * In-app billing users go to the store's subscription page, and a failure to open it is only
     * logged; other users get ManageBillingActivity for the given subscription type.
     */
    fun openManageSubscription(isIAB: Boolean, type: SubscriptionType) {
        if (isIAB) {
            if (!openPlaySubscriptions(this)) {
                AppLogger.logError(
                    "SwipeApplication",
                    Exception("Failed to Launch Google Play Subscription Page."),
                    "Failed to Launch Google Play Subscription Page."
                )
            }
        } else {
            startActivity(ManageBillingActivity.createIntent(this, type))
        }
    }

    private fun showDevSettings() {}

    private fun showDebugMenu() {}

    companion object {
        /**
         * Setting id excluded from the rendered profile filters.
         */
        const val FRIENDSHIP_ID = 37
        const val PAUSE_PROFILE_VERSION_ENABLED = 1
        /**
         * Instance-state key written in onSaveInstanceState and read in onCreate.
         */
        private const val NEED_TO_RECONSTRUCT = "needToReconstruct"
        private const val START_ON_DATING_TOGGLE = "START_ON_DATING_TOGGLE"
        private const val SETTINGS_PAGE_TITLE = "SETTINGS_PAGE_TITLE"
        /**
         * Attribute ids that are rendered as filters even when their edit mode is not ProfileEdit.
         */
        private val FILTER_ATTRIBUTES_IDS = setOf(
            AttributeType.Roots.id,
            AttributeType.Denominations.id,
            AttributeType.Intent.id,
            AttributeType.Flavor.id,
            AttributeType.Language.id,
            AttributeType.Religiosity.id,
            AttributeType.Education.id
        )

        /**
         * Boolean extras read from the manage account result; LOGOUT_ACTION is checked before
         * DELETE_ACTION.
         */
        private const val LOGOUT_ACTION = "logout_from_pause_profile"
        private const val DELETE_ACTION = "delete_from_pause_profile"

        /**
         * Intent keys written by createIntent and read in onCreate and updateSettingsVisibility.
         */
        private const val SHOW_PREFERENCES_OTHERS_SECTION_VISIBILITY = "SHOW_PREFERENCES_VISIBILITY"
        private const val SHOW_LOGOUT_AND_DELETE_CTA_VISIBILITY = "SHOW_LOGOUT_AND_DELETE_CTA_VISIBILITY"

        /**
         * Request code shared by requestLocationPermission and onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_FINE_LOCATION = 422

        /**
         * Always writes all four extras, so the activity reads explicit values and the title
         * defaults to "Settings".
         */
        fun createIntent(
            context: Context,
            showPreferencesOthersSectionVisibility: Boolean = false,
            settingsPageTitle: String = "Settings",
            showLogoutAndDeleteCTAVisibility: Boolean = false,
            startOnDatingToggle: Boolean = false
        ): Intent {
            return Intent(context, SettingsActivity::class.java).apply {
                putExtra(SHOW_PREFERENCES_OTHERS_SECTION_VISIBILITY, showPreferencesOthersSectionVisibility)
                putExtra(SETTINGS_PAGE_TITLE, settingsPageTitle)
                putExtra(SHOW_LOGOUT_AND_DELETE_CTA_VISIBILITY, showLogoutAndDeleteCTAVisibility)
                putExtra(START_ON_DATING_TOGGLE, startOnDatingToggle)
            }
        }

        // Options of the setting with the given id inside the first category of type 2.
        private fun findProfileOptionsByCategory(
            categories: List<ProfileSettingCategory>,
            settingId: Int
        ): List<ProfileSettingOption>? {
            // Returns null when there is no type-2 category, when that category has no setting
            // with the id, or when the setting's options are null.
            return categories.firstOrNull { it.type == 2 }
                ?.settings
                ?.firstOrNull { it.id == settingId }
                ?.options
        }
    }
}
