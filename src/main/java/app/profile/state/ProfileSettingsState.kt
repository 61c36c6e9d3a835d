/*
 * Models the profile settings screen as a closed set of states. Each state fixes the loading and
 * content visibility and carries the category list, the selection limit and an optional selected
 * setting. Only Loading shows the loading indicator, Initial hides both views, and every other
 * state shows the content. Initial and Loading fall back to a maxAllowed of 3 and an empty
 * category list.
 */
package app.profile.state

import android.view.View
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory

sealed class ProfileSettingsState(
    val loadingVisibility: Int,
    val contentVisibility: Int,
    val maxAllowed: Int = 3,
    val profilePreferencesCategories: List<ProfileSettingCategory> = emptyList(),
    val profileAdvancedPreferencesSelected: ProfileSetting? = null,
) {
    /**
     * Nothing is shown yet, so the defaults of 3 allowed and no categories apply.
     */
    class InitialSettingsState :
        ProfileSettingsState(
            contentVisibility = View.GONE,
            loadingVisibility = View.GONE,
        )

    /**
     * Has categories but no selected setting, so profileAdvancedPreferencesSelected stays null.
     */
    class CategoriesOnlySettingsState(
        profilePreferencesCategories: List<ProfileSettingCategory>,
        maxAllowed: Int,
    ) : ProfileSettingsState(
            contentVisibility = View.VISIBLE,
            loadingVisibility = View.GONE,
            maxAllowed = maxAllowed,
            profilePreferencesCategories = profilePreferencesCategories,
        )

    /**
     * Ready and Selected carry the same fields and visibilities, so code can tell them apart only
     * by their class.
     */
    class ReadySettingsState(
        profilePreferencesCategories: List<ProfileSettingCategory>,
        maxAllowed: Int,
        selectedSetting: ProfileSetting,
    ) : ProfileSettingsState(
            contentVisibility = View.VISIBLE,
            loadingVisibility = View.GONE,
            maxAllowed = maxAllowed,
            profilePreferencesCategories = profilePreferencesCategories,
            profileAdvancedPreferencesSelected = selectedSetting,
        )

    class SelectedSettingsState(
        profilePreferencesCategories: List<ProfileSettingCategory>,
        maxAllowed: Int,
        selectedSetting: ProfileSetting,
    ) : ProfileSettingsState(
            contentVisibility = View.VISIBLE,
            loadingVisibility = View.GONE,
            maxAllowed = maxAllowed,
            profilePreferencesCategories = profilePreferencesCategories,
            profileAdvancedPreferencesSelected = selectedSetting,
        )

    /**
     * Adds changesWereMade but carries no selected setting, so profileAdvancedPreferencesSelected
     * is null here.
     */
    class ChangedSettingsState(
        profilePreferencesCategories: List<ProfileSettingCategory>,
        maxAllowed: Int,
        val changesWereMade: Boolean,
    ) : ProfileSettingsState(
            contentVisibility = View.VISIBLE,
            loadingVisibility = View.GONE,
            maxAllowed = maxAllowed,
            profilePreferencesCategories = profilePreferencesCategories,
        )

    /**
     * Shows only the loading indicator and keeps the default limit and empty categories.
     */
    class LoadingSettingsState :
        ProfileSettingsState(
            contentVisibility = View.GONE,
            loadingVisibility = View.VISIBLE,
        )
}
