/*
 * Opens the rate card named by the launching intent and turns the page's commands into the
 * activity result. onCreate reads the extras that createIntent writes. If the type name does not
 * resolve, it finishes at once. Otherwise it composes either the consumable or the subscription
 * page around one RateCardViewModel and a RateCardResources state provided through
 * LocalRateCardResources. The pages send their commands to handleCommand, which sets the result,
 * starts the next screen when one is named, and finishes; a route command instead keeps the page
 * open and passes a package index back to the view model.
 */
package com.aa.swipe.ratecard.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.location.LocationClient
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.option.BaseNavMenuOptions
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ratecard.ui.base.resources.RateCardResources
import com.aa.swipe.ratecard.ui.consumables.ConsumableRateCardPage
import com.aa.swipe.ratecard.ui.subscription.SubscriptionRateCardPage
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.ui.compose.theme.AppTheme
import com.app.swipe.main.MainActivity
import kotlinx.collections.immutable.toImmutableList
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

/**
 * The rate card of one RateCardType: the consumable page for boosts, super likes and notes, the
 * subscription page for the membership tiers. Purchases go through RateCardViewModel; the result
 * is RESULT_OK (with the source event) once a purchase is provisioned, RESULT_CANCELED otherwise.
 */
class RateCardActivity : BaseSwipeActivity() {
    /**
     * Used as the tag of the view model's TaggedLazy below.
     */
    override val TAG: String = "RateCardActivity"

    lateinit var locationClient: LocationClient

    lateinit var navMenuResolver: BaseNavMenuOptions

    private val viewModel by TaggedLazy(TAG, viewModels<RateCardViewModel>())

    /**
     * No view model is listed here; the rate card's commands reach handleCommand through the
     * commandHandler each page is given.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createIntent carries the type's exact name (requireByName's match; findByName reads push names).
        val type = runCatching { RateCardType.requireByName(intent.getStringExtra(EXTRA_RATE_CARD_TYPE)) }.getOrNull()
        // Any exception from requireByName becomes null here, and the activity closes without
        // setting content or a result.
        if (type == null) {
            finish()
            return
        }
        // Missing strings become empty rather than null, so the pages always get a value.
        val sourceEvent = intent.getStringExtra(EXTRA_SOURCE_EVENT).orEmpty()
        val sourceOrigin = intent.getStringExtra(EXTRA_SOURCE_ORIGIN).orEmpty()
        val thumbnail = intent.getStringExtra(EXTRA_THUMBNAIL).orEmpty()
        // -1 when no gender was passed; createIntent writes 1 for MALE and 2 for any other gender.
        val gender = intent.getIntExtra(EXTRA_GENDER, -1)
        // Names are matched exactly against OfferType entries and unknown ones are dropped: a
        // missing extra gives [None], while an extra holding only unknown names gives an empty
        // list, which the resources below treat as None.
        val offerTypes =
            (intent.getStringArrayListExtra(EXTRA_OFFER_TYPES)?.mapNotNull { name -> OfferType.entries.firstOrNull { it.name == name } }
                ?: listOf(OfferType.None)).toImmutableList()

        setContent {
            AppTheme {
                // Remembered once for the composition, starting from the first offer type; the
                // pages get the MutableState itself and can replace its value, and whatever value
                // it holds is what CompositionLocalProvider hands to the card's components.
                val resources: MutableState<RateCardResources> =
                    remember { mutableStateOf(RateCardResources.forOffer(type, offerTypes.firstOrNull() ?: OfferType.None)) }
                CompositionLocalProvider(LocalRateCardResources provides resources.value) {
                    // Consumable types get the consumable page and every other type the
                    // subscription page; both share the one view model and the same extras.
                    if (type.isConsumable) {
                        @Suppress("UNCHECKED_CAST")
                        ConsumableRateCardPage(
                            viewModel = viewModel,
                            rateCardResources = resources as MutableState<RateCardResources?>,
                            type = type,
                            offerTypes = offerTypes,
                            sourceOrigin = sourceOrigin,
                            sourceEvent = sourceEvent,
                            userThumbnail = thumbnail,
                            startIndex = gender,
                            commandHandler = { it?.let(::handleCommand) },
                        )
                    } else {
                        SubscriptionRateCardPage(
                            viewModel = viewModel,
                            rateCardResources = resources,
                            type = type,
                            offerTypes = offerTypes,
                            sourceOrigin = sourceOrigin,
                            sourceEvent = sourceEvent,
                            userThumbnail = thumbnail,
                            userId = gender,
                            commandHandler = ::handleCommand,
                        )
                    }
                }
            }
        }
    }

    /**
     * Each closing branch sets its result before finish so the caller receives it; LaunchRateCard
     * sets none, so the caller sees the default RESULT_CANCELED.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is RateCardCommand.ClosePage -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            is RateCardCommand.NavigateToDestination -> {
                setResult(Activity.RESULT_OK, resultIntent())
                // MainActivity is started only when the command names a destination; the OK result
                // is set either way.
                command.destination?.let { startActivity(MainActivity.buildIntent(this, it)) }
                finish()
            }

            is RateCardCommand.CloseWithGrantedRewardAd -> {
                setResult(Activity.RESULT_OK, resultIntent())
                finish()
            }

            is RateCardCommand.LaunchRateCard -> {
                // The next rate card is launched from this activity with the command's source
                // strings turned back into SourceOrigin and SourceEvent, and then this card
                // closes.
                command.rateCardType.launch(
                    context = this,
                    sourceOrigin = SourceOrigin.fromValue(command.sourceOrigin),
                    sourceEvent = SourceEvent.fromValue(command.sourceEvent),
                    previousSourceEvent = command.previousSourceEvent?.let { SourceEvent.fromValue(it) },
                    destinationMenuId = command.destinationMenuId,
                )
                finish()
            }

            is RateCardCommand.NavigateToRoute -> {
                // Only the package selection of the "home" route is carried by a route.
                command.route.substringAfter("selectionPackageIndex=", "").toIntOrNull()?.takeIf { it >= 0 }?.let {
                    // Example: a route ending in selectionPackageIndex=2 selects package 2; a
                    // route without the marker yields an empty string and a negative index is
                    // filtered out, so neither dispatches anything.
                    viewModel.dispatchAction(RateCardAction.RateCardSelected(it))
                }
            }
        }
    }

    /**
     * Hands back the source event the card was opened with, or null if the launching intent had
     * none.
     */
    private fun resultIntent(): Intent = Intent().putExtra(EXTRA_SOURCE_EVENT, intent.getStringExtra(EXTRA_SOURCE_EVENT))

