/*
 * Returns the repository's visibility options, locking the PrivateMode option for members without
 * that feature.
 */
package app.profile.visibility

import app.profile.ProfileVisibilityOption
import app.profile.ProfileVisibilityOptions
import com.aa.swipe.R
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import visibility.ProfileVisibility

class ProfileVisibilityUseCase constructor(
    private val profileVisibilityRepository: ProfileVisibilityOptions,
    private val memberManager: MemberManager,
) {
    fun getProfileVisibilities(): List<ProfileVisibilityOption> {
        val options = profileVisibilityRepository.getOptions()

        // The option object is changed in place, so whoever holds the list returned by getOptions
        // sees the locked state and new subtitle.
        if (!memberManager.isFeatureEnabled(MemberFeature.PrivateMode)) {
            // find takes the first match; if no PrivateMode option exists, nothing changes.
            options.find { it.visibilityValue == ProfileVisibility.PrivateMode }?.apply {
                this.locked = true
                this.subTitle = R.string.get_super_like_description
            }
        }
        return options
    }
}
