package profile.settings.state

import android.view.View
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory

/**
 * Each subclass fixes both visibilities. Subclasses that don't pass lists or a selection get empty
 * lists and a null selection from the defaults.
 */
sealed class ProfileSettingsState(
    val loadingVisibility: Int,
    val contentVisibility: Int,
    val profileSettingCategories: List<ProfileSettingCategory> = emptyList(),
    val importantProfileAttributes: List<ProfileSetting> = emptyList(),
    val profileSettingSelected: ProfileSetting? = null,
) {
    /**
     * An idle state, in which neither the loading indicator nor the content is visible.
     */
    class IdleState() : ProfileSettingsState(
        loadingVisibility = View.GONE,
        contentVisibility = View.GONE,
    )

    /**
     * An active loading state, in which the loading indicator is visible and the content is hidden.
     */
    class LoadingState2() : ProfileSettingsState(
        loadingVisibility = View.VISIBLE,
        contentVisibility = View.GONE,
    )

    /**
     * This is the only state that carries a non-null profileSettingSelected. Its visibilities
     * match ContentState, so the selection is what tells the two apart.
     */
    class SelectingState(
        profileSettingCategories: List<ProfileSettingCategory>,
        importantProfileAttributes: List<ProfileSetting>,
        selectedSetting: ProfileSetting,
    ) : ProfileSettingsState(
        loadingVisibility = View.GONE,
        contentVisibility = View.VISIBLE,
        profileSettingCategories = profileSettingCategories,
        importantProfileAttributes = importantProfileAttributes,
        profileSettingSelected = selectedSetting,
    )

    /**
     * Content is visible and active.
     */
    class ContentState(
        profileSettingCategories: List<ProfileSettingCategory>,
        importantProfileAttributes: List<ProfileSetting>,
    ) : ProfileSettingsState(
        loadingVisibility = View.GONE,
        contentVisibility = View.VISIBLE,
        profileSettingCategories = profileSettingCategories,
        importantProfileAttributes = importantProfileAttributes,
    )

    /**
     * Changes were saved.
     *
     * @param changesWereMade whether any changes were made.
     */
    class ChangesSavedState(
        profileSettingCategories: List<ProfileSettingCategory>,
        importantProfileAttributes: List<ProfileSetting>,
        val changesWereMade: Boolean,
    ) : ProfileSettingsState(
        loadingVisibility = View.GONE,
        contentVisibility = View.VISIBLE,
        profileSettingCategories = profileSettingCategories,
        importantProfileAttributes = importantProfileAttributes,
    )
}
