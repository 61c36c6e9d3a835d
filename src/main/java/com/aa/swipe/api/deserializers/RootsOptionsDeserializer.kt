/*
 * Maps a JSON array to RootsOptions, binding each element to RootsData in array order with one
 * shared plain Gson. Non-array input returns null, while an empty array gives an empty list.
 */
package com.aa.swipe.api.deserializers

import com.aa.swipe.model.RootsData
import com.aa.swipe.model.RootsOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RootsOptionsDeserializer: JsonDeserializer<RootsOptions> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RootsOptions? {
        return if (json is JsonArray) {
            val gson = Gson()
            val dataList = arrayListOf<RootsData>()
            for (i in 0 until json.size()) {
                val element = json[i]
                // asJsonObject throws for a primitive or null element, so one such entry stops the
                // whole parse rather than being skipped.
                dataList.add(gson.fromJson(element.asJsonObject, RootsData::class.java))
            }
            RootsOptions(dataList)
        } else {
            null
        }
    }
}
