package profile.settings.state

import android.view.View

/**
 * Whether a profile setting's "show on my profile" switch is shown, and if so whether it is on.
 */
enum class ProfileSettingVisibility(val visibility: Int, val isChecked: Boolean) {
    Hidden(View.GONE, false),
    Enabled(View.VISIBLE, true),
    Disabled(View.VISIBLE, false),
}
