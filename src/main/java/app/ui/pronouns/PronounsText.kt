/*
 * Sets a TextView to a profile's pronouns, with a different gray when none are given.
 */
package app.ui.pronouns

import android.widget.TextView
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

fun TextView.setPronounsText(pronouns: List<ProfileSettingOption>) {
    if (pronouns.isEmpty()) {
        setText(R.string.pronouns_unspecified_suffix)
        setTextColor(resources.getColor(R.color.gray_4))
    } else {
        // Null names are dropped and the rest are sorted, so ["she", "her"] shows "her / she".
        text = pronouns.mapNotNull { it.name }.sorted().joinToString(" / ")
        setTextColor(resources.getColor(R.color.gray_3))
    }
}
