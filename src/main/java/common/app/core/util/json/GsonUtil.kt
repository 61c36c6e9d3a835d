package common.app.core.util.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * Reads members of a Gson JsonObject for the hand-written deserializers. A missing or JSON-null
 * member gives null from getString and the opt* readers, and 0 / false from the primitive getters.
 */
object GsonUtil {

    private fun JsonObject.member(key: String): JsonElement? =
        get(key)?.takeUnless { it.isJsonNull }

    @JvmStatic
    fun getString(json: JsonObject, key: String): String? = json.member(key)?.asString

    @JvmStatic
    fun getInt(json: JsonObject, key: String): Int = json.member(key)?.asInt ?: 0

    @JvmStatic
    fun getLong(json: JsonObject, key: String): Long = json.member(key)?.asLong ?: 0L

    @JvmStatic
    fun getBoolean(json: JsonObject, key: String): Boolean = json.member(key)?.asBoolean ?: false

    @JvmStatic
    fun optString(json: JsonObject, key: String): String? = getString(json, key)

    @JvmStatic
    fun optInt(json: JsonObject, key: String): Int? = json.member(key)?.asInt

    @JvmStatic
    fun optBigDecimal(json: JsonObject, key: String): BigDecimal? = json.member(key)?.asBigDecimal
}
