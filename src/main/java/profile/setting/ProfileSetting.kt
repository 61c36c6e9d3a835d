/*
 * Extensions that number a ProfileSetting's options and map its id to an AttributeType.
 */
package profile.setting

import attributes.AttributeType
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting

/**
 * Sets each option's position to its list index, so the third option gets 2.
 */
fun ProfileSetting.assignOptionPositions() {
    options.forEachIndexed { index, profileSettingOption ->
        profileSettingOption.position = index
    }
}

fun ProfileSetting.toAttributeType(): AttributeType? {
    return AttributeType.fromId(id)
}
