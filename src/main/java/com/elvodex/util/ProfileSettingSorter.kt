/*
 * Reorders a profile setting's options so that those with a specific flag image come first and
 * those using the generic icon follow, keeping the original order within each group. Each option's
 * imageResId is set on the option object itself. A copy of the setting holding the new list is
 * returned, and it refers to those same option objects.
 */
package com.elvodex.util

import app.flags.ImageAdapter
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

object ProfileSettingSorter {
    fun sortOptionsByImage(profileSetting: ProfileSetting, imageAdapter: ImageAdapter): ProfileSetting {
        val withImages = ArrayList<ProfileSettingOption>()
        val withoutImages = ArrayList<ProfileSettingOption>()

        for (option in profileSetting.options) {
            val imageResId = imageAdapter.getFlagForSelection(412, option.id)
            if(imageResId != null && imageResId != R.drawable.ic_generic){
                option.imageResId = imageResId
                withImages.add(option)
            }else{
                option.imageResId = R.drawable.ic_generic
                withoutImages.add(option)
            }
        }

        val sortedOptions = ArrayList<ProfileSettingOption>()
        sortedOptions.addAll(withImages)
        sortedOptions.addAll(withoutImages)

        return profileSetting.copy(options = sortedOptions)
    }
}
