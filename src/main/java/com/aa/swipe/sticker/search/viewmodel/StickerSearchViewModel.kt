/*
 * Drives a sticker picker bottom sheet: it loads the sticker catalog and the user's featured
 * sticker, builds a flat list of category headers and stickers, tracks a single selection and
 * saves it. Actions arrive in handleAction, which either dispatches navigation commands or
 * dispatches new states that all carry the same selectedStickers and stickerItems list instances.
 * initialize must run first, because it sets the resources, titles and texts that later steps read
 * and then fills both lists in a coroutine. After a successful save, refreshStickerItems reorders
 * the list, and the saved selection becomes the new baseline for hasPendingChanges.
 */
package com.aa.swipe.sticker.search.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.sticker.viewmodel.StickerBottomSheetViewModel
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.network.domains.profile.model.sticker.StickerCategory
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.repo.StickerRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchAction
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchState
import com.elvodex.util.containsMatching
import com.elvodex.util.FeatureFlags as ActionDebouncer
import kotlinx.coroutines.launch
import ratecard2.SourceOrigin
import items.StickerListItem

class StickerSearchViewModel(
    private val stickerRepo: StickerRepository,
    private val affinityProfileRepo: ProfileRepository,
    private val userIdProvider: UserIdProvider
) : StickerBottomSheetViewModel<StickerSearchState>(
    defaultState = StickerSearchState.Loading(),
) {

    /**
     * Current selection. toggleSticker leaves at most one entry here, and every dispatched state
     * receives this same list instance rather than a snapshot.
     */
    val selectedStickers = arrayListOf<Sticker>()
    /**
     * These lateinit strings are only set inside initialize's coroutine after a successful fetch;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myStickerTitle: String
    private lateinit var moreStickersTitle: String
    private lateinit var confirmStickerDialogText: String
    private lateinit var confirmStickerSuccessfullySavedText: String
    private lateinit var confirmStickerDialogLoadingText: String
    /**
     * Kept so loadConfirmTexts can run again after a save, outside initialize.
     */
    private lateinit var stringResources: Resources
    /**
     * Flat display list mixing StickerCategory headers and Sticker entries, each header followed
     * by its stickers.
     */
    val stickerItems = arrayListOf<StickerListItem>()
    private var sourceOrigin: SourceOrigin? = null
    /**
     * Stays 1 until the fetched catalog supplies its own limit.
     */
    var maxAllowed = 1
    /**
     * Baseline selection: the featured stickers from the profile at load time, or copies of the
     * selection after the last successful save.
     */
    private var initiallySelectedStickers = listOf<Sticker>()

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is StickerSearchAction.ClearStickerSearchAction -> dispatchCommand(StickerSearchCommand.ClearSearchCommand)
            is StickerSearchAction.CloseAction -> dispatchCommand(StickerSearchCommand.CloseCommand)
            is StickerBottomSheetAction.ConfirmStickerSelectionAction -> saveSelectedStickers()
            is StickerSearchAction.StickerDetailsAction -> openStickerDetails(action.sticker)
            is StickerSearchAction.ToggleStickerAction -> toggleSticker(action.sticker)
            is StickerBottomSheetAction.AddToProfileAction -> {
                // With an existing featured sticker, the confirmation dialog is shown first, using
                // the first selected sticker's image; without one, the selection is saved at once.
                if (initiallySelectedStickers.isNotEmpty()) {
                    dispatchState(
                        StickerSearchState.ConfirmSticker(
                            dialogStickerUrl = selectedStickers[0].stickerUrl,
                            dialogText = confirmStickerDialogText,
                            maxAllowed = maxAllowed,
                            selectedStickers = selectedStickers,
                            stickerItems = stickerItems
                        )
                    )
                    dispatchCommand(StickerBottomSheetCommand.AddToProfileCommand)
                } else {
                    saveSelectedStickers()
                }
            }

            is StickerBottomSheetAction.PreviewProfileAction -> {
                // The preview command is only sent when ActionDebouncer.isClickAllowed returns
                // true for the "previewProfile" key.
                if (ActionDebouncer.isClickAllowed("previewProfile")) {
                    dispatchCommand(
                        StickerBottomSheetCommand.PreviewProfileCommand(
                            userId = userIdProvider.getUserId()
                        )
                    )
                }
            }

            is StickerBottomSheetAction.CancelStickerConfirmationAction -> {
                // Dismissing the confirmation returns to the loaded state, with the add button
                // recomputed from the current selection.
                dispatchState(
                    StickerSearchState.StickersLoaded(
                        addToProfileEnabled = hasPendingChanges(),
                        maxAllowed = maxAllowed,
                        selectedStickers = selectedStickers,
                        stickerItems = stickerItems
                    )
                )
            }

            is StickerBottomSheetAction.StartSwipingAction -> {
                // A spotlight origin routes to spotlight; any other origin, including null, starts
                // swiping.
                if (sourceOrigin == SourceOrigin.SPOTLIGHT) {
                    dispatchCommand(StickerBottomSheetCommand.GoToSpotlightCommand)
                } else {
                    dispatchCommand(StickerBottomSheetCommand.StartSwipingCommand)
                }
            }

            else -> Unit
        }
    }

    // When user taps on a sticker in search sticker list, pass user selected sticker to details screen
    suspend fun openStickerDetails(sticker: Sticker) {
        // Both flags are checked against the baseline, not the current selection, so a sticker
        // that was just tapped but not yet saved is not reported as the user's own.
        val stickerSelected = initiallySelectedStickers.any { it.id == sticker.id }
        val stickerFeatured = initiallySelectedStickers.containsMatching { it.isFeaturedSticker() }
        dispatchCommand(
            StickerSearchCommand.GoToStickerDetailsCommand(
                sticker = sticker,
                isMySticker = stickerSelected,
                hasAnyStickers = stickerFeatured
            )
        )
    }

    /**
     * Resets both lists and shows Loading, then fetches in viewModelScope. Titles must load before
     * categorizeStickers, since buildStickerCategories reads myStickerTitle and moreStickersTitle.
     */
    fun initialize(resources: Resources, sourceOrigin: SourceOrigin?) {
        this.sourceOrigin = sourceOrigin
        this.stringResources = resources
        selectedStickers.clear()
        stickerItems.clear()
        dispatchState(StickerSearchState.Loading())

        viewModelScope.launch {
            val response = stickerRepo.fetchStickers()
            val stickers = response.body
            // A failed request or an empty body both end in Error, leaving titles, texts and lists
            // unset or empty.
            if (!response.isSuccessful || stickers == null) {
                dispatchState(StickerSearchState.Error())
                return@launch
            }

            // load titles
            loadTitles(resources)

            // stickers selected by the user
            initiallySelectedStickers = loadUserStickers()
            // The selection starts equal to the baseline, so hasPendingChanges is false right
            // after loading, whether or not the user had a sticker.
            selectedStickers.addAll(initiallySelectedStickers)

            // stickers available
            val stickerList = stickers.stickers
                .categorizeStickers(selectedStickers)
            stickerItems.addAll(stickerList)

            // load text
            loadConfirmTexts(resources)
            // The limit comes from the catalog response and replaces the default of 1.
            maxAllowed = stickers.maxAllowed

            // emit ui update
            dispatchState(
                StickerSearchState.StickersLoaded(
                    addToProfileEnabled = hasPendingChanges(),
                    maxAllowed = maxAllowed,
                    selectedStickers = selectedStickers,
                    stickerItems = stickerItems
                )
            )
        }
    }

    /**
     * Texts depend on the baseline: with a prior sticker the multi-sticker texts are used,
     * otherwise the single-sticker ones. The success text is assigned as a side effect inside each
     * branch.
     */
    private fun loadConfirmTexts(resources: Resources) {
        confirmStickerDialogText =
            resources.getString(R.string.will_apply_new_sticker_with_3_stickers)

        confirmStickerDialogLoadingText = if (initiallySelectedStickers.isNotEmpty()) {
            confirmStickerSuccessfullySavedText =
                resources.getString(R.string.multi_staticker_set_successfully)
            resources.getString(R.string.applying_4_stickers)
        } else {
            confirmStickerSuccessfullySavedText =
                resources.getString(R.string.sticker_successfully_saved)
            resources.getString(R.string.applying_sticker)
        }
    }

    private fun loadTitles(resources: Resources) {
        myStickerTitle = resources.getString(R.string.my_sticker)
        moreStickersTitle = resources.getString(R.string.more_stickers)
    }

    /**
     * True only when something is selected and either there was no baseline or the selection is
     * missing a baseline sticker, compared by Sticker equals. Example: baseline [A], selection [B]
     * gives true; selection [A] gives false; baseline empty, selection [B] gives true; an empty
     * selection always gives false.
     */
    private fun hasPendingChanges(): Boolean {
        return selectedStickers.isNotEmpty() &&
                (!selectedStickers.containsAll(initiallySelectedStickers) || initiallySelectedStickers.isEmpty())
    }

    // Builds the sticker list: "My Sticker" first, then the regular categories, then all "Others" merged
    private fun buildStickerCategories(
        stickerCategories: List<StickerCategory>,
        selectedStickers: List<Sticker>
    ): List<StickerListItem> {

        return buildList {
            // Stays -1 when nothing is selected, so the id filters below drop nothing for that
            // reason.
            var myStickerId = -1

            // "My Sticker" - selected user sticker
            if (selectedStickers.isNotEmpty()) {
                // Only the first selected sticker is shown under the "My Sticker" header.
                add(
                    StickerCategory(
                        name = myStickerTitle,
                        groupAsOther = false
                    )
                )
                add(selectedStickers[0])
                myStickerId = selectedStickers[0].id
            }

            // All categories except "Others"
            stickerCategories
                .filter { !it.groupAsOther }
                .forEach { category ->
                    val stickers = category.stickers
                        .filter { it.selectedPosition == null && it.id != myStickerId }
                    // Stickers with any selectedPosition, or matching my sticker's id, are
                    // dropped, and a category left empty gets no header. Example: Fun [A(pos 1),
                    // B] with my sticker A yields header Fun then B.
                    if (stickers.isNotEmpty()) {
                        add(
                            StickerCategory(
                                name = category.name,
                                groupAsOther = false
                            )
                        )
                        addAll(stickers)
                    }
                }

            // Merge all "Others" stickers
            val otherStickers = stickerCategories.filter { it.groupAsOther == true }
                .flatMap { it.stickers }
                .filter { it.selectedPosition == null && it.id != myStickerId }

            // All grouped categories are merged under a single moreStickersTitle header with
            // groupAsOther true, placed last.
            if (otherStickers.isNotEmpty()) {
                add(
                    StickerCategory(
                        name = moreStickersTitle,
                        groupAsOther = true
                    )
                )
                addAll(otherStickers)
            }
        }
    }

    // Grouping stickers applying "My Sticker" logic
    private fun List<StickerCategory>.categorizeStickers(selectedStickers: List<Sticker>): List<StickerListItem> {
        // Receiver-style wrapper so the fetched category list can be chained straight into
        // buildStickerCategories.
        return buildStickerCategories(this, selectedStickers)
    }

    // Show updated stickerItems based on selected sticker by user
    private fun refreshStickerItems() {
        // sticker currently featured as "My Sticker"
        val featuredStickerItem =
            stickerItems.filter { it is Sticker && it.selectedPosition == 1 }


        // flatten all remaining stickers without "my sticker" category
        val allStickers = stickerItems.toMutableList()
        // The "My Sticker" header is recognized by its title, and featured stickers are those with
        // selectedPosition 1; featuredStickerItem was captured before these removals.
        allStickers.removeAll { it.isUserStickerCategory() }
        allStickers.removeAll { it is Sticker && it.selectedPosition == 1 }


        // Rebuilt list: the "My Sticker" header plus the first featured sticker, then everything
        // else.
        val updatedList = arrayListOf<StickerListItem>()

        // always keep featured my sticker at position 0
        if (featuredStickerItem.isNotEmpty()) {
            updatedList.add(
                StickerCategory(
                    name = myStickerTitle,
                    groupAsOther = false
                )
            )
            updatedList.add(featuredStickerItem[0])
        }

        // remove my sticker and add after the corresponding category
        if (allStickers.isNotEmpty()) {
            // A sticker left at the front is the former "My Sticker" occupant now without a
            // header; it moves after the header named by its category, or else after the
            // moreStickersTitle header. If neither header exists, it stays removed. Example:
            // [X(Fun), Fun, Y] becomes [Fun, X, Y].
            if (allStickers[0] is Sticker) {
                val stickerItem = allStickers.removeAt(0) as Sticker
                var categoryIndex =
                    allStickers.indexOfFirst { it is StickerCategory && it.name == stickerItem.category }
                if (categoryIndex == -1) {
                    categoryIndex =
                        allStickers.indexOfFirst { it is StickerCategory && it.name == moreStickersTitle }
                }
                if (categoryIndex != -1) allStickers.add(categoryIndex + 1, stickerItem)
            }
        }


        // remove empty categories
        var categoryFound = false
        // Empty-category sweep: a header followed directly by another header is marked. Example:
        // [H1, H2, S1, H3] marks H1 when H2 is seen, S1 resets the flag, and the trailing check
        // marks H3. indexOf returns the first equal item.
        var newIndexToRemove = -1
        val listToRemove = arrayListOf<StickerListItem>()
        allStickers.forEach {
            val isCategory = it is StickerCategory
            if (isCategory && !categoryFound) {
                newIndexToRemove = allStickers.indexOf(it)
                categoryFound = true
            } else if (isCategory && categoryFound) {
                listToRemove.add(allStickers[newIndexToRemove])
                newIndexToRemove = allStickers.indexOf(it)
            } else if (it is Sticker) {
                categoryFound = false
            }
        }
        // A category left at the end of the list has no stickers either.
        if (categoryFound) listToRemove.add(allStickers[newIndexToRemove])

        // remove deletes the first equal occurrence of each marked header.
        listToRemove.forEach { allStickers.remove(it) }

        updatedList.addAll(allStickers)

        // Cleared and refilled in place, so states already holding this list instance see the new
        // order.
        stickerItems.clear()
        stickerItems.addAll(updatedList)
    }

    // Call api for save stickers
    private fun saveSelectedStickers() {
        // The saving state with the loading text is shown before the request starts.
        dispatchState(
            StickerSearchState.StickersSaving(
                dialogStickerUrl = selectedStickers[0].stickerUrl,
                dialogText = confirmStickerDialogLoadingText,
                maxAllowed = maxAllowed,
                selectedStickers = selectedStickers,
                stickerItems = stickerItems
            )
        )

        viewModelScope.launch {
            // Sends the current selection list.
            val response = stickerRepo.saveStickers(selectedStickers)
            if (response.isSuccessful) {
                // Invalidate cached profile
                affinityProfileRepo.clearCachedSelfUser()
                // Refresh items with updated stickers (my stickers and saved stickers)
                refreshStickerItems()

                // Save successfully
                dispatchState(
                    StickerSearchState.StickersSavedSuccess(
                        dialogStickerUrl = selectedStickers[0].stickerUrl,
                        dialogText = confirmStickerSuccessfullySavedText,
                        maxAllowed = maxAllowed,
                        selectedStickers = selectedStickers,
                        stickerItems = stickerItems
                    )
                )
                // The saved selection becomes the baseline for pending changes and confirm texts.
                initiallySelectedStickers = selectedStickers.map { it.copy() }
                // The baseline has changed, so the texts are chosen again; a non-empty saved
                // selection switches later dialogs to the multi-sticker texts.
                loadConfirmTexts(stringResources)

            } else {
                // On failure the baseline and list order stay unchanged, and the confirm dialog
                // text is shown again.
                dispatchState(
                    StickerSearchState.StickersSavedFailed(
                        dialogStickerUrl = selectedStickers[0].stickerUrl,
                        dialogText = confirmStickerDialogText,
                        maxAllowed = maxAllowed,
                        selectedStickers = selectedStickers,
                        stickerItems = stickerItems
                    )
                )
            }
        }
    }

    // Handle selected/deselected a sticker on sticker search screen
    private fun toggleSticker(sticker: Sticker) {
        // Tapping the selected sticker clears the selection, and tapping any other sticker
        // replaces it; contains compares by Sticker equals.
        if (selectedStickers.contains(sticker)) {
            selectedStickers.clear()
        } else {
            selectedStickers.clear()
            selectedStickers.add(sticker)
        }
        dispatchState(
            StickerSearchState.StickerToggled(
                addToProfileEnabled = hasPendingChanges(),
                maxAllowed = maxAllowed,
                selectedStickers = selectedStickers,
                stickerItems = stickerItems
            )
        )
    }

    /**
     * Returns copies of the user's featured stickers; a failed response, null body or null sticker
     * list yields an empty list, which initialize treats as having no baseline rather than as an
     * error.
     */
    private suspend fun loadUserStickers(): List<Sticker> {

        val response = affinityProfileRepo.getSelfUser()
        val userInfo = response.body
        if (response.isSuccessful && userInfo != null) {

            return userInfo.userStickers
                ?.filter { it.isFeaturedSticker() }
                ?.map { it.copy() }
                ?: emptyList()

        }
        return emptyList()
    }

    /**
     * Featured means selectedPosition is exactly 1.
     */
    private fun Sticker.isFeaturedSticker(): Boolean {
        return this.selectedPosition == 1
    }

    /**
     * Matches any header whose name equals myStickerTitle, with no other test.
     */
    private fun StickerListItem.isUserStickerCategory(): Boolean {
        return this is StickerCategory && this.name == myStickerTitle
    }
}
