/*
 * Binds a JSON object to Taxes with a plain Gson, and returns null when the element is anything
 * other than an object.
 */
package com.aa.swipe.api.deserializers

import com.aa.swipe.model.Taxes
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class TaxesDeserializer : JsonDeserializer<Taxes> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Taxes? {
        return if (json is JsonObject) {
            // A fresh Gson has none of the caller's custom adapters, so Taxes is bound only by
            // field reflection.
            Gson().fromJson(json, Taxes::class.java)
        } else {
            null
        }
    }
}
