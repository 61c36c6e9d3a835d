/*
 * Unlike the integer-based adapters beside it, reads UserSettingsUpdatePath from a JSON string via
 * fromValue and writes its value back.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import usersettings.UserSettingsUpdatePath
class UserSettingsUpdatePathAdapter : JsonAdapter<UserSettingsUpdatePath> {
    @FromJson
    fun fromJson(value: String) = UserSettingsUpdatePath.fromValue(value)

    @ToJson
    fun toJson(model: UserSettingsUpdatePath) = model.value
}
