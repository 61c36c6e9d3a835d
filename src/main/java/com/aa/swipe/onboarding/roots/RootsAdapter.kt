package com.aa.swipe.onboarding.roots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.flags.CountryFlagMapper
import attributes.AttributeType
import com.aa.swipe.R
import com.aa.swipe.model.RootsData
import com.aa.swipe.model.RootsOptions
import com.elvodex.databinding.CheckmarkBindingBase
import java.util.Locale

/**
 * The rows of SelectRootsActivity: one checkable row per root with its flag and its name in the
 * device language ("en" shows the English name, anything else the Spanish one, as the activity
 * matches them). Several may be picked: a tap toggles the row's root, keeps the [listener]'s
 * count and tells it which name was picked or dropped; the listener redraws the list. Roots that
 * can't be selected ignore taps.
 */
class RootsAdapter(
    private val options: RootsOptions,
    private val listener: Listener,
) : RecyclerView.Adapter<RootsAdapter.RootViewHolder>() {

    interface Listener {
        fun onRootSelected(countryName: String)
        fun onRootDeselected(countryName: String)
        fun setRootCount(count: Int?)
        fun getRootCount(): Int
    }

    class RootViewHolder(val binding: CheckmarkBindingBase) : RecyclerView.ViewHolder(binding.root)

    private val flags = CountryFlagMapper()

    override fun getItemCount(): Int = options.roots?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RootViewHolder =
        RootViewHolder(CheckmarkBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RootViewHolder, position: Int) {
        val item = options.roots[position]
        val name = displayName(item)
        holder.binding.apply {
            val context = root.context
            val flag = item.countryDrawable ?: flags.getFlagForSelection(AttributeType.Roots.id, item.rootsId) ?: 0
            if (flag > 0) mainMessageEmoji.setImageResource(flag)
            mainMessageEmoji.visibility = if (flag > 0) View.VISIBLE else View.GONE
            viewholderGenericPickerEmojiTextView3.visibility = View.GONE
            mainTextView.text = name
            mainTextView.setTextColor(
                ContextCompat.getColor(context, if (item.selectedRoot) R.color.onboard_verify_accent else R.color.aa_grey_25)
            )
            vhGenericCheckMark.setColorFilter(ContextCompat.getColor(context, R.color.onboard_verify_accent))
            setCheckmarkVisible(item.selectedRoot)
            executePendingBindings()
            root.setOnClickListener { toggle(item, name) }
        }
    }

    private fun toggle(root: RootsData, name: String?) {
        if (!root.canBeSelected || name == null) return
        root.selectedRoot = !root.selectedRoot
        if (root.selectedRoot) {
            listener.setRootCount(listener.getRootCount() + 1)
            listener.onRootSelected(name)
        } else {
            listener.setRootCount(listener.getRootCount() - 1)
            listener.onRootDeselected(name)
        }
    }

    private fun displayName(root: RootsData): String? =
        if (Locale.getDefault().language == "en") root.localizedNames?.en else root.localizedNames?.es
}
