/*
 * Base for sticker bottom-sheet MVI view models; each subclass supplies its initial state.
 */
package app.sticker.viewmodel

import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetState

abstract class StickerBottomSheetViewModel<T : StickerBottomSheetState>(
    defaultState: T,
) : MviViewModel<T>(defaultState)
