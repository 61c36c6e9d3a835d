/*
 * Keeps the upsell's inputs in Compose snapshot state, so the hosted composable recomposes
 * whenever AdvancedFiltersBinder calls setUpsell. Until then it shows an empty description, no
 * divider, and a click that does nothing.
 */
package com.aa.swipe.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.aa.swipe.settings.ui.compose.AdvancedFiltersUpsell
import ratecardcommon.Disclaimer

/**
 * The settings rate card's "get more filters" block (layout settings_ratecard_buttons). A View
 * that hosts the AdvancedFiltersUpsell composable; AdvancedFiltersBinder fills it from the data binding.
 */
class AdvancedFiltersUpsellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var descriptionText by mutableStateOf(Disclaimer(""))
    private var showDivider by mutableStateOf(false)
    /**
     * Keeping the lambda in state means a new click handler takes effect on the next
     * recomposition, without recreating the view.
     */
    private var onSeePlans by mutableStateOf({})

    /**
     * Each argument replaces the previous value. Calling it again with a different view model's
     * action swaps the handler.
     */
    fun setUpsell(descriptionText: Disclaimer, showDivider: Boolean, onSeePlans: () -> Unit) {
        this.descriptionText = descriptionText
        this.showDivider = showDivider
        this.onSeePlans = onSeePlans
    }

    @Composable
    override fun Content() {
        AdvancedFiltersUpsell(descriptionText = descriptionText, showDivider = showDivider, onClick = onSeePlans)
    }
}
