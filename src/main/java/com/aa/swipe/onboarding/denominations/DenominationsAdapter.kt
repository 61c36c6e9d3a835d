package com.aa.swipe.onboarding.denominations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.model.DenominationOptions
import com.elvodex.databinding.CheckmarkBindingBase

/**
 * The rows of SelectDenominationsActivity: one checkable row per denomination, the picked one
 * checked and coloured. Single choice: a tap makes the row the picked one and tells the
 * [listener], which redraws the list. Options that can't be selected ignore taps.
 *
 * [theme] is the screen the picker serves (a ScreenNameResolver name); the activity has already
 * applied its theme, so the rows look the same in both.
 */
class DenominationsAdapter(
    private val context: Context,
    val theme: String,
    private val options: DenominationOptions,
    private val listener: Listener,
    private var selectedOption: String,
) : RecyclerView.Adapter<DenominationsAdapter.DenominationViewHolder>() {

    interface Listener {
        fun onDenominationSelected(denominationName: String)
    }

    class DenominationViewHolder(val binding: CheckmarkBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = options.denominations?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenominationViewHolder =
        DenominationViewHolder(CheckmarkBindingBase.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DenominationViewHolder, position: Int) {
        val option = options.denominations[position]
        val name = option.localizedDenominationsName
        val isSelected = name != null && name == selectedOption
        holder.binding.apply {
            val resId = option.drawable ?: 0
            if (resId > 0) mainMessageEmoji.setImageResource(resId)
            mainMessageEmoji.visibility = if (resId > 0) View.VISIBLE else View.GONE
            viewholderGenericPickerEmojiTextView3.visibility = View.GONE
            mainTextView.text = name
            mainTextView.setTextColor(
                ContextCompat.getColor(context, if (isSelected) R.color.onboard_verify_accent else R.color.aa_grey_25)
            )
            vhGenericCheckMark.setColorFilter(ContextCompat.getColor(context, R.color.onboard_verify_accent))
            setCheckmarkVisible(isSelected)
            executePendingBindings()
            root.setOnClickListener {
                if (option.canBeSelected && name != null) {
                    selectedOption = name
                    listener.onDenominationSelected(name)
                }
            }
        }
    }
}
