package com.aa.swipe.settings.ui

import com.aa.swipe.R
import com.aa.swipe.settings2.model.SettingsAction
import com.aa.swipe.settings2.vm.SettingsViewModel
import ratecardcommon.Disclaimer

/** Binds the filters upsell of the settings rate card: "see plans" opens the third-tier rate card. */
object AdvancedFiltersBinder {
    @JvmStatic
    fun bind(view: AdvancedFiltersUpsellView, settingsViewModel: SettingsViewModel?, showDivider: Boolean) {
        val description = Disclaimer(view.context.getString(R.string.filters_upsell_description))
        view.setUpsell(description, showDivider) {
            settingsViewModel?.dispatchAction(SettingsAction.TierThreeCtaClicked)
        }
    }
}
