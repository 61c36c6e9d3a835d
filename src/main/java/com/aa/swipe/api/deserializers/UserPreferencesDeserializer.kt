/*
 * Binds a JSON object to UserPreferences through a plain Gson. Unlike its sibling deserializers,
 * it never returns null for other input and builds a fixed default instead.
 */
package com.aa.swipe.api.deserializers

import app.swipe.core.model.preferences.Flags
import app.swipe.core.model.preferences.Toggle
import app.swipe.core.model.preferences.UserPreferences
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class UserPreferencesDeserializer : JsonDeserializer<UserPreferences> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): UserPreferences? {
        return if (json is JsonObject) {
            Gson().fromJson(json, UserPreferences::class.java)
        } else {
            // A non-object element, such as an array, a primitive or a JSON null, gives
            // preferences built from Toggle("On") and Flags with all four values false.
            val toggles = Toggle("On")
            val flags = Flags(false, false, false, false)
            UserPreferences(toggles, flags)
        }

    }
}
