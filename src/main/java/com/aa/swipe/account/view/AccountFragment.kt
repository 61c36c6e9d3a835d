/*
 * Hosts the account screen as a Compose view and turns each command its page emits into
 * navigation, a rate-card launch, a toast or a dialog. onCreateView builds one handleCommand
 * lambda and hands it to AccountPage along with three view models. Boost, super-like and
 * reward-video flows share the rateCardResult launcher, and they check memberManager balances and
 * the ActivateBoost flag to choose between a rate card and the Activate Boost sheet. Dialog
 * references live in nullable fields so each is built once and reused; onPause dismisses and
 * clears them, and onResume reloads account, selfie and member data.
 */
package com.aa.swipe.account.view

import com.aa.swipe.main.MemberManager as MemberBalanceManager
import abtest.FacePhotoFlag
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.account.model.AccountAction
import com.aa.swipe.account.model.AccountCommand
import com.aa.swipe.account.model.AccountState
import com.aa.swipe.account.viewmodel.AccountViewModel
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.edit.EditUserActivity
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.BoostSource
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.option.NavOption
import com.aa.swipe.selfie.capture.view.CaptureSelfieVerificationActivity
import com.aa.swipe.selfie.capture.viewmodel.CaptureSelfieVerificationViewModel
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialCommand
import com.aa.swipe.selfie.interstitial.view.SelfieInterstitialDialogs
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel
import com.aa.swipe.selfie.status.model.SelfieVerificationStatusCommand
import com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel
import com.aa.swipe.settings.SettingsActivity
import com.aa.swipe.spotlight.notesratecard.view.GemRateCardFragment
import com.aa.swipe.sticker.search.view.StickerSearchActivity
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.facetec.sdk.FaceTecSDK
import com.google.android.material.bottomsheet.BottomSheetDialog
import scope.ScopeManager
import features.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import app.selfie.ui.SelfieStatusDialogs

/**
 * The injected lateinit fields must be filled before any command branch or callback that reads
 * memberManager, appConfiguration or scope runs; reading them earlier throws
 * UninitializedPropertyAccessException.
 */
class AccountFragment : InjectedFragment() {
    val TAG = "AccountFragment"

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var memberManager: MemberBalanceManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var scope: ScopeManager

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    /**
     * Only accountViewModel is scoped to this fragment; the others marked activityViewModels are
     * shared with any fragment of the same activity.
     */
    val accountViewModel: AccountViewModel by viewModels()
    private val swiperViewModel: SwiperViewModel by activityViewModels()

    /**
     * Fragment-scoped like accountViewModel, so its state is dropped along with this fragment.
     */
    private val selfieVerificationInterstitialViewModel: SelfieInterstitialViewModel by viewModels()
    val selfieStatusViewModel: SelfieVerificationStatusViewModel by activityViewModels()
    val captureSelfieViewModel: CaptureSelfieVerificationViewModel by activityViewModels()

    /**
     * Every access goes through null-safe calls, so showing or dismissing does nothing while this
     * is null.
     */
    private var activateBoostBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Only touched in onPause, where a null value makes the cancel a no-op.
     */
    private var carouselJob: Job? = null

    /**
     * Kept so showCrossSellModal can skip a modal that is already visible and
     * dismissCrossSellModal can close it and forget it.
     */
    private var crossSellModal: DialogFragment? = null

    /**
     * Built on the first ShowInterstitialDialog and reused after that; dismissVerifiedDialog sets
     * it to null, so the next show builds a new dialog.
     */
    private var getVerifiedDialog: AlertDialog? = null
    /**
     * Follows the same lazy build, reuse and clear cycle as getVerifiedDialog, but for the
     * failed-verification dialog.
     */
    private var selfieVerificationFailedDialog: AlertDialog? = null

    override fun getNavOption(): NavOption = NavOption.Profile

