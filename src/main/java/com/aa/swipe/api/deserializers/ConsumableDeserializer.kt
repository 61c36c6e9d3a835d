/*
 * Builds a Consumable from a JSON object by reading seven named fields one at a time, and returns
 * null for any non-object element. Integer fields, string fields and the two prices (as
 * BigDecimal) are each read through GsonUtil's opt helpers.
 */
package com.aa.swipe.api.deserializers

import common.app.core.util.json.GsonUtil
import com.aa.swipe.model.Consumable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ConsumableDeserializer : JsonDeserializer<Consumable> {
    companion object {
        private val TAG: String = ConsumableDeserializer::class.java.name

        /**
         * These are the wire field names; for example, unit price comes from "unitPrice" through
         * KEY_UNIT. Renaming a server field means changing the string here, not the constant's
         * name.
         */
        private var KEY_COUNT = "count"
        private var KEY_GROUP_DESC = "groupDescription"
        private var KEY_DISPLAY_ORDER = "displayOrder"
        private var KEY_DESC = "description"
        private var KEY_UNIT_DESC = "unitDescription"
        private var KEY_UNIT = "unitPrice"
        private var KEY_TOTAL = "totalPrice"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Consumable? {

        if (json is JsonObject) {
            // Each value is fetched by key alone, so the order of these reads does not matter.
            val count = GsonUtil.optInt(json, KEY_COUNT)
            val groupDescription = GsonUtil.optString(json, KEY_GROUP_DESC)
            val displayOrder = GsonUtil.optInt(json, KEY_DISPLAY_ORDER)
            val description = GsonUtil.optString(json, KEY_DESC)
            val unitDescription = GsonUtil.optString(json, KEY_UNIT_DESC)
            val unitPrice = GsonUtil.optBigDecimal(json, KEY_UNIT)
            val totalPrice = GsonUtil.optBigDecimal(json, KEY_TOTAL)
            // Arguments are positional and must follow Consumable's parameter order: count,
            // groupDescription, displayOrder, description, unitDescription, unitPrice, totalPrice.
            // Swapping two strings or two ints would still compile but would put values in the
            // wrong fields.
            val consumable = Consumable(
                count,
                groupDescription,
                displayOrder,
                description,
                unitDescription,
                unitPrice,
                totalPrice
            )

            return consumable
        } else {
            return null
        }
    }
}
