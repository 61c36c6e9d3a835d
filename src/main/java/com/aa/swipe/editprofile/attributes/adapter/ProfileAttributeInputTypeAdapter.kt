/*
 * Converts the attribute input type between its numeric JSON code and the enum for Moshi.
 */
package com.aa.swipe.editprofile.attributes.adapter

import com.aa.swipe.editprofile.attributes.inputtype.ProfileAttributeInputType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ProfileAttributeInputTypeAdapter {
    @FromJson
    fun fromJson(value: String): ProfileAttributeInputType {
        // A number that matches no constant's value yields Undefined, while a non-numeric string
        // makes toInt throw.
        return ProfileAttributeInputType.values().find { type -> type.value == value.toInt() }
            ?: ProfileAttributeInputType.Undefined
    }

    @ToJson
    fun toJson(profileAttributeInputType: ProfileAttributeInputType): Int {
        return profileAttributeInputType.value
    }
}
