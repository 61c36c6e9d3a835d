/*
 * Holds the display data for one selectable option row: title and selection text, emojis, a text
 * color and Android visibility flags for the remove button and the arrow. The sealed hierarchy has
 * two forms, an empty placeholder and a fully specified option.
 */
package app.model.selection

import android.graphics.Color
import android.view.View

sealed class SelectionOption(
    private val id: Int = -1,
    private val emoji: String = "",
    private val name: String = "",
    val title: String = "",
    val selections: String = "",
    val selectionsEmoji: String = "",
    val selectionsTextColor: Int = Color.WHITE,
    val removeSelectionButtonVisibility: Int = View.GONE,
    val selectionArrowVisibility: Int = View.VISIBLE,
) {
    /**
     * Uses every default: id -1, empty strings, white text, remove button GONE and arrow VISIBLE.
     */
    class EmptySelectionOption : SelectionOption()

    /**
     * Needs every value given explicitly and passes each one unchanged, in order, to the base
     * constructor.
     */
    class ConcreteSelectionOption(
        id: Int,
        emoji: String,
        name: String,
        title: String,
        selections: String,
        selectionsEmoji: String,
        selectionsTextColor: Int,
        removeSelectionButtonVisibility: Int,
        selectionArrowVisibility: Int,
    ) : SelectionOption(
            id,
            emoji,
            name,
            title,
            selections,
            selectionsEmoji,
            selectionsTextColor,
            removeSelectionButtonVisibility,
            selectionArrowVisibility,
        )
}
