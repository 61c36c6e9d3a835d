package com.aa.swipe.swiper.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.R
import com.elvodex.databinding.ItemAttributeChipBinding
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.user.viewmodel.UserAttributeViewModel
import com.google.android.material.chip.ChipGroup
import androidx.core.content.ContextCompat
import layoutversion.LayoutVersion
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Stateless renderer. Every call only adds chips to the group and never removes any, so chips
 * already in it stay.
 */
object ProfileAttributeChipRenderer {

    /**
     * Inflates and binds a chip view for each named selection of every attribute in [allAttributes]
     * and adds it to [chipGroup].
     *
     * @param allAttributes      Attributes whose selections are shown as chips.
     * @param appConfiguration   App configuration.
     * @param chipGroup          The ChipGroup into which inflated chips are added.
     * @param parent             Parent ViewGroup — only its context is used here.
     * @param lifecycle          LifecycleOwner passed to each chip's data-binding instance.
     * @param currentLayoutId    Current layout version value; selects the chip backgrounds.
     * @param currentSearchMode  Search mode; affects the background drawable for the second layout version.
     */
    fun bindAttributeChips(
        allAttributes: List<ProfileAttributeView>,
        appConfiguration: PreferenceFlows,
        chipGroup: ChipGroup,
        parent: ViewGroup,
        lifecycle: LifecycleOwner,
        currentLayoutId: Int,
        currentSearchMode: SearchMode?
    ) {
        // Each attribute yields one chip per selection with a non-blank name. An attribute whose
        // selections are all blank adds nothing.
        for (viewModel in allAttributes) {
            // Only selections with a non-blank name get a chip.
            val selections = viewModel.responses.filter { !it.name.isNullOrBlank() }

            for (selection in selections) {
                // chipGroup is passed as the parent so the chip gets its layout params.
                // attachToRoot is false because the chip is added explicitly below.
                val binding: ItemAttributeChipBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_attribute_chip, chipGroup, false
                )
                binding.lifecycleOwner = lifecycle
                // Each chip gets its own view model, so chips never share attribute state.
                binding.viewModel = UserAttributeViewModel()
                chipGroup.addView(binding.root)

                // The first drawable depends on layout version and search mode: version one uses
                // purple, Social on version two uses white_50_30, and everything else uses
                // white10. The second drawable is black on version one and white_50 otherwise.
                // Both colours are white.
                binding.viewModel?.updateAttribute(
                    viewModel,
                    selection,
                    if (currentLayoutId == LayoutVersion.LayoutVersionOne.value) {
                        ContextCompat.getDrawable(parent.context, R.drawable.rounded_chip_purple)
                    } else {
                        if (currentSearchMode == SearchMode.Social && currentLayoutId == LayoutVersion.LayoutVersionTwo.value) {
                            ContextCompat.getDrawable(parent.context, R.drawable.rounded_chip_white_50_30)
                        } else {
                            ContextCompat.getDrawable(parent.context, R.drawable.rounded_chip_white10)
                        }
                    },
                    if (currentLayoutId == LayoutVersion.LayoutVersionOne.value) {
                        ContextCompat.getDrawable(parent.context, R.drawable.rounded_chip_black)
                    } else {
                        ContextCompat.getDrawable(parent.context, R.drawable.rounded_chip_white_50)
                    },
                    ContextCompat.getColor(parent.context, R.color.white),
                    ContextCompat.getColor(parent.context, R.color.white)
                )
            }
        }
    }
}
