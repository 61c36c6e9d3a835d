/*
 * Maps a JSON array to DenominationOptions by binding each element to DenominationData with one
 * plain Gson, in array order. Non-array input returns null.
 */
package com.aa.swipe.api.deserializers

import com.aa.swipe.model.DenominationData
import com.aa.swipe.model.DenominationOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DenominationsOptionsDeserializer: JsonDeserializer<DenominationOptions> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DenominationOptions?  {
        return if (json is JsonArray) {
            val gson = Gson()
            val dataList = arrayListOf<DenominationData>()
            for (i in 0 until json.size()) {
                val element = json[i]
                // asJsonObject throws IllegalStateException for an element that is not an object,
                // which ends the whole parse instead of skipping that element.
                dataList.add(gson.fromJson(element.asJsonObject, DenominationData::class.java))
            }
            DenominationOptions(dataList)
        } else {
            null
        }
    }
}
