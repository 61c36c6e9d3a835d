/*
 * Chooses and draws the game pad for the current swiper screen and passes along the click
 * callbacks it receives. It first turns the inputs into plain flags: whether a reaction drawer is
 * open, which buttons show, and an interaction id taken from the search mode. It then branches on
 * the kind of swiper state. Loaded lists and rewind updates get either a reaction pad or a
 * contextual pad, depending on swipe and tutorial mode. A single user gets its own pad, and every
 * other state draws nothing.
 */
package com.aa.swipe.components.gamepad

import android.view.View
import androidx.compose.runtime.Composable
import com.aa.swipe.reactions.component.model.ReactionDrawerState
import com.aa.swipe.swiper.compose.ContextualGamePad
import com.aa.swipe.swiper.compose.ReactionGamePad
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swiper.view.single.compose.SingleUserGamePad
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.model.swiperstate.SearchModeState

@Composable
fun AffinityGamePad(
    reactionDrawerState: ReactionDrawerState,
    swiperState: SwiperState,
    searchModeState: SearchModeState?,
    isSwipeMode: Boolean,
    isTutorial: Boolean,
    reactionCount: Int,
    rewindClicked: () -> Unit,
    superLikeClicked: () -> Unit,
    yesClicked: () -> Unit,
    noClicked: () -> Unit,
    notesClicked: () -> Unit
) {

    // Any drawer state other than loaded yields null here, so the drawer counts as closed.
    val drawerState = (reactionDrawerState as? ReactionDrawerState.ReactionsLoaded)
    val isDrawerOpen = drawerState?.openedDrawerId != null
    val buttonVisibility = swiperState.buttonVisibility
    val notesEnabled = swiperState.notesEnabled
    val rewindEnabled = swiperState.rewindEnabled
    val rewindVisibility = swiperState.rewindVisibility
    // Only View.VISIBLE maps to true; INVISIBLE and GONE both count as hidden.
    val sendNoteVisibility = swiperState.sendNoteButtonVisibility == View.VISIBLE
    val superLikeVisibility = swiperState.superLikeVisibility == View.VISIBLE
    // Prefer the mode matching the single user's latest interaction, then the given state, then the default
    var searchMode: SearchMode? = null
    // Entries are checked in declaration order and the first match wins. With no single user or no
    // latest interaction the right side is null, so only an entry whose interactionType is null
    // could match.
    for (item in SearchMode.entries) {
        if (item.interactionType == swiperState.singleUser?.interactionHistory?.latestInteraction?.interactionType) {
            searchMode = item
            break
        }
    }
    // For example, with no matching entry and a null searchModeState, the id comes from
    // SearchMode.defaultMode().
    val interactionId = (searchMode ?: searchModeState?.searchMode ?: SearchMode.Companion.defaultMode()).interactionId

    when (swiperState) {
        is SwiperState.SwiperItemsLoaded,
        is SwiperState.UpdateRewindBoostState -> {
            // The reaction pad needs both flags false. Swipe mode or the tutorial falls back to
            // the contextual pad, which receives no yes or super like callback and no interaction
            // id.
            if (!isSwipeMode && !isTutorial) {
                ReactionGamePad(
                    reactionCount = reactionCount,
                    expandedReactions = isDrawerOpen,
                    buttonVisibility = buttonVisibility,
                    rewindEnabled = rewindEnabled,
                    interactionId = interactionId,
                    sendNoteVisibility = sendNoteVisibility,
                    rewindClicked = rewindClicked,
                    superLikeClicked = superLikeClicked,
                    yesClicked = yesClicked,
                    notesClicked = notesClicked
                )
            } else {
                ContextualGamePad(
                    expandedReactions = isDrawerOpen,
                    buttonVisibility = buttonVisibility,
                    rewindEnabled = rewindEnabled,
                    notesEnabled = notesEnabled,
                    rewindClicked = rewindClicked,
                    notesClicked = notesClicked
                )
            }
        }

        is SwiperState.SingleUserLoaded -> {
            SingleUserGamePad(
                expandedReactions = isDrawerOpen,
                superLikeVisibility = superLikeVisibility,
                interactionId = interactionId,
                notClicked = noClicked,
                superLikeClicked = superLikeClicked,
                likeClicked = yesClicked
            )
        }

        else -> {
        }
    }
}
