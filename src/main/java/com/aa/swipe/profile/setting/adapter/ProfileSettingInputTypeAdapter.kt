package com.aa.swipe.profile.setting.adapter

import Mn.f_2
import Mn.w_2
import json.JsonEnumAdapter
import profile.setting.ProfileSettingInputType

class ProfileSettingInputTypeAdapter : JsonEnumAdapter<ProfileSettingInputType> {
    @w_2
    fun toJson(profileSettingInputType: ProfileSettingInputType): Int {
        return profileSettingInputType.code
    }

    @f_2
    fun fromJson(value: Int): ProfileSettingInputType {
        // Linear scan by code. An unknown code yields Undefined instead of failing the parse.
        for (entry in enumValues<ProfileSettingInputType>()) {
            if (entry.code == value) {
                return entry
            }
        }
        return ProfileSettingInputType.Undefined
    }
}
