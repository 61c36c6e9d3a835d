/*
 * Turns a JSON object into a DomainSensitiveFactors and writes one back out, one property per
 * known name. fromJson reads names through the options table and fills a local for each property.
 * For each optional property it meets, it clears one bit of mask0. After the object closes, that
 * mask decides between the primary constructor and the synthetic defaults constructor, which is
 * looked up once by reflection and cached in constructorRef. toJson writes the ten properties in
 * options order, through the same delegate adapters that fromJson uses, each built once from the
 * supplied Moshi.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.lang.reflect.Constructor

/**
 * Adapts [DomainSensitiveFactors] to and from JSON. Optional fields that are absent from
 * the JSON take the model's default values through its synthetic defaults constructor.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName", "PrivatePropertyName", "RedundantNullableReturnType")
public class DomainSensitiveFactorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainSensitiveFactors>() {
    /**
     * selectName returns the index of a name in this table, so this order must match the when
     * branches in fromJson and the bit numbers in mask0: religion is index 0 and bit 0, and
     * preferences is index 9 and bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "religion",
        "ethnicity",
        "sexualRole",
        "politics",
        "preciseLocation",
        "preciseSelectedLocation",
        "smoking",
        "marijuana",
        "drinking",
        "preferences",
    )

    /**
     * Shared by religion, ethnicity and sexualRole, which all hold a nullable list of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        MoshiGenericAdapters.adapter<List<String>?>(moshi,
            Types.newParameterizedType(List::class.java, String::class.java), "religion", "adapter(...)")
    /**
     * Shared by politics, smoking, marijuana and drinking.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter<String?>(moshi, String::class.java, "politics", "adapter(...)")
    /**
     * Non-null type: preciseLocation is the one required property, so a null result from this
     * adapter is treated as an error and never stored.
     */
    private val domainLocationAdapter: JsonAdapter<DomainLocation> =
        MoshiAdapters.adapter<DomainLocation>(moshi, DomainLocation::class.java, "preciseLocation", "adapter(...)")
    private val nullableListOfDomainLocationAdapter: JsonAdapter<List<DomainLocation>?> =
        MoshiGenericAdapters.adapter<List<DomainLocation>?>(moshi,
            Types.newParameterizedType(List::class.java, DomainLocation::class.java), "preciseSelectedLocation", "adapter(...)")
    private val nullableDomainSensitivePreferencesAdapter:
        JsonAdapter<DomainSensitivePreferences?> =
        MoshiAdapters.adapter<DomainSensitivePreferences?>(moshi,
            DomainSensitivePreferences::class.java, "preferences", "adapter(...)")

    /**
     * Caches the synthetic defaults constructor after its first reflective lookup. Volatile makes
     * a constructor written by one thread visible to others. Two first calls may race and both do
     * the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<DomainSensitiveFactors>? = null

    override fun toString(): String =
        StringLookup.lookup(44, "GeneratedJsonAdapter(DomainSensitiveFactors)")

    override fun fromJson(reader: JsonReader): DomainSensitiveFactors {
        // Starts with every bit set, and each optional property that is read clears its bit. A bit
        // still set at the end marks a property that was absent and should take its default.
        var mask0 = -1
        // Locals start null, and a JSON null also leaves null, so null alone cannot mean absent
        // for optional properties; presence is tracked in mask0 instead.
        var religion: List<String>? = null
        var ethnicity: List<String>? = null
        var sexualRole: List<String>? = null
        var politics: String? = null
        var preciseLocation: DomainLocation? = null
        var preciseSelectedLocation: List<DomainLocation>? = null
        var smoking: String? = null
        var marijuana: String? = null
        var drinking: String? = null
        var preferences: DomainSensitivePreferences? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default. A repeated name overwrites the earlier value.
                    religion = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    ethnicity = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    sexualRole = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    politics = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                // Required, so it has no mask bit and bit 4 always stays set. An explicit null
                // throws Util.unexpectedNull here, while a missing name is caught only after the loop.
                4 -> {
                    preciseLocation = domainLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preciseLocation",
                        "preciseLocation",
                        reader,
                    )
                }
                5 -> {
                    preciseSelectedLocation = nullableListOfDomainLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    smoking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    marijuana = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    drinking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    preferences = nullableDomainSensitivePreferencesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // If the reader was set to fail on unknown names, skipValue throws here
                    // instead of skipping.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every optional field was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffc10.toInt()) {
            // 0xfffffc10 is -1 with bits 0–3 and 5–9 cleared, while bit 4 belongs to the required
            // preciseLocation and never changes. If only smoking is missing, bit 6 stays set,
            // mask0 is 0xfffffc50, and the code falls through to the defaults constructor.
            return DomainSensitiveFactors(
                religion = religion,
                ethnicity = ethnicity,
                sexualRole = sexualRole,
                politics = politics,
                preciseLocation = preciseLocation ?: throw Util.missingProperty("preciseLocation", "preciseLocation", reader),
                preciseSelectedLocation = preciseSelectedLocation,
                smoking = smoking,
                marijuana = marijuana,
                drinking = drinking,
                preferences = preferences,
            )
        }

        // The ten field types are listed in declaration order, with List erased because generic
        // arguments are not visible at runtime. The trailing Int and DEFAULT_CONSTRUCTOR_MARKER slots receive mask0 and
        // null below.
        val localConstructor = constructorRef ?: run {
            // Built only on the first call that needs defaults; later calls reuse constructorRef.
            // Any change to the model's parameter list or order must be mirrored here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val cs: Array<Class<*>> = arrayOf(
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                DomainLocation::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DomainSensitivePreferences::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!,
            )
            DomainSensitiveFactors::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
        }

        // Arguments follow the cs order. mask0 fills the Int slot, where each set bit tells the
        // synthetic constructor to use that parameter's default, and null fills the marker slot.
        // preciseLocation is checked on this path as well, because a missing preciseLocation does
        // not change mask0 and so can reach either return.
        return localConstructor.newInstance(
            religion,
            ethnicity,
            sexualRole,
            politics,
            preciseLocation ?: throw Util.missingProperty("preciseLocation", "preciseLocation", reader),
            preciseSelectedLocation,
            smoking,
            marijuana,
            drinking,
            preferences,
            mask0,
            null,
        )
    }

    /**
     * A null model throws; callers that need to write null should wrap this adapter with
     * nullSafe(). Every property name is written, nulls included, and what a null value turns into
     * is left to the delegate adapter and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: DomainSensitiveFactors?) {
        if (value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("religion")
        nullableListOfStringAdapter.toJson(writer, value_.religion)
        writer.name("ethnicity")
        nullableListOfStringAdapter.toJson(writer, value_.ethnicity)
        writer.name("sexualRole")
        nullableListOfStringAdapter.toJson(writer, value_.sexualRole)
        writer.name("politics")
        nullableStringAdapter.toJson(writer, value_.politics)
        writer.name("preciseLocation")
        domainLocationAdapter.toJson(writer, value_.preciseLocation)
        writer.name("preciseSelectedLocation")
        nullableListOfDomainLocationAdapter.toJson(writer, value_.preciseSelectedLocation)
        writer.name("smoking")
        nullableStringAdapter.toJson(writer, value_.smoking)
        writer.name("marijuana")
        nullableStringAdapter.toJson(writer, value_.marijuana)
        writer.name("drinking")
        nullableStringAdapter.toJson(writer, value_.drinking)
        writer.name("preferences")
        nullableDomainSensitivePreferencesAdapter.toJson(writer, value_.preferences)
        writer.endObject()
    }
}
