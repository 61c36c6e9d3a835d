/*
 * Left abstract, not sealed, so other files' command types such as StickerDetailsCommand can
 * extend it.
 */
package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.mvi.vm.MviCommand

/** What the confirmation sheet leads to. */
abstract class StickerBottomSheetCommand : MviCommand() {
    data object AddToProfileCommand : StickerBottomSheetCommand()
    data object GoToSpotlightCommand : StickerBottomSheetCommand()
    data object StartSwipingCommand : StickerBottomSheetCommand()
    /**
     * A class, not an object: it carries the profile's id.
     */
    class PreviewProfileCommand(val userId: String) : StickerBottomSheetCommand()
}
