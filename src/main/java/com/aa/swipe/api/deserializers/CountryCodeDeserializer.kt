/*
 * Turns a JSON array of country objects into a CountryCodeList, reading name, two ISO codes and a
 * code string from each object. Unlike the other deserializers here, it never returns null: input
 * that is not an array gives an empty list.
 */
package com.aa.swipe.api.deserializers

import app.swipe.core.model.billing.CountryCodeList
import common.app.core.util.json.GsonUtil
import com.aa.swipe.model.CountryCode
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import timber.log.Timber

class CountryCodeDeserializer : JsonDeserializer<CountryCodeList> {
    companion object {
        private var KEY_NAME = "name"
        private var KEY_ALPHA_2 = "isoAlpha2"
        private var KEY_ALPHA_3 = "isoAlpha3"
        private var KEY_CODE = "code"
        private val TAG: String = CountryCodeDeserializer::class.java.name
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CountryCodeList? {

        // The list is created before the type check, so a non-array input, such as an object or a
        // JSON null, still returns CountryCodeList with zero entries.
        val codeList = mutableListOf<CountryCode>()
        if (json is JsonArray) {
            for (i in 0 until json.size()) {
                val element = json[i]
                // Elements that are not objects are skipped without logging; for example, [{…}, 5,
                // {…}] gives two country codes.
                if (element.isJsonObject) {
                    val jsonObject = element as JsonObject
                    // Each element gets its own try, so an exception while building one
                    // CountryCode is logged and only that entry is dropped; later elements are
                    // still parsed.
                    try {
                        val country = CountryCode(
                            GsonUtil.optString(jsonObject, KEY_NAME),
                            GsonUtil.optString(jsonObject, KEY_ALPHA_2),
                            GsonUtil.optString(jsonObject, KEY_ALPHA_3),
                            GsonUtil.optString(jsonObject, KEY_CODE)
                        )
                        codeList.add(country)
                    } catch (e: Exception) {
                        Timber.tag(TAG).e("Could not parse country code ${e.message}")
                    }
                }
            }
        }
        return CountryCodeList(codeList)
    }
}
