/*
 * Moshi adapter that stores a ProfileSettingInputType as its integer code; decoding scans each
 * entry for a matching code and returns Undefined for any code it does not recognise, instead of
 * throwing.
 */
package com.aa.swipe.profile.setting.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
import profile.setting.ProfileSettingInputType

class ProfileSettingInputTypeAdapter : JsonAdapter<ProfileSettingInputType> {
    @ToJson
    fun toJson(profileSettingInputType: ProfileSettingInputType): Int {
        return profileSettingInputType.code
    }

    @FromJson
    fun fromJson(value: Int): ProfileSettingInputType {
        for (entry in enumValues<ProfileSettingInputType>()) {
            if (entry.code == value) {
                return entry
            }
        }
        return ProfileSettingInputType.Undefined
    }
}
