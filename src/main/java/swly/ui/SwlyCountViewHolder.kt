/*
 * Binds the likes header row: a count with a singular or plural label, the upgrade text and a slot
 * for a Compose card list. Each view is looked up by ID only on first use. The binding methods
 * change one view and, apart from the upgrade text, invalidate it afterwards.
 */
package swly.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R

class SwlyCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Lazy, so the lookup runs on first access rather than at construction.
     */
    val swlyCountText by lazy {
        findCountText(itemView)
    }
    val upgradeText by lazy { findUpgradeText(itemView) }
    val swlyCardListCompose by lazy { findCardListCompose(itemView) }

    private val singularRes = R.string.swly_title_header
    private val pluralRes = R.string.swly_title_header_plural
    /**
     * Only counts above one take the plural label; a count of 1 uses the singular one.
     */
    fun getCountLabel(count: Int): String = if (count > 1) itemView.context.getString(pluralRes)
    else itemView.context.getString(singularRes)

    /**
     * The caller's binder gets the ComposeView to set its content before it is redrawn.
     */
    fun applyCardListBinder(firstUpBinder: (ComposeView) -> Unit) {
        firstUpBinder(swlyCardListCompose)
        swlyCardListCompose.invalidate()
    }

    fun setCardListVisible(isVisible: Boolean) {
        swlyCardListCompose.isVisible = isVisible
        swlyCardListCompose.invalidate()
    }

    @SuppressLint("SetTextI18n")
    fun bindCountText(
        likesInCategory: Int,
        isFirstUpSectionVisible: Boolean,
        isAllFilterCategory: Boolean,
        shouldUseSwlyCopyDeck: Boolean,
        hasSubscriptionLevel: Boolean,
    ) {
        // A count of zero or less hides the count text.
        if (likesInCategory <= 0) {
            swlyCountText.isVisible = false
            return
        }
        // Hidden for unsubscribed members in the all filter when the first-up section or copy deck
        // is on; for example, 3 likes with a subscription still shows "3 " plus the plural label.
        val shouldHideSwlyCount = (isFirstUpSectionVisible || shouldUseSwlyCopyDeck) && isAllFilterCategory && !hasSubscriptionLevel
        swlyCountText.isVisible = !shouldHideSwlyCount
        swlyCountText.text = likesInCategory.toString() + " " + getCountLabel(likesInCategory)
        swlyCountText.invalidate()
    }

    fun bindUpgradeVisibility(
        isElite: Boolean,
        isSwlyRedesignBannerEnabled: Boolean,
    ) {
        // Shown only when the member is neither elite nor under the redesign banner.
        upgradeText.isVisible = when {
            isElite -> false
            isSwlyRedesignBannerEnabled -> false
            else -> true
        }
    }

    companion object {
        /**
         * requireViewById throws IllegalArgumentException if the layout lacks this ID.
         */
        private fun findCountText(itemView: View) =
            itemView.requireViewById<TextView>(R.id.swly_count)

        private fun findUpgradeText(itemView: View) =
            itemView.requireViewById<TextView>(R.id.swly_upgrade)

        private fun findCardListCompose(itemView: View) =
            itemView.requireViewById<ComposeView>(R.id.swly_card_list_compose)
    }
}
