/*
 * Outputs of the likes-you category screen: show the category tabs with their users and count,
 * toggle the first-up section, append more users, open or close the global filters, go to the rate
 * card or show an error.
 */
package com.aa.swipe.swly.categories.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.interactions.model.Connection

sealed class SwlyFiltersCommand : MviCommand() {
    class ShowsRegularSwly(val categories: List<Category>, val users: List<Connection>, val likesInCategory: Int) : SwlyFiltersCommand()
    class ShowFirstUpSection(val visibleMatches: List<Connection>) : SwlyFiltersCommand()
    class HideFirstUpSection : SwlyFiltersCommand()
    class AddUsersToBottom(val users: List<Connection>) : SwlyFiltersCommand()
    /**
     * Each limit is nullable, so an unset distance or age bound travels as null.
     */
    class ShowGlobalFilters(val maxDistance: Float?, val minAge: Int?, val maxAge: Int?) : SwlyFiltersCommand()
    data object CloseGlobalFilters : SwlyFiltersCommand()
    data object NavigateToSubscriptionCard : SwlyFiltersCommand()
    data object ShowErrorDialog : SwlyFiltersCommand()
}
