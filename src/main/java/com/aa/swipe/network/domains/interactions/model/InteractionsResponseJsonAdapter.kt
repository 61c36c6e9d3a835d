/*
 * Reads and writes InteractionsResponse JSON with Moshi, using one nullable Int adapter for both
 * fields. fromJson records which keys were seen in a bit mask. When both keys are present, it
 * calls the primary constructor directly. Otherwise it reflectively calls the Kotlin defaults
 * constructor and caches it in a volatile field, so other threads reuse the lookup.
 */
package com.aa.swipe.network.domains.interactions.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class InteractionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InteractionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cooldownRemainingSec", "likesRemaining")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "cooldownRemainingSec")

    /**
     * Filled lazily by fromJson; if two threads race, both look up the same constructor and one
     * store simply overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<InteractionsResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InteractionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InteractionsResponse {
        var cooldownRemainingSec: Int? = null
        var likesRemaining: Int? = null
        // Bit n is cleared once the n-th property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cooldownRemainingSec = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks cooldownRemainingSec as supplied, even when its value
                    // was JSON null.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    likesRemaining = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 (all bits set), and clearing bits 0 and 1 gives -4, so this holds
        // only when both keys appeared. If only likesRemaining is present, the mask ends at -3 and
        // the code falls through.
        if (mask == -4) {
            return InteractionsResponse(
                cooldownRemainingSec = cooldownRemainingSec,
                likesRemaining = likesRemaining
            )
        }
        // Missing properties: let the synthetic defaults constructor fill them in
        val localConstructor = this.constructorRef ?: InteractionsResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Set bits in the mask tell the defaults constructor which arguments to replace with their
        // declared null defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(cooldownRemainingSec, likesRemaining, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: InteractionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cooldownRemainingSec")
        nullableIntAdapter.toJson(writer, value_.cooldownRemainingSec)
        writer.name("likesRemaining")
        nullableIntAdapter.toJson(writer, value_.likesRemaining)
        writer.endObject()
    }
}
