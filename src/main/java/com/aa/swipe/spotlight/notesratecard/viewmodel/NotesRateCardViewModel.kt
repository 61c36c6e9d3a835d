/*
 * Runs the screen for buying consumable packages from a notes rate card. loadRateCard copies the
 * header text, image, packages, IDs, redirect option and offer end into private fields, tracks the
 * packages and then publishes PackagesLoaded. Both published states are rebuilt from those fields,
 * so loadRateCard must run before purchases can do anything. A purchase click switches the screen
 * to Loading, collects the billing flow in viewModelScope, and turns each result into a state or
 * command.
 */
package com.aa.swipe.spotlight.notesratecard.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import billingerror.PurchaseErrorType
import purchase.PurchaseResult
import com.aa.swipe.R
import com.aa.swipe.billing.usecase.BillingUseCase
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.spotlight.notesratecard.model.NoteRateCardState
import com.aa.swipe.spotlight.notesratecard.model.NotesRateCardAction
import com.aa.swipe.spotlight.notesratecard.model.NotesRateCardCommand
import features.FeatureFlags
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.DebugLogger
import app.notes.spotlight.NotesSpotlightBadge
import app.notes.ratecard.NotesRateCard
import app.notes.ratecard.NotesRateCardRedirectCta
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import java.util.Date

/**
 * The starting state is Loading with empty text. Because of that, purchasePackage ignores clicks
 * until loadRateCard has published PackagesLoaded.
 */
