/*
 * Converts WebSensitiveFactors to and from a JSON object, passing each value to a list-of-strings,
 * nullable-string or nullable WebSensitivePreferences adapter that it takes from the Moshi
 * instance at construction. fromJson records which of the eight keys it saw in a bit mask. When
 * all eight were seen, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor through reflection, caching that constructor in constructorRef. toJson writes all
 * eight keys in a fixed order, so a value that is read and written back gains every key, even if
 * the input lacked some.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

import java.lang.reflect.Constructor

public class WebSensitiveFactorsJsonAdapter(moshi: Moshi) : JsonAdapter<WebSensitiveFactors>() {
    /**
     * Filled on the first fromJson call that lacks a key. It is volatile so other threads see the
     * stored reference, and a race only means that an equivalent constructor is looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<WebSensitiveFactors>? = null

    /**
     * selectName returns a key's position in this list, so the numbered when branches in fromJson
     * depend on this exact order; "sexual_role" maps to the sexualRole property.
     */
    private val options: Options = Options.of("religion", "ethnicity", "sexual_role", "politics",
            "smoking", "marijuana", "drinking", "preferences")

    /**
     * Shared by the three list properties; fromJson rejects a JSON null read through it rather
     * than storing it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(MutableList::class.java,
            String::class.java), "religion", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
            String::class.java, "politics", "adapter(...)")

    private val nullableWebSensitivePreferencesAdapter:
            JsonAdapter<WebSensitivePreferences?> =
            MoshiAdapters.adapter(moshi, WebSensitivePreferences::class.java, "preferences",
            "adapter(...)")

    public override fun toString(): String = StringLookup.lookup(41,
            "GeneratedJsonAdapter(WebSensitiveFactors)")

    public override fun fromJson(reader: JsonReader): WebSensitiveFactors {
        // Starts with all 32 bits set, and each key read clears its own bit, from 0x1 for religion
        // up to 0x80 for preferences; a bit still set marks a parameter that the defaults
        // constructor must fill.
        var mask = -1
        var religion: List<String>? = null
        var ethnicity: List<String>? = null
        var sexualRole: List<String>? = null
        var politics: String? = null
        var smoking: String? = null
        var marijuana: String? = null
        var drinking: String? = null
        var preferences: WebSensitivePreferences? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    religion = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("religion", "religion", reader)
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    ethnicity = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ethnicity", "ethnicity", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    sexualRole = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sexualRole", "sexual_role", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // An explicit JSON null still clears bit 0x8, so politics becomes null instead
                    // of taking the constructor default.
                    politics = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    smoking = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    marijuana = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    drinking = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    preferences = nullableWebSensitivePreferencesAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops both the unknown key and its whole
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning every key appeared; the casts below
        // hold because the three list branches throw on null.
        if (mask == -256) {
            // Every property was read, so the primary constructor can be used directly.
            return WebSensitiveFactors(
                    religion = religion as List<String>,
                    ethnicity = ethnicity as List<String>,
                    sexualRole = sexualRole as List<String>,
                    politics = politics,
                    smoking = smoking,
                    marijuana = marijuana,
                    drinking = drinking,
                    preferences = preferences
                    )
        }
        // Some properties were absent; the defaults constructor fills them in from the mask.
        val localConstructor: Constructor<WebSensitiveFactors> = this.constructorRef
                ?: WebSensitiveFactors::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, WebSensitivePreferences::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: input with only religion and politics gives mask -1 and not 0x1 and not 0x8,
        // which is -10. The other six bits stay set, so those parameters take their defaults and
        // the nulls passed for them are ignored. The trailing null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(religion, ethnicity, sexualRole, politics, smoking,
                marijuana, drinking, preferences, mask, null)
    }

    /**
     * The parameter is nullable only to match the JsonAdapter signature; a null value throws, and
     * callers that need null handling must go through a nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, `value`: WebSensitiveFactors?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("religion")
        listOfStringAdapter.toJson(writer, `value`.religion)
        writer.name("ethnicity")
        listOfStringAdapter.toJson(writer, `value`.ethnicity)
        writer.name("sexual_role")
        listOfStringAdapter.toJson(writer, `value`.sexualRole)
        writer.name("politics")
        nullableStringAdapter.toJson(writer, `value`.politics)
        writer.name("smoking")
        nullableStringAdapter.toJson(writer, `value`.smoking)
        writer.name("marijuana")
        nullableStringAdapter.toJson(writer, `value`.marijuana)
        writer.name("drinking")
        nullableStringAdapter.toJson(writer, `value`.drinking)
        writer.name("preferences")
        nullableWebSensitivePreferencesAdapter.toJson(writer, `value`.preferences)
        writer.endObject()
    }
}