    companion object {
        const val FRAGMENT_TAG = "AccountFragment"
        const val TIME_FOR_AUTO_UPDATE = 4000L

        /**
         * Attaches an empty Bundle as the arguments, so arguments is non-null even though no
         * values are passed.
         */
        fun newInstance(): AccountFragment = AccountFragment().also { fragment ->
            Bundle().also { args ->
                fragment.arguments = args
            }
        }
    }

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val settingsResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Any result other than RESULT_OK, including a cancelled settings screen, leaves the
            // swiper untouched.
            if (it.resultCode == Activity.RESULT_OK) {
                // Dispatched to the activity-scoped swiper view model, so the change reaches the
                // swipe screen and not only this fragment.
                swiperViewModel.dispatchAction(SwiperAction.SearchPreferencesUpdated())
            }
        }

    // Reacts to a reward video watched from a rate card
    private val rateCardResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // launchWhenResumed holds the block until the fragment is resumed again, so the toast
            // or sheet appears on the visible account screen.
            lifecycleScope.launchWhenResumed {
                val data = result.data ?: return@launchWhenResumed
                // A missing extra counts as false, so a result without rewardVideoPlayed does
                // nothing.
                if (!data.getBooleanExtra("rewardVideoPlayed", false)) {
                    return@launchWhenResumed
                }
                val extraType = result.data?.getStringExtra("extraType")
                // A boost reward rechecks whether the Activate Boost sheet can be shown, a
                // super-like reward only shows a toast, and any other type is logged with no UI.
                when (RateCardType.findByName(extraType)) {
                    RateCardType.BoostType -> checkBoostEligibility()
                    RateCardType.SuperLikeType ->
                        Toast
                            .makeText(
                                requireActivity(),
                                R.string.reward_video_super_like_added,
                                Toast.LENGTH_LONG,
                            ).show()
                    else ->
                        AppLogger.logError(
                            "SwipeApplication",
                            IllegalStateException(),
                            "Unexpected RateCardType: $extraType",
                        )
                }
            }
        }

    /**
     * Checks isShowing first, so calling this on a sheet that was never shown is harmless.
     */
    private fun dismissActivateBoostDialog() {
        activateBoostBottomSheetDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun showActivateBoostDialog() {
        activateBoostBottomSheetDialog?.show()
    }

    private fun showCrossSellModal() {
        // A modal that is already visible is kept, so repeated show commands do not stack copies.
        if (crossSellModal?.isVisible == true) return
        crossSellModal =
            accountViewModel.createMoreSitesBanner(requireContext()) {
                accountViewModel.dispatchAction(AccountAction.DismissCrossSellModal)
            }
        crossSellModal?.show(parentFragmentManager, null)
    }

    /**
     * A new dialog is built on every call and no reference is kept, so onPause does not close it.
     */
    private fun showErrorLoadingDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val title = getString(R.string.generic_error_loading_data_dialog_title)
        // The OK button has a null listener; AlertDialog still closes the dialog when it is
        // tapped.
        builder
            .setTitle(title)
            .setMessage(R.string.generic_error_loading_data_dialog_message)
            .setPositiveButton(
                R.string.ok,
                null,
            ).create()
            .show()
    }

    /**
     * Setting the field to null after dismiss lets the next showCrossSellModal create a fresh
     * modal.
     */
    private fun dismissCrossSellModal() {
        crossSellModal?.dismiss()
        crossSellModal = null
    }

    private fun dismissSelfieVerificationFailedDialog() {
        selfieVerificationFailedDialog?.dismiss()
        selfieVerificationFailedDialog = null
    }

    fun dismissVerifiedDialog() {
        getVerifiedDialog?.dismiss()
        getVerifiedDialog = null
    }

    /**
     * swiperViewModel is not listed; here it is only used to dispatch SearchPreferencesUpdated.
     */
    override fun getViewModels(): List<MviViewModel<*>> =
            listOf(
                accountViewModel,
                selfieVerificationInterstitialViewModel,
                selfieStatusViewModel,
                captureSelfieViewModel,
            )

    /**
     * Only ErrorLoading gets a reaction; every state of that kind opens another error dialog, and
     * all other states are ignored here.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is AccountState.ErrorLoading -> showErrorLoadingDialog()
            else -> {}
        }
    }

    /**
     * The lint suppression covers the Scaffold below, whose content lambda does not use the
     * padding it is given.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).also { composeView ->
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Because of the strategy set above, this composition lasts as long as the fragment's view
        // and not the fragment itself.
        composeView.setContent {
            val context = LocalContext.current
            // This scope belongs to the composition and is cancelled when the composition is
            // disposed, which cancels any pending snackbar or shouldDisplay call.
            val coroutineScope = rememberCoroutineScope()
            val snackBarHostState = remember { SnackbarHostState() }
            // Registered from the composition rather than as a fragment field; only an OK result
            // shows the purchase-success snackbar.
            val rateCardLauncher =
                rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // showSnackbar suspends until the snackbar goes away, so it has to run
                            // in a coroutine and not in the result callback itself.
                            coroutineScope.launch {
                                snackBarHostState.showSnackbar(
                                    context.getString(R.string.message_purchase_success),
                                    actionLabel = null,
                                    withDismissAction = false,
                                    duration = SnackbarDuration.Short,
                                )
                            }
                        }
                    },
                )

            // The when is a statement, so a command type with no branch is dropped silently.
            val handleCommand: (MviCommand) -> Unit = { command ->
                when (command) {
                    is AccountCommand.UserCommand -> {
                        requireContext()
                            .also {
                                // The transition override comes after startActivity so it applies
                                // to this launch: the profile slides in from the left.
                                startActivity(
                                    SingleUserActivity.createUserIdIntent(
                                        context = it,
                                        userId = command.userId,
                                        origin = SourceOrigin.ACCOUNT,
                                    ),
                                )
                            }
                        // The slide directions are the reverse of the settings and edit screens.
                        requireActivity().overridePendingTransition(
                            R.anim.slide_from_left,
                            R.anim.slide_to_right,
                        )
                    }

                    is AccountCommand.SettingsCommand -> {
                        val settingsTitle = getString(R.string.settings_title)
                        // Launched through settingsResult so that returning with RESULT_OK
                        // refreshes the swiper's search preferences.
                        requireContext()
                            .let { settingsResult.launch(SettingsActivity.createIntent(it, true, settingsTitle, true)) }
                        requireActivity().overridePendingTransition(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left,
                        )
                    }

                    is AccountCommand.EditUserCommand -> {
                        // Uses rateCardLauncher, so an OK result from the edit screen also shows
                        // the purchase-success snackbar.
                        rateCardLauncher.launch(EditUserActivity.createIntent(requireContext()))
                        requireActivity().overridePendingTransition(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left,
                        )
                    }

                    is AccountCommand.StickersCommand ->
                        startActivity(
                            StickerSearchActivity.createIntent(
                                requireContext(),
                            ),
                        )

                    is AccountCommand.BoostCommand -> {
                        // For example, with no discount, no power-boost options and the flag on: a
                        // member with notes gets nothing, one with a boost gets the Activate Boost
                        // sheet, and one with neither gets the boost rate card. If the flag is off
                        // or power-boost options exist, handleBoostVisibility decides instead.
                        if (command.isBoostDiscountEligible) {
                            showBoostRateCard()
                        } else {
                            if (!memberManager.hasPowerBoostOptions() &&
                                FacePhotoFlag.ActivateBoost.isEnabled(accountViewModel.userIdProvider.currentUserId())
                            ) {
                                when {
                                    // The empty branch means a member holding notes gets no
                                    // reaction from the boost button on this path.
                                    memberManager.hasNotes() -> {}
                                    memberManager.hasBoost() -> {
                                        showActivateBoostDialog()
                                    }
                                    else -> {
                                        showBoostRateCard()
                                    }
                                }
                            } else {
                                handleBoostVisibility(command.userVisible)
                            }
                        }
                    }

                    is AccountCommand.NotesCommand ->
                        GemRateCardFragment.show(
                            parentFragmentManager,
                            command.rateCard,
                            SourceOrigin.ACCOUNT,
                            SourceEvent.NOTES_ACCOUNT_BUTTON_TAPPED,
                        )

                    // Written without is because this command is matched as a single object; it
                    // reuses the generic error dialog.
                    AccountCommand.ShowNotesRateCardError -> {
                        showErrorLoadingDialog()
                    }

                    is AccountCommand.BottomSheetStartBoostCommand -> {
                        // Reuses the visibility check, so a hidden profile gets the paused toast
                        // instead of a boost.
                        handleBoostVisibility(command.userVisible)
                    }

                    is AccountCommand.BottomSheetBoostRateCardCommand -> {
                        showBoostRateCard()
                    }

                    is AccountCommand.SuperLikeCommand -> {
                        // Visibility decides between the super-like rate card and the paused
                        // toast.
                        handleSuperLikeVisibility(command.userVisible)
                    }

                    is AccountCommand.PremiumCommand -> {
                        requireContext()
                            .let {
                                // Each tier command launches its own rate card through
                                // RateCardType with SourceOrigin.ACCOUNT; only TierThree takes its
                                // source event from the tier type itself.
                                RateCardType.TierOneType.launch(
                                    it,
                                    SourceOrigin.ACCOUNT,
                                    SourceEvent.PREMIUM_CTA,
                                )
                            }
                    }

                    is AccountCommand.EliteCommand ->
                        requireContext()
                            .let {
                                RateCardType.TierTwoType.launch(
                                    it,
                                    SourceOrigin.ACCOUNT,
                                    SourceEvent.ELITE_CTA,
                                )
                            }

                    is AccountCommand.TierThreeCommand ->
                        requireContext()
                            .let {
                                RateCardType.TierThreeType.launch(
                                    it,
                                    SourceOrigin.ACCOUNT,
                                    RateCardType.TierThreeType.tierType.sourceEvent,
                                )
                            }

                    is AccountCommand.GetVerifiedCommand -> {
                        // Runs in the composition scope, so the call is cancelled if the view is
                        // torn down first.
                        coroutineScope.launch {
                            selfieVerificationInterstitialViewModel.shouldDisplay(true)
                        }
                    }

                    is AccountCommand.ShowCrossSellModalCommand -> showCrossSellModal()

                    is AccountCommand.DismissCrossSellModalCommand -> dismissCrossSellModal()

                    is SelfieVerificationInterstitialCommand.ShowInterstitialDialog -> {
                        // The preload runs each time this command arrives, even when the dialog
                        // already exists.
                        FaceTecSDK.preload(requireContext())
                        // Reuses the dialog from an earlier show unless a dismiss has cleared it.
                        if (getVerifiedDialog == null) {
                            getVerifiedDialog =
                                SelfieInterstitialDialogs.createDialog(
                                    requireContext(),
                                    this@AccountFragment,
                                    layoutInflater,
                                    selfieVerificationInterstitialViewModel,
                                )
                        }
                        getVerifiedDialog?.show()
                    }

                    is SelfieVerificationInterstitialCommand.GoToSelfieVerification -> {
                        // The interstitial is closed and cleared before the capture activity
                        // starts, so returning later builds a new one.
                        dismissVerifiedDialog()
                        requireContext()
                            .also {
                                startActivity(
                                    CaptureSelfieVerificationActivity.newIntent(it),
                                )
                            }
                    }

                    is SelfieVerificationInterstitialCommand.LearnMoreAboutSelfieVerification -> {
                        // The learn-more address comes from string resources and opens in whatever
                        // app handles ACTION_VIEW.
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(composeView.resources.getString(R.string.selfie_verification_learn_more_url)),
                        ).also { startActivity(it) }
                    }

                    is SelfieVerificationInterstitialCommand.DismissSelfieInterstitialDialog -> {
                        dismissVerifiedDialog()
                    }

                    is SelfieVerificationStatusCommand.ShowSelfieVerificationFailedDialogCommand -> {
                        // Preloads the SDK before the failed dialog in the same way, since its
                        // try-again path opens capture again.
                        FaceTecSDK.preload(requireContext())
                        if (selfieVerificationFailedDialog == null) {
                            selfieVerificationFailedDialog =
                                SelfieStatusDialogs.createSelfieStatusDialog(
                                    requireContext(),
                                    layoutInflater,
                                    selfieStatusViewModel,
                                )
                        }
                        selfieVerificationFailedDialog?.show()
                    }

                    is SelfieVerificationInterstitialCommand.ChangePagerPosition -> {
                        // A page change is ignored while no interstitial exists.
                        getVerifiedDialog?.let { dialog ->
                            SelfieInterstitialDialogs.setPage(
                                dialog,
                                command.position,
                            )
                        }
                    }

                    is SelfieVerificationStatusCommand.TrySelfieVerificationAgainCommand -> {
                        // The failed dialog is closed and cleared before capture starts again.
                        dismissSelfieVerificationFailedDialog()
                        requireContext()
                            .also {
                                startActivity(
                                    CaptureSelfieVerificationActivity.newIntent(it),
                                )
                            }
                    }

                    is SelfieVerificationStatusCommand.TrySelfieVerificationLaterCommand -> {
                        // Choosing later only closes and clears the dialog; nothing is launched.
                        dismissSelfieVerificationFailedDialog()
                    }

                    is AccountCommand.ProfilePausedToast -> {
                        // context here is LocalContext.current, captured when the content was
                        // composed.
                        Toast
                            .makeText(
                                context,
                                getString(R.string.profile_paused_toast_profile_not_visible),
                                Toast.LENGTH_LONG,
                            ).show()
                    }
                }
            }
            // AccountPage gets the command lambda and sends every user intent back through
            // handleCommand.
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                content = { AccountPage(accountViewModel, selfieVerificationInterstitialViewModel, selfieStatusViewModel, handleCommand) })
            // Placed after the Scaffold in the same content instead of in the Scaffold's
            // snackbarHost slot.
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
        }
    }

    /**
     * Clearing the dialog fields here means every dialog is rebuilt after the next resume, and
     * none is left attached to a paused screen.
     */
    override fun onPause() {
        super.onPause()
        carouselJob?.cancel()
        dismissActivateBoostDialog()
        dismissVerifiedDialog()
        dismissSelfieVerificationFailedDialog()
        dismissCrossSellModal()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the account, the selfie status and member balances. checkSelfieStatus
        // runs after refresh returns.
        accountViewModel.initialize(resources).also {
            selfieStatusViewModel.checkSelfieStatus(false)
        }
        // Runs right after initialize without waiting for it.
        memberManager.refreshMemberInfo()
    }

    /**
     * Shared by the discount, no-balance and bottom-sheet paths; the result goes to rateCardResult
     * so a reward video can trigger the follow-up.
     */
    fun showBoostRateCard() {
        RateCardType.BoostType.launch(
            requireContext(),
            SourceOrigin.ACCOUNT,
            intentLauncher = rateCardResult,
            sourceEvent = SourceEvent.BOOST_CTA,
            offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
        )
        // Launching the card closes any Activate Boost sheet, so the two never stay open together.
        dismissActivateBoostDialog()
    }

    /**
     * For example, when visible with no power-boost options: if notes are off in either
     * FeatureFlags or the app config and the member has a boost but no notes, the Activate Boost
     * check runs; if the member has notes, nothing happens. If notes are on in both, the boost
     * rate card opens even when a boost is held.
     */
    fun handleBoostVisibility(userVisible: Boolean) {
        if (userVisible) {
            when {
                !memberManager.hasPowerBoostOptions() &&
                    (!FeatureFlags.NotesEnabled.isEnabled() || !appConfiguration.isNotesEnabled.value) &&
                    (memberManager.hasNotes() || memberManager.hasBoost()) -> {
                    if (!memberManager.hasNotes()) {
                        checkBoostEligibility()
                    }
                }
                else ->
                    RateCardType.BoostType.launch(
                        requireContext(),
                        SourceOrigin.ACCOUNT,
                        sourceEvent = SourceEvent.BOOST_CTA,
                        offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
                        intentLauncher = rateCardResult,
                    )
            }
        } else {
            // A profile that is not visible gets this toast instead of any boost flow.
            Toast
                .makeText(
                    context,
                    getString(R.string.profile_paused_toast_profile_not_visible),
                    Toast.LENGTH_LONG,
                ).show()
        }
    }

    fun handleSuperLikeVisibility(userVisible: Boolean) {
        if (userVisible) {
            // Routed through rateCardResult, so a watched reward video ends in the super-like
            // toast.
            RateCardType.SuperLikeType.launch(
                requireContext(),
                SourceOrigin.ACCOUNT,
                intentLauncher = rateCardResult,
                sourceEvent = SourceEvent.LIKE_CTA,
                offerDetailsType = listOf(OfferType.Promotion, OfferType.None),
            )
        } else {
            // Same paused-profile toast as the boost path.
            Toast
                .makeText(
                    context,
                    getString(R.string.profile_paused_toast_profile_not_visible),
                    Toast.LENGTH_LONG,
                ).show()
        }
    }

    // Shows the Activate Boost sheet when the member can activate a boost and is in that experiment variant
    private fun checkBoostEligibility() {
        // Reads on the IO context and takes only the first value the flow emits.
        lifecycleScope.launch(scope.ioContext) {
            val canActivateBoost = memberManager.activateBoostAvailable().first()
            // A null result counts as not eligible, and the flag check is applied again here.
            if (canActivateBoost != null && canActivateBoost &&
                FacePhotoFlag.ActivateBoost.isEnabled(accountViewModel.userIdProvider.currentUserId())
            ) {
                // Switches to the main context before touching the sheet.
                withContext(scope.mainContext()) {
                    showActivateBoostDialog()
                }
            }
        }
        // launch returns at once, so this refresh starts before the eligibility check above has
        // finished.
        memberManager.refreshMemberInfo()
    }
}
