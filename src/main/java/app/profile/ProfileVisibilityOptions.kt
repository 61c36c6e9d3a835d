/*
 * Builds the fixed list of three profile visibility choices, each pairing title and description
 * strings with a ProfileVisibility value.
 */
package app.profile

import com.aa.swipe.R
import visibility.ProfileVisibility

class ProfileVisibilityOptions {

	/**
	 * Each call builds new option objects in the order Visible, PrivateMode, Hidden, so changing
	 * subTitle or locked on one does not affect later calls.
	 */
	fun getOptions() = listOf(
		ProfileVisibilityOption(
			title = R.string.profile_visibility_visible_title,
			description = R.string.profile_visibility_visible_description,
			visibilityValue = ProfileVisibility.Visible
		),

		ProfileVisibilityOption(
			title = R.string.private_mode,
			description = R.string.private_mode_card_description,
			visibilityValue = ProfileVisibility.PrivateMode

		),
		ProfileVisibilityOption(
			title = R.string.profile_visibility_hidden_title,
			description = R.string.profile_visibility_hidden_description,
			visibilityValue = ProfileVisibility.Hidden,
		)
	)
}