class NotesRateCardViewModel(
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val purchaseRateCardUseCase: BillingUseCase,
    private val rateCardRepository: RateCardRepository2,
    private val appConfiguration: PreferenceFlows,
) :
    MviViewModel<NoteRateCardState>(
        NoteRateCardState.Loading(
            title = null,
            subtitle = null,
            image = null,
            isRedirectCtaEnabled = false,
            redirectCtaTitle = "",
            redirectCtaSubTitle = "",
            ctaDividerText = "",
            redirectCtaType = null
        )
    ) {
    /**
     * Only PackagesLoaded carries this list. Loading states built by publishLoadingState leave it
     * out, as they do offerEndsAt.
     */
    private var packages: List<RateCardPackage> = emptyList()
    private var redirectCta: NotesRateCardRedirectCta? = null

    /**
     * Passed to purchaseConsumable on every purchase, and stays null until loadRateCard sets it.
     */
    private var appRateCardKey: Int? = null
    private var rateCardRefId: String? = null
    private var title: String? = null

    private var subTitle: String? = null

    private var image: Int? = null

    private var offerEndsAt: Date? = null

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is NotesRateCardAction.Close -> {
                dispatchCommand(NotesRateCardCommand.Exit(success = false))
            }
            is NotesRateCardAction.GemPackageClicked -> {
                purchasePackage(action.activity, action.pack)
            }
            is NotesRateCardAction.RedirectCtaClicked -> {
                // Handle redirect CTA click
                state.value.redirectCtaType?.let { ctaType ->
                    dispatchCommand(NotesRateCardCommand.LaunchRateCard(ctaType))
                }
            }
        }
    }

    /**
     * Keeps the header and redirect fields, so the screen keeps its text and image while a
     * purchase is in progress.
     */
    private fun publishLoadingState() {
        dispatchState(
            NoteRateCardState.Loading(
                title = title,
                subtitle = subTitle,
                image = image,
                isRedirectCtaEnabled = redirectCta != null,
                redirectCtaTitle = redirectCta?.title ?: "",
                redirectCtaSubTitle = redirectCta?.subTitle ?: "",
                ctaDividerText = redirectCta?.ctaDividerText ?: "",
                redirectCtaType = redirectCta?.rateCardName?.let { RateCardType.fromName(it) },
            )
        )
    }

    private fun publishPackagesState() {
        dispatchState(
            NoteRateCardState.PackagesLoaded(
                title = title,
                subtitle = subTitle,
                image = image,
                packages = packages,
                isRedirectCtaEnabled = redirectCta != null,
                redirectCtaTitle = redirectCta?.title ?: "",
                redirectCtaSubTitle = redirectCta?.subTitle ?: "",
                ctaDividerText = redirectCta?.ctaDividerText ?: "",
                redirectCtaType = redirectCta?.rateCardName?.let { RateCardType.fromName(it) },
                offerEndsAt = offerEndsAt
            )
        )
    }

    /**
     * Fills all the fields the two publish methods read, then tracks the packages before showing
     * them.
     */
    fun loadRateCard(
        rateCard: NotesRateCard,
        sourceOrigin: SourceOrigin,
        sourceEvent: SourceEvent,
    ) {
        // Use notes-specific image based on feature flag
        image = if (notesSpotlightConfigRepository.isNotesEnabled()) {
            R.raw.swipe_notes_rc_header
        } else {
            R.raw.gems_rc_header
        }
        title = rateCard.header.title
        // isBlank() == true is false for null, so only a blank string triggers a fallback.
        // Example: header title "" with a first feature title "Boost" gives "Boost". If the
        // feature title is also blank, the first package's title is used. If that package has no
        // features, the title becomes null and the second fallback is skipped.
        if (title?.isBlank() == true) {
            title = rateCard.packages.firstOrNull()?.features?.firstOrNull()?.title
        }
        if (title?.isBlank() == true) {
            title = rateCard.packages.firstOrNull()?.title
        }
        // The subtitle has no header source. It starts from the first feature and falls back to
        // the first package only when that feature's subtitle is blank.
        subTitle = rateCard.packages.firstOrNull()?.features?.firstOrNull()?.subTitle
        if (subTitle?.isBlank() == true) {
            subTitle = rateCard.packages.firstOrNull()?.subTitle
        }
        packages = rateCard.packages
        rateCardRefId = rateCard.id.refId
        appRateCardKey = rateCard.id.appRateCardKey

        // Load redirect CTA if available and feature flag is enabled
        redirectCta = if (rateCard.redirectCta != null &&
            FeatureFlags.TierThree.isEnabled() &&
            appConfiguration.isTierThreeEnabled.value
        ) {
            rateCard.redirectCta
        } else {
            null
        }

        offerEndsAt = rateCard.offerEndsAt

        viewModelScope.launch {
            rateCardRepository.trackPackages(
                event = sourceEvent,
                origin = sourceOrigin,
                isUpgrade = false,
                key = rateCard.id.appRateCardKey,
                refId = rateCard.id.refId,
                currency = rateCard.currencyCode,
                packages = rateCard.packages,
            )
            // Runs only after trackPackages returns in the same coroutine, so the packages appear
            // after tracking.
            publishPackagesState()
        }
    }

    /**
     * Logs the error type, then picks the message pair. Only an UnsupportedOperationException
     * passed in directly gets the "not supported" text. A null error, such as the InvalidState
     * call, gets the generic pair.
     */
    private suspend fun emitPurchaseFailure(purchaseFailed: PurchaseErrorType, error: Throwable? = null) {
        DebugLogger.Logger.log(purchaseFailed.describe("$error"))
        if (error is UnsupportedOperationException) {
            dispatchCommand(NotesRateCardCommand.ShowError(R.string.purchase_error, R.string.purchase_not_supported))
        } else {
            dispatchCommand(NotesRateCardCommand.ShowError(R.string.something_went_wrong_generic, R.string.something_went_wrong))
        }
    }

    private suspend fun purchasePackage(
        activity: Activity?,
        pack: RateCardPackage,
    ) {
        // Blocks a second purchase while one is in progress, and blocks purchases before packages
        // have loaded.
        if (state.value is NoteRateCardState.Loading) return

        if (activity == null) {
            emitPurchaseFailure(PurchaseErrorType.InvalidState)
            return
        }

        // Published before the billing call, so the guard above rejects repeated clicks right
        // away.
        publishLoadingState()

        // The flow is collected in viewModelScope rather than in this suspend call, so
        // handleAction returns before the purchase finishes.
        purchaseRateCardUseCase
            .purchaseConsumable(
                activity = activity,
                sku = pack.vendorProductId,
                appRateCardKey = appRateCardKey,
                rateCardRefId = rateCardRefId,
                promoId = pack.promoId,
            )
            .onEach { purchaseResult: PurchaseResult ->
                when (purchaseResult) {
                    PurchaseResult.Loading -> {
                        publishLoadingState()
                    }
                    // A successful purchase exits with success = true, while Close exits with
                    // false.
                    PurchaseResult.Success -> {
                        dispatchCommand(NotesRateCardCommand.Exit(success = true))
                    }
                    // This branch must stay above is PurchaseResult.Failure, because the first
                    // matching branch wins. A cancel returns the user to the package list without
                    // showing an error.
                    PurchaseResult.Failure.Cancelled -> {
                        publishPackagesState()
                    }
                    is PurchaseResult.Failure -> {
                        emitPurchaseFailure(
                            PurchaseErrorType.PurchaseFailed,
                            Exception("Purchase resulted in an unsuccessful result: ${purchaseResult.message}"),
                        )
                    }
                }
            }
            .catch { error: Throwable ->
                emitPurchaseFailure(
                    PurchaseErrorType.PurchaseFailed,
                    Exception("Purchase resulted in an unsuccessful result")
                )
            }.launchIn(viewModelScope)
    }
}
