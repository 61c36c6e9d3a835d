/*
 * Binds a list of setting options to a TextView, showing a placeholder in the secondary text
 * colour when the list is empty.
 */
@file:JvmName("DenominationBinder")

package app.binding.lists

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

@BindingAdapter("denominations")
fun TextView.bindDenominations(denominations: List<ProfileSettingOption>) {
    if (denominations.isEmpty()) {
        setText(R.string.profile_denomination_empty)
        setTextColor(resources.getColor(R.color.color_text_secondary))
    } else {
        // Options whose name is null are dropped before sorting, so a non-empty list with only
        // null names shows blank text in primary colour, not the placeholder.
        text = denominations.mapNotNull { it.name }.sorted().joinToString(", ")
        setTextColor(resources.getColor(R.color.color_text_primary))
    }
}
