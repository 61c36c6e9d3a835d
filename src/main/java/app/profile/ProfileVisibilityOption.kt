/*
 * Describes one visibility choice: string resource ids, its ProfileVisibility value, and mutable
 * subtitle and locked state.
 */
package app.profile

import androidx.annotation.StringRes
import visibility.ProfileVisibility

data class ProfileVisibilityOption(
	@StringRes
	val title: Int,
	@StringRes
	var subTitle: Int? = null,
	@StringRes
	val description: Int,
	val visibilityValue: ProfileVisibility,
	var locked: Boolean = false
)
