/*
 * Converts ClientConditionsDto to and from JSON with Moshi. Reading matches keys by index against
 * the options table and passes the two nested lists to a list adapter that leads back to this
 * type. All six integers go to one shared Int adapter. A bitmask of the keys that appeared chooses
 * between the plain constructor and the Kotlin default-arguments constructor, which is found by
 * reflection and then cached. Writing emits all eight keys in a fixed order.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientConditionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientConditionsDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is or and 7 is
     * startPosition.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("or", "and", "position", "noVotes", "yesVotes",
            "interval", "max", "startPosition")

    private val nullableListOfClientConditionsDtoAdapter:
            JsonAdapter<List<ClientConditionsDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ClientConditionsDto::class.java), emptySet(), "or")

    /**
     * This one adapter serves all six Int fields, even though position is the field name given
     * when it is created.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "position")

    /**
     * Holds the cached default-arguments constructor. Volatile makes a stored value visible to
     * other threads, but concurrent first calls may each do the lookup, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ClientConditionsDto>? = null

    override fun fromJson(reader: JsonReader): ClientConditionsDto {
        var or: List<ClientConditionsDto>? = null
        var and: List<ClientConditionsDto>? = null
        var position: Int? = null
        var noVotes: Int? = null
        var yesVotes: Int? = null
        var interval: Int? = null
        var max: Int? = null
        var startPosition: Int? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value, and an explicit JSON null still clears that key's bit.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    or = nullableListOfClientConditionsDtoAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    and = nullableListOfClientConditionsDtoAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    noVotes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    yesVotes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    interval = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    startPosition = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // With all eight keys present the mask is 0xFFFFFF00 (-256), so the plain constructor
        // runs. If only position and max appear, 0x04 and 0x40 are cleared from -1, giving
        // 0xFFFFFFBB, so the defaults path runs instead.
        if (mask == 0xFFFFFF00.toInt()) {
            return ClientConditionsDto(or, and, position, noVotes, yesVotes, interval, max,
                    startPosition)
        } else {
            // Missing fields fall back to defaults through the synthetic defaults constructor
            val localConstructor: Constructor<ClientConditionsDto> = this.constructorRef ?:
                    ClientConditionsDto::class.java.getDeclaredConstructor(
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The constructor is stored only after a successful lookup. If
                // getDeclaredConstructor throws, nothing is cached and the exception propagates.
                this.constructorRef = it
            }
            // Bits still set in mask tell the constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                or,
                and,
                position,
                noVotes,
                yesVotes,
                interval,
                max,
                startPosition,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClientConditionsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. Whether those pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("or")
        nullableListOfClientConditionsDtoAdapter.toJson(writer, value_.or)
        writer.name("and")
        nullableListOfClientConditionsDtoAdapter.toJson(writer, value_.and)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("noVotes")
        nullableIntAdapter.toJson(writer, value_.noVotes)
        writer.name("yesVotes")
        nullableIntAdapter.toJson(writer, value_.yesVotes)
        writer.name("interval")
        nullableIntAdapter.toJson(writer, value_.interval)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)
        writer.name("startPosition")
        nullableIntAdapter.toJson(writer, value_.startPosition)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of the result, GeneratedJsonAdapter(ClientConditionsDto).
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("ClientConditionsDto")
            append(')')
        }
    }
}
