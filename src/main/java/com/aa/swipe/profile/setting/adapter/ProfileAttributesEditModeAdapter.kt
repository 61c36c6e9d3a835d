package com.aa.swipe.profile.setting.adapter

import Mn.f_2
import Mn.w_2
import json.JsonEnumAdapter
import profile.setting.AttributeImportance

class ProfileAttributesEditModeAdapter : JsonEnumAdapter<AttributeImportance> {
    @w_2
    fun toJson(profileAttributesEditMode: AttributeImportance): Int {
        return profileAttributesEditMode.code
    }

    @f_2
    fun fromJson(value: Int): AttributeImportance {
        // Linear scan by code. An unknown code yields None instead of failing the parse.
        for (entry in AttributeImportance.values()) {
            if (entry.code == value) {
                return entry
            }
        }
        return AttributeImportance.None
    }
}
