/*
 * Holds the navigation state for a menu split between a parent bar and a child bar, plus the boost
 * flag, badge, tooltip offset and counts that the bars display. renderConfig stores a
 * NavMenuConfig and builds both bars through populateNavBar, tagging each view with its option id.
 * navigateTo resolves an option through navMenuResolver and computes a transition against the
 * current config. It then emits a NavFlowState through updateNavState, which first records the
 * outgoing item so navigateBack and restoreNavState can return to it. updateNavBarVisibility reads
 * the same config to show the selected item's sibling or dependent views.
 */
package com.aa.swipe.nav

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.nav.anchor.AnchoredViews
import affinity.AffinityCounts
import app.nav.fragment.NavMenuItem
import com.aa.swipe.cards.PromptState
import com.aa.swipe.core.FullscreenAware
import com.aa.swipe.core.Identifiable
import com.aa.swipe.nav.config.NavAnchor
import com.aa.swipe.nav.config.NavConfigItem
import com.aa.swipe.nav.config.NavMenuConfig
import com.aa.swipe.nav.config.NavTransitionStyle
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.nav.option.BaseNavMenuOptions
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.elvodex.util.emitAsync
import com.elvodex.util.removeAllMatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val navMenuResolver: BaseNavMenuOptions,
    private val countsProvider: CountsRepository,
) : ViewModel() {
    /**
     * Item id of the state replaced by the latest updateNavState call, whether or not that state
     * was a parent item.
     */
    var previousNavItemId: Int? = null
        private set
    /**
     * Set only when the outgoing state's config is a parent item, so navigateBack from a child
     * returns to the last parent shown.
     */
    private var previousParentItemId: Int? = null
    /**
     * Written by navigateTo when sticky is requested and cleared by restoreNavState, which uses it
     * once.
     */
    private var stickyTabOptionId: Int? = null
    /**
     * Looks up key -1 when no sticky option is stored.
     */
    val stickyTabItem: NavMenuItem?
        get() = navMenuResolver.allNavItems[stickyTabOptionId ?: -1]

    private val mBoostActive = MutableStateFlow(false)
    val boostActive: StateFlow<Boolean> = mBoostActive.asStateFlow()

    fun setBoostActive(value: Boolean) {
        // Emitted through viewModelScope with emitAsync, while the badge and tooltip setters below
        // assign the value directly.
        mBoostActive.emitAsync(this.viewModelScope, value)
    }

    /** The See Who Liked You tab's member badge and the tooltip offset MainActivity sets for the nav bar. */
    private val mSwlyBadgeVisible = MutableStateFlow(false)
    val swlyBadgeVisible: StateFlow<Boolean> = mSwlyBadgeVisible.asStateFlow()

    fun setBadgeVisible(visible: Boolean) {
        mSwlyBadgeVisible.value = visible
    }

    private val mTooltipOffset = MutableStateFlow(0)
    val tooltipOffset: StateFlow<Int> = mTooltipOffset.asStateFlow()

    fun setTooltipOffset(offset: Int) {
        mTooltipOffset.value = offset
    }
    // counts

    val counts: StateFlow<AffinityCounts> = countsProvider.counts

    /**
     * Bridges the same counts flow for LiveData observers, collecting in viewModelScope's
     * coroutine context.
     */
    val countsLiveData: LiveData<AffinityCounts> = countsProvider.counts.asLiveData(viewModelScope.coroutineContext)

    fun refreshCounts() = countsProvider.refreshCounts()

    fun reloadCounts() = countsProvider.refreshCounts()

    /** Adds [offset] to [CountsState.receivedPending] locally. */
    fun incrementCounts(offset: Int) {
        // updateCounts receives a transform of the current value, so a negative offset lowers the
        // pending count.
        countsProvider.updateCounts { current ->
            current.copy(receivedPending = current.receivedPending + offset)
        }
    }

    companion object {
        private const val MAX_COUNTER = 99

        /**
         * True when any item in activeConfig carries removedId; deselectRemovedItems uses it to
         * test ids against the incoming config.
         */
        private fun containsItemId(
            activeConfig: NavMenuConfig,
            removedId: Int,
        ) = activeConfig.itemConfig.any { it.optionId == removedId }
    }

    // nav state

    private val mCurrentConfig = MutableStateFlow(
        NavMenuConfig(
            defaultItem = BaseNavItem.SwiperNavItem.id,
            parentAnchor = NavAnchor.TOP,
            navDirectionType = NavTransitionStyle.Fade,
            hideChildNavIfEmpty = false,
            itemConfig = emptyList(),
        ),
    )
    /**
     * Starts as a placeholder with no item config. Until renderConfig replaces it, findConfigItem
     * returns null and resolveTransition returns NONE.
     */
    val currentConfig: StateFlow<NavMenuConfig> = mCurrentConfig.asStateFlow()

    /**
     * Null until the first navigation or restore emits a state.
     */
    private val mNavFlow = MutableStateFlow<NavFlowState?>(null)
    val navFlow: StateFlow<NavFlowState?> = mNavFlow.asStateFlow()

    // navigation

    fun navigateTo(menuItemId: Int?, context: Context? = null, sticky: Boolean = false, extraData: Bundle? = null): Boolean {
        // Returns false only for a null id. Every other id returns true, because the checks and
        // the state change run later inside the launched coroutine.
        if (menuItemId == null) return false
        // The option is resolved before launching, so the coroutine works on the option that
        // exists at call time.
        val navOption = navMenuResolver.allNavItems[menuItemId]?.navItem
        viewModelScope.launch {
            if (navOption != null) {
                // Skip if already on this nav item
                if (navOption == navFlow.value?.item?.navItem) return@launch
                // Check if option is visible in current context
                if (!navOption.shouldShow(context, extraData)) {
                    return@launch
                }
                val navItem = navMenuResolver.allNavItems[navOption.id]
                // A requested sticky option is stored, and restoreNavState
                // consumes it once.
                if (sticky) stickyTabOptionId = navOption.id
                // The sticky id is already stored by now, even when this check ends the
                // navigation.
                if (navItem == null) {
                    // No nav item for this option
                    return@launch
                }
                // Reset on each navigation that gets past the checks above.
                PromptState.skipLoadingUsers = false
                // Computed before updateNavState, so the from side is still the item being left.
                val transition = resolveTransition(navFlow.value?.item?.itemId, navItem.itemId)
                // The config entry is null if the option is absent from the current config;
                // navigateBack then treats the state as not a child.
                updateNavState(NavFlowState(transition, navItem, findConfigItem(currentConfig, navItem.itemId), extraData))
                // Every registered item gets the callback, with true only for items whose id
                // matches the newly selected one.
                navMenuResolver.allNavItems.values
                    .map { it.navItem }
                    .forEach { it.onVisibilityChanged(it.id == navItem.navItem.id) }
            }
        }
        return true
    }

    fun navigateToHomeTab() {
        navigateTo(BaseNavItem.ConnectionsNavItem.id)
    }

    fun navigateToSearchTab() {
        navigateTo(BaseNavItem.SeeWhoLikedYouNavItem.id)
    }

    fun navigateToProfileTab() {
        navigateTo(BaseNavItem.SwiperNavItem.id)
    }

    /**
     * Compares ids against the current state, so no option matches while the state is null.
     */
    fun isAnyOptionSelected(vararg option: NavMenuOption): Boolean = option.any { option -> option.id == navFlow.value?.item?.navItem?.id }

    @Suppress("NestedBlockDepth")
    fun updateNavBarVisibility(
        navItem: NavMenuItem,
        topRightNavBar: ViewGroup,
        bottomNavContainer: ViewGroup,
        topNavContainer: ViewGroup,
    ) {
        val option = navItem.navItem
        val config = currentConfig.value
        // Options missing from the current config leave every view untouched.
        val optionConfig = config.itemConfig.firstOrNull { it.optionId == option.id } ?: return
        val visible = mutableListOf<Int>()
        // A child with no dependents shows its siblings, meaning every non-parent listed in the
        // dependents of the first item that names it. With parent A over c1 and c2, where c2 has
        // hideIfSelected, selecting c2 shows only c1.
        if (!optionConfig.isParentItem && optionConfig.dependents.isEmpty()) {
            val allItems = config.itemConfig.firstOrNull { optionConfig.optionId in it.dependents }?.dependents ?: emptyList()
            val deps = config.itemConfig
                .filter { !it.isParentItem }
                .filter { !(it.optionId == optionConfig.optionId && optionConfig.hideIfSelected) }
                .filter { it.optionId in allItems }
            visible += deps.map { it.optionId }
        } else {
            // A parent, or any item with dependents, shows its non-parent dependents; selecting A
            // above shows both c1 and c2.
            visible += config.itemConfig.filter { !it.isParentItem && it.optionId in optionConfig.dependents }.map { it.optionId }
        }

        // top: container whose children are toggled, bottom: container whose own visibility is set
        val (top, bottom) = if (config.parentAnchor == NavAnchor.BOTTOM) {
            topRightNavBar to topNavContainer
        } else {
            bottomNavContainer to bottomNavContainer
        }

        // Matching works because populateNavBar sets each view's id to its option id.
        top.children.forEach { child ->
            child.visibility = if (child.id in visible) View.VISIBLE else View.GONE
        }

        // The child container is hidden only for a parent with no visible dependents when
        // hideChildNavIfEmpty is set.
        bottom.visibility = if (optionConfig.isParentItem && visible.isEmpty() && config.hideChildNavIfEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun restoreNavState() {
        // The sticky id is cleared whether or not it resolved. Without a sticky item, the current
        // item is looked up again, and if that fails the default state is used.
        val navItem = stickyTabItem.also {
            stickyTabOptionId = null
        } ?: navMenuResolver.allNavItems[mNavFlow.value?.item?.navItem?.id]

        updateNavState(
            navItem
                ?.let { NavFlowState(NavTransition.NONE, it, findConfigItem(currentConfig, it.itemId), null) }
                ?: createDefaultNavState(),
        )
    }

    private fun createDefaultNavState(): NavFlowState {
        val config = currentConfig.value
        // Falls back to the first registered item when the default id has none; first() throws if
        // no items are registered.
        val navItem = navMenuResolver.allNavItems[config.defaultItem] ?: navMenuResolver.allNavItems.values.first()
        return NavFlowState(NavTransition.NONE, navItem, findConfigItem(currentConfig, navItem.itemId), null)
    }

    fun <T> renderConfig(
        navRoot: AnchoredViews<T>,
        config: NavMenuConfig,
    ) where T : Context, T : LifecycleOwner {
        // Must run before the assignment below, since it compares the old config with the new one.
        deselectRemovedItems(mCurrentConfig.value, config)
        mCurrentConfig.value = config

        val parentItems = config.itemConfig.filter { it.isParentItem }
        val childItems = config.itemConfig.filter { !it.isParentItem }
        val allItems = navMenuResolver.allNavItems
        val parentNavBar = navRoot.getAnchorLayout(config.parentAnchor)
        // Child options always go on the side opposite the parent anchor.
        val childNavBar = navRoot.getOppositeAnchorLayout(config.parentAnchor)
        populateNavBar(
            context = navRoot.owner,
            navBar = parentNavBar,
            navItems = allItems,
            config = parentItems.map { it.optionId },
            isParentAnchor = true,
        )
        populateNavBar(
            context = navRoot.owner,
            navBar = childNavBar,
            navItems = allItems,
            config = childItems.map { it.optionId },
            isParentAnchor = false,
        )
    }

    /**
     * Parent items sit on the configured anchor and children on its opposite.
     */
    fun resolveAnchor(isParentItem: Boolean, configAnchor: NavAnchor): NavAnchor =
        if (isParentItem) configAnchor else configAnchor.opposite()

    /**
     * Returns NONE when either id is missing from the current config, including a null from id on
     * the first navigation. On the same anchor, the Fade style gives FADE. Otherwise a later
     * config index gives RIGHT and an equal or earlier one gives LEFT, so going from index 1 to
     * index 3 slides RIGHT. Crossing anchors gives UP or DOWN according to the destination's
     * anchor.
     */
    fun resolveTransition(fromNavItemId: Int?, toNavItemId: Int): NavTransition {
        val oldConfig = currentConfig.value

        val isParentOld = oldConfig.itemConfig.firstOrNull { it.optionId == fromNavItemId }
        val oldAnchor = (isParentOld?.let { resolveAnchor(it.isParentItem, oldConfig.parentAnchor) })
            ?: return NavTransition.NONE

        val isParentNew = oldConfig.itemConfig.firstOrNull { it.optionId == toNavItemId }
        val newAnchor = isParentNew?.let { resolveAnchor(it.isParentItem, oldConfig.parentAnchor) }
            ?: return NavTransition.NONE

        return if (oldAnchor == newAnchor) {
            val oldIndex = oldConfig.itemConfig.indexOfFirst { it.optionId == fromNavItemId }
            val newIndex = oldConfig.itemConfig.indexOfFirst { it.optionId == toNavItemId }
            when {
                oldConfig.navDirectionType == NavTransitionStyle.Fade -> NavTransition.FADE
                oldIndex < newIndex -> NavTransition.RIGHT
                else  -> NavTransition.LEFT
            }
        } else {
            when {
                newAnchor == NavAnchor.TOP -> NavTransition.UP
                newAnchor == NavAnchor.BOTTOM -> NavTransition.DOWN
                else -> NavTransition.NONE
            }
        }
    }

    /**
     * From a child, goes back to the last parent, which returns false if none was recorded. From a
     * non-default item, goes to the default item. On the default item, returns false so the caller
     * can handle back itself.
     */
    fun navigateBack(context: Context): Boolean {
        val defaultOption = currentConfig.value.defaultItem
        return when (val navItem = navFlow.value) {
            null -> navigateTo(defaultOption, context)
            else -> when {
                navItem.config?.isParentItem == false -> navigateTo(previousParentItemId, context)
                navItem.item?.navItem?.id != defaultOption -> navigateTo(defaultOption, context)
                else -> false
            }
        }
    }

    fun isTopFragmentFullscreen(fragmentManager: FragmentManager): Boolean {
        // Only FullscreenAware fragments count, and the last one in the manager's list is treated
        // as the top; with none it returns false.
        val topFragment = fragmentManager.fragments.filterIsInstance<FullscreenAware>().lastOrNull()
        return topFragment?.isFullscreen() ?: false
    }

    fun <T> populateNavBar(
        context: T,
        navBar: LinearLayout,
        navItems: Map<Int, NavMenuItem>,
        config: List<Int>,
        isParentAnchor: Boolean,
    ) where T : Context, T : LifecycleOwner {
        // Rebuilding from scratch keeps views from a previous config out of the bar.
        if (navBar.childCount > 0) {
            navBar.removeAllViews()
        }
        if (config.isEmpty()) {
            navBar.visibility = View.GONE
        } else {
            navBar.visibility = View.VISIBLE

            config.forEach {
                // The view model itself is handed to each option's view; ids with no registered
                // item are skipped.
                val navView = navItems[it]?.navItem?.createView(context, navBar, this)
                navView?.also { view ->
                    view.id = it
                    if (isParentAnchor) {
                        // The parent bar spreads its items with equal weight. The view must
                        // already carry LinearLayout.LayoutParams, or this cast throws.
                        val params = view.layoutParams as LinearLayout.LayoutParams
                        params.weight = 1f
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        view.layoutParams = params
                    }
                    navBar.addView(view)
                }
            }
        }
    }

    private fun deselectRemovedItems(
        currentConfig: NavMenuConfig,
        newConfig: NavMenuConfig,
    ) {
        // Ids are taken from the outgoing config, and removeAllMatching is given those still
        // present in the new config. Each id reaching forEach releases the fragment of every nav
        // item with that id.
        currentConfig.itemConfig
            .map { it.optionId }
            .toMutableList()
            .removeAllMatching { containsItemId(newConfig, it) }
            .forEach { removedId ->
                navMenuResolver.allNavItems.values.filter { it.navItem.id == removedId }.forEach { it.releaseFragment() }
            }
    }

    private fun updateNavState(newState: NavFlowState) {
        // For A (parent) then c1, leaving A sets both previous ids to A, so navigateBack from c1
        // returns to A.
        navFlow.value?.let {
            previousNavItemId = it.item?.itemId
            if (navFlow.value?.config?.isParentItem == true) {
                previousParentItemId = it.item?.itemId
            }
        }
        mNavFlow.emitAsync(viewModelScope, newState)
    }

    /**
     * Checks whether the current top-most [Identifiable] fragment in [fragmentManager]
     * has a corresponding nav item registered in the resolver.
     */
    fun hasNavItemForFragment(fragmentManager: FragmentManager): Boolean {
        // The last Identifiable fragment's key is matched against nav item tags; with no
        // Identifiable fragment, the result is false.
        val tag = fragmentManager.fragments.filterIsInstance<Identifiable>().lastOrNull()?.key
        if (tag == null) return false
        return navMenuResolver.allNavItems.values.any { it.navItem.tag == tag }
    }

    /**
     * Reads the flow's value at call time and returns null when the option is not configured.
     */
    private fun findConfigItem(configFlow: StateFlow<NavMenuConfig>, optionId: Int): NavConfigItem? = configFlow.value.itemConfig.firstOrNull { it.optionId == optionId }
}
