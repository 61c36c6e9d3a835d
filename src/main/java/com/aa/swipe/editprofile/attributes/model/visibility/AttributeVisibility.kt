package com.aa.swipe.editprofile.attributes.model.visibility

/**
 * The "show on my profile" switch of an attribute editor: [Hidden] when the attribute cannot be
 * hidden by the user (no switch), otherwise [Enabled] (shown on the profile) or [Disabled].
 */
enum class AttributeVisibility {
    Hidden,
    Enabled,
    Disabled
}
