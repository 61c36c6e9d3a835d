/*
 * Binds a JSON object to MemberInfo with a plain Gson that has default settings. Any other
 * element, such as an array, a primitive or a JSON null, yields null rather than an exception.
 */
package com.aa.swipe.api.deserializers

import com.aa.swipe.model.MemberInfo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class BalancesDeserializer: JsonDeserializer<MemberInfo> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MemberInfo? {
        return if (json is JsonObject) {
            // A fresh Gson() has none of the caller's registered adapters, so MemberInfo is bound
            // only by field reflection.
            Gson().fromJson<MemberInfo>(json, MemberInfo::class.java)
        } else {
            null
        }
    }
}
