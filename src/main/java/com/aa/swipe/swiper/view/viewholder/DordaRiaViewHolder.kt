/*
 * Shows a user's DordaRia entries in a three-column grid on a profile card. It can cover the grid
 * with a blurred overlay and show a bottom banner that invites the viewer to add their own
 * entries. bind stores the view model first, because the overlay logic reads it. It then sets the
 * banner color from the search mode, builds the grid adapter once and refills it for each item.
 * The overlay and the banner depend on the self user's entry count, feature and configuration
 * flags, PromptState, the source override and whether the holder lives in SingleUserActivity.
 * resetViews puts the grid back after the overlay has hidden it.
 */
package com.aa.swipe.swiper.view.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.ItemDordaRiaBinding
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.cards.PromptState
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.util.setVisibleOrGone
import features.FeatureFlags
import app.profile.header.DordaRiaItem
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class DordaRiaViewHolder(
    private val itemDordaRiaBinding: ItemDordaRiaBinding,
    private val imageLoader: ImageLoader2,
    private val currentSearchMode: SearchMode?,
    private val context: Context,
    private val appConfiguration: PreferenceFlows
) : RecyclerView.ViewHolder(itemDordaRiaBinding.root) {

    private var dordaRiaAdapter: DordaRiaAdapter? = null
    /**
     * Set by bind; updateBlurredOverlay reads it, so calling that method before any bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SwiperViewModel

    private fun onAddInterestClicked(viewModel: SwiperViewModel, view: View) {
        onAddCurrentInterestTapped(viewModel)
    }

    fun showDordaRiaList() {
        itemDordaRiaBinding.bottomBanner.visibility = View.GONE
        itemDordaRiaBinding.blurredDordaRia.visibility = View.GONE
        itemDordaRiaBinding.dordaRia.visibility = View.VISIBLE
    }

    fun bind(dordaRiaItem: DordaRiaItem, viewModel: SwiperViewModel) {
        this.viewModel = viewModel

        updateBlurredOverlay(dordaRiaItem)
        // Social mode gets the white_10_30 banner background; any other mode, including a null
        // one, gets grey_semi_dark.
        if (currentSearchMode == SearchMode.Social) {
            itemDordaRiaBinding.bottomBanner.setBackgroundColor(context.resources.getColor(R.color.white_10_30))
        } else {
            itemDordaRiaBinding.bottomBanner.setBackgroundColor(context.resources.getColor(R.color.grey_semi_dark))
        }
        // The adapter is created only on the first bind. Every bind fills it with its item's list.
        if (dordaRiaAdapter == null) {
            with(itemDordaRiaBinding.dordaRiaSwipeRecycler) {
                // Three columns, vertical scrolling, not reversed.
                layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                dordaRiaAdapter = DordaRiaAdapter(
                    imageLoader,
                    viewModel
                )

                adapter = dordaRiaAdapter
            }
        }
        dordaRiaAdapter?.submitItems(dordaRiaItem.dordaRia.toMutableList())

        // The tap sends the self user, not the card's user, with AddCurrentInterestTapped.
        itemDordaRiaBinding.addDordaRiaBtn.setOnClickListener { view: View ->
            onAddInterestClicked(
                viewModel,
                view
            )
        }
    }

    fun resetViews() {
        showDordaRiaList()
    }

    fun updateBlurredOverlay(dordaRiaItem: DordaRiaItem) {
        val hideBanner = PromptState.shouldHideDordaRiaBanner

        val dordaRiaEmptyIsSelf = dordaRiaItem.userId == viewModel.selfUser.id

        val isSingleUser = context is SingleUserActivity

        // True when the self user has fewer than three entries: 2 entries gives true, 3 gives
        // false.
        val atLeastThree = viewModel.selfUser.dordaRia.size < 3

        // All five must hold: both flags on, not inside SingleUserActivity, the size check above
        // true, PromptState not hiding the banner, and the card not being the self user's own.
        val blurredOverlayShowing = shouldShowBlur() && !isSingleUser && atLeastThree && !hideBanner && !dordaRiaEmptyIsSelf
        // This branch only hides the list. showDordaRiaList restores it.
        if (blurredOverlayShowing) {
            itemDordaRiaBinding.blurredDordaRia.visibility = View.VISIBLE
            itemDordaRiaBinding.blurredDordaRia.viewModel.value = viewModel
            itemDordaRiaBinding.dordaRia.visibility = View.GONE
        }
        // The banner shows only when the self user has no entries, PromptState doesn't hide it,
        // the blur is off and sourceOriginOverride is null; a self user with one entry never sees
        // it.
        itemDordaRiaBinding.bottomBanner.setVisibleOrGone(
            !(
                viewModel.selfUser.dordaRia.isNotEmpty() ||
                    hideBanner ||
                    blurredOverlayShowing || viewModel.sourceOriginOverride != null
            )
        )
    }

    fun shouldShowBlur(): Boolean {
        // The build-level feature flag and the runtime configuration value must both be true.
        return FeatureFlags.BlurredDordaRiaEnabled.isEnabled() && appConfiguration.blurredDordaRiaEnabled.value
    }

    fun onAddCurrentInterestTapped(viewModel: SwiperViewModel) {
        viewModel.dispatchAction(SwiperAction.AddCurrentInterestTapped(viewModel.selfUser))
    }
}
