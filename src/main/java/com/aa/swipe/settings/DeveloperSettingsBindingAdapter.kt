/*
 * Two-way data binding for a spinner's selected text. The setter installs a selection listener
 * that notifies the binding and selects the entry whose text matches. The getter reads the
 * selected item's text back.
 */
package com.aa.swipe.settings

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Two-way `selectedValue` of the dev-settings dialog's spinners: the value is the text of the
 * selected entry; picking an entry reports the change back to the bound field.
 */
object DeveloperSettingsBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["selectedValue", "selectedValueAttrChanged"], requireAll = false)
    fun setSelectedValue(spinner: Spinner, value: String?, listener: InverseBindingListener?) {
        // Each binding pass replaces the spinner's item-selected listener with this one, so any
        // listener set on the spinner elsewhere is dropped.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.onChange()
            }
        }
        val adapter = spinner.adapter ?: return
        // If there is no adapter, or no entry whose text equals value (null included), the
        // selection is left as is. For example, value "30" with entries 10, 20, 30 selects
        // position 2.
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it)?.toString() == value } ?: return
        if (position != spinner.selectedItemPosition) spinner.setSelection(position)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    fun getSelectedValue(spinner: Spinner): String? = spinner.selectedItem?.toString()
}
