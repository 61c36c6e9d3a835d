/*
 * Moshi adapter that writes an AttributeImportance as its integer code and reads it back by
 * scanning every entry for that code; an unknown code becomes None rather than failing.
 */
package com.aa.swipe.profile.setting.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
import profile.setting.AttributeImportance

class ProfileAttributesEditModeAdapter : JsonAdapter<AttributeImportance> {
    @ToJson
    fun toJson(profileAttributesEditMode: AttributeImportance): Int {
        return profileAttributesEditMode.code
    }

    @FromJson
    fun fromJson(value: Int): AttributeImportance {
        for (entry in AttributeImportance.values()) {
            if (entry.code == value) {
                return entry
            }
        }
        return AttributeImportance.None
    }
}
