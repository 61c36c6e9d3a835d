/*
 * Converts DenominationData to and from a JSON object with the keys id, localizedName,
 * selectedDenomination, drawable and canBeSelected. fromJson walks the object's keys, stores each
 * recognised value in a local and clears that field's bit in a mask. When every bit is cleared it
 * calls the plain constructor. Otherwise it calls the defaults constructor through reflection,
 * cached in constructorRef, so absent fields take the class's own defaults. toJson writes all five
 * keys in a fixed order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @param moshi The moshi instance containing the JsonAdapters necessary for serialization.
 */
class DenominationDataJsonAdapter(moshi: Moshi) : JsonAdapter<DenominationData>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "localizedName",
        "selectedDenomination",
        "drawable",
        "canBeSelected"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<DenominationData>? = null

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "selectedDenomination")

    @Suppress("UNCHECKED_CAST", "JsonAdapter")
    override fun fromJson(reader: JsonReader): DenominationData {
        // The mask starts with all bits set. Bits 0 to 4 stand for id, name, selectedDenomination,
        // drawable and canBeSelected, in constructor parameter order, and a set bit tells the
        // defaults constructor to use that parameter's default.
        var localMask = -1
        var id: Int? = null
        var name: String? = null
        // These false starting values are only placeholders: when the key is absent, the mask bit
        // stays set and the class default is used instead.
        var selectedDenomination: Boolean? = false
        var drawable: Int? = null
        var canBeSelected: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)

                    // Value present, so its default is not used
                    localMask = localMask and 0x00000001.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)

                    // Value present, so its default is not used
                    localMask = localMask and 0x00000002.inv()
                }

                2 -> {
                    // Unlike id, name and drawable, an explicit JSON null here fails with
                    // unexpectedNull rather than being stored.
                    selectedDenomination = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selectedDenomination",
                            "selectedDenomination",
                            reader
                        )

                    // Value present, so its default is not used
                    localMask = localMask and 0x00000004.inv()
                }

                3 -> {
                    drawable = nullableIntAdapter.fromJson(reader)

                    // Value present, so its default is not used
                    localMask = localMask and 0x00000008.inv()
                }

                4 -> {
                    canBeSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canBeSelected", "canBeSelected", reader)

                    // Value present, so its default is not used
                    localMask = localMask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is the mask with the low five bits cleared, so it means all five keys were
        // read. For example, with only id and selectedDenomination present the mask ends as
        // 0xFFFFFFFA (bits 0 and 2 cleared), so name, drawable and canBeSelected fall back to
        // their defaults.
        return if (localMask == 0xFFFFFFE0.toInt()) {
            // All parameters present
            DenominationData(
                id,
                name,
                selectedDenomination!!,
                drawable,
                canBeSelected!!
            )
        } else {
            @Suppress("DEPRECATION")
            var constructorRef = this.constructorRef
            // The reflective lookup happens once. The field is volatile so other threads see the
            // stored constructor, and a race at worst repeats the lookup and stores an equal
            // result.
            if (constructorRef == null) {
                // Look up the synthetic defaults constructor once and cache it
                constructorRef = DenominationData::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }

            val constructor = constructorRef
            // The trailing null fills the marker parameter that the defaults constructor requires.
            constructor.newInstance(
                id,
                name,
                selectedDenomination,
                drawable,
                canBeSelected,
                localMask,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: DenominationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.denominationsId)
        writer.name("localizedName")
        nullableStringAdapter.toJson(writer, value_.localizedDenominationsName)
        writer.name("selectedDenomination")
        booleanAdapter.toJson(writer, value_.selectedDenomination)
        writer.name("drawable")
        nullableIntAdapter.toJson(writer, value_.drawable)
        writer.name("canBeSelected")
        booleanAdapter.toJson(writer, value_.canBeSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "DenominationData" + ")"
}
