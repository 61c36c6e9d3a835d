/*
 * Reads and writes DomainSensitivePreferences, whose seven properties are all nullable lists of
 * strings handled by one shared delegate adapter. fromJson clears a bit of mask0 for each property
 * name it meets. It then builds the model with the primary constructor when all seven names were
 * seen. Otherwise it uses the synthetic defaults constructor, found by reflection on first use and
 * kept in constructorRef. toJson emits the properties in the same order as the options table.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.lang.reflect.Constructor

/**
 * Adapts [DomainSensitivePreferences] to and from JSON. Fields that are absent from the
 * JSON take the model's default values through its synthetic defaults constructor.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName", "PrivatePropertyName", "RedundantNullableReturnType")
public class DomainSensitivePreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainSensitivePreferences>() {
    /**
     * Index order here sets both the when branch and the mask bit: politics is 0 and drinking is
     * 6. This order differs from DomainSensitiveFactors, so bit numbers do not carry over between
     * the two adapters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "politics",
        "religion",
        "sexualRole",
        "smoking",
        "marijuana",
        "ethnicity",
        "drinking",
    )

    /**
     * Serves all seven properties, since they share the type List<String>?.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        MoshiGenericAdapters.adapter<List<String>?>(moshi,
            Types.newParameterizedType(List::class.java, String::class.java), "politics", "adapter(...)")

    /**
     * Set lazily by the first fromJson that misses a property. It is volatile so other threads see
     * it, and a racing duplicate lookup only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<DomainSensitivePreferences>? = null

    override fun toString(): String =
        StringLookup.lookup(48, "GeneratedJsonAdapter(DomainSensitivePreferences)")

    override fun fromJson(reader: JsonReader): DomainSensitivePreferences {
        // All bits start set. A cleared bit means that property's name appeared, even if its value
        // was JSON null.
        var mask0 = -1
        var politics: List<String>? = null
        var religion: List<String>? = null
        var sexualRole: List<String>? = null
        var smoking: List<String>? = null
        var marijuana: List<String>? = null
        var ethnicity: List<String>? = null
        var drinking: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null list from JSON is kept as null and still clears the bit, so it does
                    // not fall back to the default.
                    politics = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    religion = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    sexualRole = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    smoking = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    marijuana = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    ethnicity = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    drinking = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field was present, so the primary constructor can be used directly
        if (mask0 == 0xffffff80.toInt()) {
            // 0xffffff80 is -1 with the low seven bits cleared. An empty object leaves mask0 at
            // -1, so every property takes its default. Missing only drinking leaves 0xffffffc0,
            // which also goes to the defaults constructor.
            return DomainSensitivePreferences(
                politics = politics,
                religion = religion,
                sexualRole = sexualRole,
                smoking = smoking,
                marijuana = marijuana,
                ethnicity = ethnicity,
                drinking = drinking,
            )
        }

        // Seven erased List parameters, followed by the Int and DEFAULT_CONSTRUCTOR_MARKER slots that take mask0 and
        // null below.
        val localConstructor = constructorRef ?: run {
            // Must match the synthetic constructor's parameters exactly, or getDeclaredConstructor
            // throws NoSuchMethodException. A new property needs another List entry here, another
            // bit and a new mask constant above.
            val cs: Array<Class<*>> = arrayOf(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!,
            )
            DomainSensitivePreferences::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
        }

        // mask0 goes into the Int slot, where each set bit makes the constructor use that
        // parameter's default; the marker slot takes null.
        return localConstructor.newInstance(
            politics,
            religion,
            sexualRole,
            smoking,
            marijuana,
            ethnicity,
            drinking,
            mask0,
            null,
        )
    }

    /**
     * A null model throws instead of writing null; wrap the adapter with nullSafe() for that.
     * Every name is written, and null lists are left to the delegate adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: DomainSensitivePreferences?) {
        if (value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("politics")
        nullableListOfStringAdapter.toJson(writer, value_.politics)
        writer.name("religion")
        nullableListOfStringAdapter.toJson(writer, value_.religion)
        writer.name("sexualRole")
        nullableListOfStringAdapter.toJson(writer, value_.sexualRole)
        writer.name("smoking")
        nullableListOfStringAdapter.toJson(writer, value_.smoking)
        writer.name("marijuana")
        nullableListOfStringAdapter.toJson(writer, value_.marijuana)
        writer.name("ethnicity")
        nullableListOfStringAdapter.toJson(writer, value_.ethnicity)
        writer.name("drinking")
        nullableListOfStringAdapter.toJson(writer, value_.drinking)
        writer.endObject()
    }
}
