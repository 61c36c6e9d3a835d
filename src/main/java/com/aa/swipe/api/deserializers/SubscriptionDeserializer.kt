/*
 * Builds a Subscription from a JSON object by reading duration, display order, two descriptions
 * and two BigDecimal prices by key with GsonUtil. Any non-object element returns null. It reads
 * fields the same way ConsumableDeserializer does, but without the count and group fields.
 */
package com.aa.swipe.api.deserializers

import common.app.core.util.json.GsonUtil
import com.aa.swipe.model.Subscription
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class SubscriptionDeserializer : JsonDeserializer<Subscription> {
    companion object {
        private val TAG: String = SubscriptionDeserializer::class.java.name

        /**
         * These strings are the JSON field names. KEY_UNIT and KEY_TOTAL map to "unitPrice" and
         * "totalPrice".
         */
        private var KEY_DURATION = "duration"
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
    ): Subscription? {

        if (json is JsonObject) {
            // Each field is looked up independently by key, so the order of these reads is free.
            val duration = GsonUtil.optInt(json, KEY_DURATION)
            val displayOrder = GsonUtil.optInt(json, KEY_DISPLAY_ORDER)
            val description = GsonUtil.optString(json, KEY_DESC)
            val unitDescription = GsonUtil.optString(json, KEY_UNIT_DESC)
            val unitPrice = GsonUtil.optBigDecimal(json, KEY_UNIT)
            val totalPrice = GsonUtil.optBigDecimal(json, KEY_TOTAL)
            // Arguments are positional and must follow Subscription's order: duration,
            // displayOrder, description, unitDescription, unitPrice, totalPrice. Swapping the two
            // ints or the two descriptions would compile but would swap the stored values.
            val consumable = Subscription(
                duration,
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
