package com.aa.swipe.nav.config

/**
 * Sealed class representing a setup for a navigation item.
 *
 * The constructor is private, so only the nested item types below can be created.
 */
sealed class NavConfigItem private constructor(
    /**
     * The unique ID of the option.
     */
    val optionId: Int,

    val isParentItem: Boolean,

    /**
     * Whether the item should be hidden if selected
     */
    val hideIfSelected: Boolean,

    /**
     * IDs of the other nav items listed as dependents of this item.
     */
    val dependents: List<Int>,

    val protectFromScreenshot: Boolean = false,
) {

    /** Indicates the item is a parent item. */
    class ParentItem(optionId: Int, vararg dependents: Int) : NavConfigItem(
        optionId = optionId,
        dependents = dependents.toList(),
        hideIfSelected = false,
        isParentItem = true,
    )

    /** Indicates the item is not a parent item and is hidden if selected. */
    class DependentItem(optionId: Int, vararg dependents: Int) : NavConfigItem(
        optionId = optionId,
        dependents = dependents.toList(),
        hideIfSelected = true,
        isParentItem = false,
    )

    /** An item without dependents that can be hidden if selected. */
    class HideIfSelectedItem(
        optionId: Int,
        hideIfSelected: Boolean = false,
    ) :
        NavConfigItem(
            optionId = optionId,
            hideIfSelected = hideIfSelected,
            dependents = emptyList(),
            isParentItem = false,
        )
}
