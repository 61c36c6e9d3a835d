/*
 * Wraps a JSON array of premium features in a Premium object, and returns null for any other
 * element.
 */
package com.aa.swipe.api.deserializers

import app.swipe.core.model.billing.Premium
import com.aa.swipe.model.PremiumFeature
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PremiumDeserializer : JsonDeserializer<Premium> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Premium? {
        return if (json is JsonArray) {
            // The whole array is bound in one call to Array<PremiumFeature>, so an empty JSON
            // array gives a Premium with zero features, not null.
            val features = Gson().fromJson(json, Array<PremiumFeature>::class.java)
            Premium(features)
        } else {
            null
        }
    }
}
