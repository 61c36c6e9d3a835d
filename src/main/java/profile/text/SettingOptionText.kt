/*
 * Shows a setting's chosen option names in a TextView, or a grey no-preference label when none are
 * chosen.
 */
package profile.text

import android.widget.TextView
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

fun TextView.setOptionNames(roots: List<ProfileSettingOption>) {
    if (roots.isEmpty()) {
        setText(R.string.profile_setting_no_preference)
        setTextColor(resources.getColor(R.color.grey))
    } else {
        // Null names are skipped and the rest sort alphabetically, so Dog and Cat show as "Cat,
        // Dog".
        val names = mutableListOf<String>()
        roots.forEach { confirmedOption ->
            confirmedOption.name?.let { names.add(it) }
        }
        text = names.sorted().joinToString(separator = ", ")
        setTextColor(resources.getColor(R.color.black))
    }
}