    companion object {
        // Intent keys that createIntent writes and onCreate and resultIntent read back.
        const val EXTRA_RATE_CARD_TYPE = "extraRateCardType"
        const val EXTRA_SOURCE_EVENT = "extraSourceEvent"
        const val EXTRA_SOURCE_ORIGIN = "extraSourceOrigin"
        const val EXTRA_PREVIOUS_SOURCE_EVENT = "extraPreviousSourceEvent"
        const val EXTRA_DESTINATION_MENU_ID = "extraDestinationMenuId"
        const val EXTRA_THUMBNAIL = "extraThumbnail"
        const val EXTRA_GENDER = "extraGender"
        const val EXTRA_OFFER_TYPES = "extraOfferTypes"

        // Builds the launch intent: enums travel as strings (the type by name, sources by value),
        // and the optional values are put only when given.
        fun createIntent(
            context: Context,
            type: RateCardType,
            sourceEvent: SourceEvent,
            sourceOrigin: SourceOrigin,
            user: User? = null,
            thumbnailUri: String? = null,
            gender: Gender? = null,
            offerDetailsType: List<OfferType>? = null,
            previousSourceEvent: SourceEvent? = null,
            destinationMenuId: Int? = null,
        ): Intent =
            Intent(context, RateCardActivity::class.java).apply {
                // Stored by name so that requireByName in onCreate resolves it back.
                putExtra(EXTRA_RATE_CARD_TYPE, type.name)
                putExtra(EXTRA_SOURCE_EVENT, sourceEvent.value)
                putExtra(EXTRA_SOURCE_ORIGIN, sourceOrigin.value)
                previousSourceEvent?.let { putExtra(EXTRA_PREVIOUS_SOURCE_EVENT, it.value) }
                destinationMenuId?.let { putExtra(EXTRA_DESTINATION_MENU_ID, it) }
                // An explicit thumbnail URI wins over the user's thumbnail; if both are null,
                // onCreate reads an empty string.
                putExtra(EXTRA_THUMBNAIL, thumbnailUri ?: user?.thumbnail)
                putExtra(EXTRA_GENDER, if (gender == null) -1 else if (gender == Gender.MALE) 1 else 2)
                // Stored by enum name, the form onCreate matches against OfferType entries; when
                // null the extra is omitted and onCreate falls back to [None].
                offerDetailsType?.let { types -> putStringArrayListExtra(EXTRA_OFFER_TYPES, ArrayList(types.map { it.name })) }
            }
    }
}
