package com.aa.swipe.swiper.view

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvodex.databinding.GenericSwiperBinding
import com.elvodex.databinding.SwiperToggleBinding
import com.aa.swipe.model.User
import com.aa.swipe.notify.PermissionLauncher
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.model.SwiperAction
import app.contextmenu.ContextualMenuAnchor
import dagger.hilt.android.AndroidEntryPoint
import displaystate.DisplayState
import displaystate.DisplayType
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.RateCardType
import ratecard2.SourceEvent

@AndroidEntryPoint
class SwiperFragment : Fragment() {
    // region Properties ==============================================================================
    @Inject
    lateinit var appConfig: AppConfiguration

    @Inject
    lateinit var phoenixFeatureProvider: PhoenixFeatureProvider

    // endregion

    // region Variables ===============================================================================
    private val viewModel: SwiperViewModel by viewModels()

    private lateinit var binding: GenericSwiperBinding

    private lateinit var notifyClientLauncher: PermissionLauncher

    /**
     * notifyClientLauncher is lateinit, so invoking this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private val launcher = object : () -> Unit {
        override fun invoke() {
            notifyClientLauncher.launch()
        }
    }

    // True for any display state whose type is not NONE.
    private val hasDisplayType: suspend (DisplayState) -> Boolean = { it.type != DisplayType.NONE }
    // endregion

    // region Private or Inner Classes ================================================================
    private val swiperToggleViewProvider =
        object : ContextualMenuAnchor {
            override fun resolveView(lifecycleOwner: LifecycleOwner): View? {
                // No toggle view while the feature is enabled or when there is at most one search mode.
                if (phoenixFeatureProvider.isEnabled()) {
                    return null
                }

                val supportedSearchModes = appConfig.supportedSearchModes.value
                if (supportedSearchModes.size <= 1) {
                    return null
                }

                // The view model gets the current mode list on every resolve, before the toggle is
                // inflated and bound to it.
                viewModel.dispatchAction(
                    SwiperAction.SupportedSearchModesUpdated(
                        supportedSearchModes = supportedSearchModes,
                    ),
                )

                val swiperToggleBinding = SwiperToggleBinding.inflate(LayoutInflater.from(requireContext()))
                // The binding observes with the fragment, but the collectors below run in the
                // passed owner's scope and stop when that owner is destroyed.
                swiperToggleBinding.lifecycleOwner = this@SwiperFragment
                swiperToggleBinding.viewModel = viewModel
                val swiperToggleView = swiperToggleBinding.swiperToggleView
                val searchModeStates = viewModel.retrievePortalInterstitials
                // Each resolve starts two new collectors; they run until lifecycleOwner's scope is
                // cancelled.
                lifecycleOwner.lifecycleScope.launch {
                    searchModeStates.collect { states ->
                        swiperToggleView.setSearchModeStates(states, viewLifecycleOwner)
                    }
                }

                val selectedSearchModeState = viewModel.goToStickerDetails
                lifecycleOwner.lifecycleScope.launch {
                    selectedSearchModeState.collect { state ->
                        swiperToggleView.selectSearchModeState(state)
                    }
                }

                return swiperToggleBinding.root
            }
        }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val rewindLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                // A missing result intent or extra still reaches fromString; only
                // MISSED_MATCH_TOAST leads to a rewind.
                val sourceEvent = SourceEvent.fromString(it.data?.getStringExtra("extraSourceEvent"))
                if (sourceEvent == SourceEvent.MISSED_MATCH_TOAST) {
                    // Rewind only once the pager is ready to take a swipe.
                    binding.swiperPager.readyToSwipe.first { it }
                    viewModel.dispatchAction(SwiperAction.RewindTapped)
                }
            }
        }

    private val rewardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                // With no result data, or no reward video played (the flag defaults to false),
                // nothing is granted.
                val intent = it.data ?: return@launch
                if (!intent.getBooleanExtra("rewardVideoPlayed", false)) {
                    return@launch
                }
                val stringExtra = it.data?.getStringExtra("extraType")
                when (RateCardType.fromString(stringExtra)) {
                    RateCardType.Boost -> {
                        viewModel.dispatchAction(SwiperAction.GrantedBoostTapped())
                    }
                    RateCardType.SuperLike -> {
                        // Suspends until readyToSwipe emits true, so the super like is not
                        // dispatched into a pager that cannot swipe yet.
                        binding.swiperPager.readyToSwipe.first { it }
                        viewModel.dispatchAction(SwiperAction.SuperLikeTapped)
                    }
                    else -> {
                        // An unknown or missing type is logged, not thrown, so the result callback
                        // never crashes.
                        AppLogger.logError("SwipeApplication", IllegalStateException(), "Unexpected RateCardType: $stringExtra")
                    }
                }
            }
        }

    private val noteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                // The note swipe runs only for a returned user with a non-null id; NoteSent is
                // dispatched from onSwiped, after the swipe.
                val user = it.data?.getParcelableExtra<User>("user")
                val id = user?.id
                if (id != null) {
                    binding.swiperPager.performSwipe(
                        SwipeDecision.NOTE,
                        onSwiped = {
                            viewModel.dispatchAction(SwiperAction.NoteSent(id))
                        },
                    )
                }
            }
        }
    // endregion
}
