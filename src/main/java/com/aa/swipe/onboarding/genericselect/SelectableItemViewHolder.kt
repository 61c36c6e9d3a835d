/*
 * Binds one selectable row. It shows the entity's drawable when its resource id is positive,
 * otherwise its emoji if one exists, then the name, the selected state and an optional bold
 * typeface. bind stores the selected flag in checkIsSelected. applyTextColors reads that flag to
 * pick the selection color or grey, so it should run after bind for the same row.
 */
package com.aa.swipe.onboarding.genericselect

import android.graphics.Typeface
import android.view.View
import com.aa.swipe.R
import com.aa.swipe.model.SelectableDefinition
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import com.elvodex.databinding.CheckmarkBindingBase
import colors.ContextColors
import app.screen.names.ScreenNameResolver
import profile.attributes.mapping.EmojiIconFormatter

class SelectableItemViewHolder<T : SelectableDefinition>(
    binding: CheckmarkBindingBase,
    private val boldWhenSelected: Boolean,
    private val selectedColorResId: Int
) : BaseViewHolder<T, CheckmarkBindingBase>(binding) {

    override fun bind(newEntity: T?, newSelected: Boolean) {
        getBinding().apply {
            // A null entity or missing drawable gives 0, which hides the icon.
            val resId = newEntity?.drawable ?: 0
            vhGenericIcon.apply {
                if (resId > 0) {
                    setImageResource(resId)
                }
                visibility = if (resId > 0) View.VISIBLE else View.GONE
            }
            // The drawable icon takes priority: when it is shown, the emoji view is hidden even if
            // the entity has an emoji.
            if (vhGenericIcon.visibility == View.VISIBLE) {
                vhEmojiIcon.visibility = View.GONE
            } else {
                val emoji =  newEntity?.emojiDrawable
                vhEmojiIcon.apply {
                    if (emoji != null) {
                        // Text is set only for a non-null emoji; otherwise the view is hidden with
                        // whatever text it already had.
                        text = EmojiIconFormatter.convertUnicodeToEmoji(emoji)
                    }
                    visibility = if (emoji != null) View.VISIBLE else View.GONE
                }
            }
            vhGenericTextview.text = newEntity?.name
            setIsSelected(newSelected)
            // Stored for applyTextColors, which has no other access to the row's selected state.
            checkIsSelected = newSelected
            // Bold only when both the row is selected and boldWhenSelected is set; otherwise the
            // default typeface is restored for the recycled view.
            if (newSelected && boldWhenSelected) {
                vhGenericTextview.typeface = Typeface.DEFAULT_BOLD
            } else {
                vhGenericTextview.typeface = Typeface.DEFAULT
            }
        }
    }

    private var checkIsSelected = false

    fun applyTextColors(themeType: String?) {
        // A resource id of 0 or less falls back to R.color.selection_default.
        val selectedColor =  if (selectedColorResId > 0) selectedColorResId else R.color.selection_default

        // A null themeType goes to the else branch. Both branches color selected text with
        // selectedColor, unselected text with aa_grey_25, and always tint the checkmark with
        // selectedColor.
        when {
            themeType != null && ScreenNameResolver.resolveScreenName(themeType) == "CaptureDenominationsFragment" -> {
                if (checkIsSelected) {
                    getBinding().vhGenericTextview.setTextColor(ContextColors.getColor(itemView.context, selectedColor))
                } else {
                    getBinding().vhGenericTextview.setTextColor(ContextColors.getColor(itemView.context, R.color.aa_grey_25))
                }
                getBinding().vhGenericCheckMark.setColorFilter(ContextColors.getColor(itemView.context,selectedColor))
                return
            }else -> {
                if (checkIsSelected) {
                    getBinding().vhGenericTextview.setTextColor(ContextColors.getColor(itemView.context, selectedColor))
                } else {
                    getBinding().vhGenericTextview.setTextColor(ContextColors.getColor(itemView.context, R.color.aa_grey_25))
                }
                getBinding().vhGenericCheckMark.setColorFilter(ContextColors.getColor(itemView.context,selectedColor))
            }
        }
    }
}
