/*
 * Fills one package row from a RateCardPackage: its name, price, unit price, an optional
 * struck-through renewal price and an optional badge. It then sets a debounced click that hands
 * the package to the callback supplied by NotesPackageAdapter. Every view that can be shown or
 * hidden is set in both branches, because a recycled row keeps whatever the previous package set.
 */
package com.aa.swipe.spotlight.notesratecard.view

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.ItemNotesPackageBinding
import com.elvodex.util.ColorUtils
import com.elvodex.util.setDebouncedClickListener
import ratecard2.RateCardPackage

class NotesPackageViewHolder(
    private val binding: ItemNotesPackageBinding,
    private val onNotesPackageClicked: (RateCardPackage) -> Unit

) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindPackage(pack: RateCardPackage) {
        // A blank description falls back to the count and the unit text. For example, a count of 5
        // with "gems" gives "5 gems".
        binding.tvName.text = if (pack.description.isNotBlank()) pack.description else "${pack.count} ${pack.perUnitDescription}"

        binding.price.text = "${pack.currencySymbol}${ColorUtils.formatAmount(2, pack.price)}"

        binding.priceCentered.text = binding.price.text

        binding.tvUnitPrice.visibility = View.VISIBLE
        binding.tvUnitPrice.text = "${pack.currencySymbol}${ColorUtils.formatAmount(2, pack.pricePerUnit)} ${pack.unitPriceGroup}"

        // With renewalPrice 0 or below, the strikethrough and the left-aligned price are hidden
        // and only priceCentered is shown.
        if (pack.renewalPrice > 0) {
            binding.strikethroughPrice.text = "${pack.currencySymbol}${ColorUtils.formatAmount(2, pack.renewalPrice)}"
            // Assigning paintFlags replaces any flags that were set before rather than adding to
            // them.
            binding.strikethroughPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.strikethroughPrice.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE
            binding.priceCentered.visibility = View.GONE
        } else {
            binding.strikethroughPrice.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.priceCentered.visibility = View.VISIBLE
        }

        if (pack.highlightDescription.isEmpty()) {
            binding.badge.visibility = View.GONE
        } else {
            // The default package gets the filled orange badge, and every other package gets the
            // orange text background.
            val resId = if (pack.isDefault) {
                R.drawable.bg_button_orange_full
            } else {
                R.drawable.bg_text_orange
            }
            binding.badge.setBackgroundResource(resId)

            binding.badge.visibility = View.VISIBLE
            binding.badge.text = pack.highlightDescription
        }

        // The listener is set again on each bind, so a recycled row reports the package it
        // currently shows.
        binding.root.setDebouncedClickListener {
            onNotesPackageClicked(pack)
        }
    }
}
