/*
 * Converts WebSensitivePreferences to and from a JSON object whose seven values are all string
 * lists, read and written through a single list adapter taken from the Moshi instance. fromJson
 * tracks the keys it has seen in a bit mask and rejects a JSON null for any key. It uses the
 * primary constructor when all seven keys arrived, or the reflective defaults constructor, cached
 * in constructorRef, when any key is missing. toJson writes every property in the same order as
 * options.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

import java.lang.reflect.Constructor

public class WebSensitivePreferencesJsonAdapter(moshi: Moshi) :
        JsonAdapter<WebSensitivePreferences>() {
    /**
     * Holds the defaults constructor after its first lookup; volatile publication lets later calls
     * on any thread skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<WebSensitivePreferences>? = null

    /**
     * The key order differs from WebSensitiveFactors: index 0 is politics and index 6 is drinking,
     * matching the when branches and bits 0x1 through 0x40.
     */
    private val options: Options = Options.of("politics", "religion", "sexual_role", "smoking",
            "marijuana", "ethnicity", "drinking")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(MutableList::class.java,
            String::class.java), "politics", "adapter(...)")

    public override fun toString(): String = StringLookup.lookup(45,
            "GeneratedJsonAdapter(WebSensitivePreferences)")

    public override fun fromJson(reader: JsonReader): WebSensitivePreferences {
        // All bits are set at the start, and a cleared bit means the key was read; the seven
        // properties use bits 0x1 to 0x40.
        var mask = -1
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
                    // Unlike in WebSensitiveFactors, politics here is a list and may not be null:
                    // a JSON null throws through Util.unexpectedNull, naming both the property and
                    // the key.
                    politics = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("politics", "politics", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    religion = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("religion", "religion", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    sexualRole = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sexualRole", "sexual_role", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    smoking = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("smoking", "smoking", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    marijuana = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("marijuana", "marijuana", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    ethnicity = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ethnicity", "ethnicity", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    drinking = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("drinking", "drinking", reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are consumed whole, so extra fields from the
                    // server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared. Since no branch stores null, every variable
        // is non-null at this point and the casts succeed.
        if (mask == -128) {
            // Every property was read, so the primary constructor can be used directly.
            return WebSensitivePreferences(
                    politics = politics as List<String>,
                    religion = religion as List<String>,
                    sexualRole = sexualRole as List<String>,
                    smoking = smoking as List<String>,
                    marijuana = marijuana as List<String>,
                    ethnicity = ethnicity as List<String>,
                    drinking = drinking as List<String>
                    )
        }
        // Some properties were absent; the defaults constructor fills them in from the mask.
        val localConstructor: Constructor<WebSensitivePreferences> = this.constructorRef
                ?: WebSensitivePreferences::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: {"smoking": []} leaves mask -1 and not 0x8, which is -9. Bits 0x1, 0x2, 0x4,
        // 0x10, 0x20 and 0x40 remain set, so the six missing lists come from defaults and the
        // nulls passed for them are ignored.
        return localConstructor.newInstance(politics, religion, sexualRole, smoking, marijuana,
                ethnicity, drinking, mask, null)
    }

    /**
     * Throws for a null value, so no null is written at the top level; each list goes through the
     * same adapter, in options order.
     */
    public override fun toJson(writer: JsonWriter, `value`: WebSensitivePreferences?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("politics")
        listOfStringAdapter.toJson(writer, `value`.politics)
        writer.name("religion")
        listOfStringAdapter.toJson(writer, `value`.religion)
        writer.name("sexual_role")
        listOfStringAdapter.toJson(writer, `value`.sexualRole)
        writer.name("smoking")
        listOfStringAdapter.toJson(writer, `value`.smoking)
        writer.name("marijuana")
        listOfStringAdapter.toJson(writer, `value`.marijuana)
        writer.name("ethnicity")
        listOfStringAdapter.toJson(writer, `value`.ethnicity)
        writer.name("drinking")
        listOfStringAdapter.toJson(writer, `value`.drinking)
        writer.endObject()
    }
}
