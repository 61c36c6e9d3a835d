/*
 * Converts CommunityXpResponse objects to and from JSON objects using Moshi. fromJson reads keys
 * in any order into local variables and hands each value to a per-type adapter taken from the
 * Moshi instance at construction. It then builds the object, while toJson writes all eight keys in
 * a fixed order. A bit mask records whether the two optional keys, ghostText and title, appeared.
 * That mask decides between calling the constructor directly and calling a reflective defaults
 * constructor that is cached in constructorRef.
 */
package com.aa.swipe.data.response

import com.aa.swipe.model.CommunityXpOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CommunityXpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityXpResponse>() {
    /**
     * selectName returns an index into this list: 0 is communityExperienceName and 7 is options.
     * The when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "communityExperienceName", "communityExperienceId", "promptId",
            "ordinal", "promptText", "ghostText", "title", "options")

    /**
     * One adapter serves all five required string keys. A JSON null for any of them is rejected in
     * fromJson right after this adapter returns.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "communityExperienceName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "ordinal")

    /**
     * Serves ghostText and title, the only keys that may hold JSON null or be left out.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "ghostText")

    private val arrayOfCommunityXpOptionAdapter: JsonAdapter<Array<CommunityXpOption>> =
            moshi.adapter<Array<CommunityXpOption>>(Types.arrayOf(CommunityXpOption::class.java),
            emptySet(), "options")

    /**
     * The defaults constructor is looked up on first need and then reused. Volatile makes a
     * constructor stored by one thread visible to others, so concurrent first calls at worst
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityXpResponse>? = null

    override fun fromJson(reader: JsonReader): CommunityXpResponse {
        var communityExperienceName: String? = null
        var communityExperienceId: String? = null
        var promptId: String? = null
        var ordinal: Int? = null
        var promptText: String? = null
        var ghostText: String? = null
        var title: String? = null
        var options: Array<CommunityXpOption>? = null
        // With all bits set, every parameter takes its default. Clearing bit 5 (0x20) or bit 6
        // (0x40) marks ghostText or title, the sixth and seventh constructor parameters, as read
        // from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The local variable options shadows the field of the same name, hence this.options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails immediately. A key that is
                    // absent fails only after the loop, through missingProperty.
                    communityExperienceName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("communityExperienceName",
                                    "communityExperienceName", reader)
                }
                1 -> {
                    communityExperienceId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("communityExperienceId",
                                    "communityExperienceId", reader)
                }
                2 -> {
                    promptId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("promptId", "promptId", reader)
                }
                3 -> {
                    ordinal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordinal",
                            "ordinal", reader)
                }
                4 -> {
                    promptText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "promptText", "promptText", reader)
                }
                5 -> {
                    // A JSON null still counts as present, so the bit is cleared and null replaces
                    // the default.
                    ghostText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    options = arrayOfCommunityXpOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "options", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is all bits set except 0x20 and 0x40, meaning both optional keys appeared and
        // no default is needed. Example: JSON with ghostText but no title leaves mask0 at
        // 0xffffffdf, so the else branch runs and title gets its default.
        if (mask0 == 0xffffff9f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CommunityXpResponse(
                    communityExperienceName ?: throw Util.missingProperty(
                            "communityExperienceName", "communityExperienceName", reader),
                    communityExperienceId ?: throw Util.missingProperty(
                            "communityExperienceId", "communityExperienceId", reader),
                    promptId ?: throw Util.missingProperty("promptId", "promptId", reader),
                    ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
                    promptText ?: throw Util.missingProperty("promptText", "promptText", reader),
                    ghostText,
                    title,
                    options ?: throw Util.missingProperty("options_", "options", reader)
            )
        } else {
            // The parameter types must match the primary constructor's seven types, then an int
            // mask and the marker type. Any change to the class's parameters must be mirrored
            // here.
            val localConstructor: Constructor<CommunityXpResponse> =
                    this.constructorRef ?: CommunityXpResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Array<CommunityXpOption>::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Required fields are null-checked again as arguments. mask0 fills the int slot, where
            // set bits select defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                    communityExperienceName ?: throw Util.missingProperty(
                            "communityExperienceName", "communityExperienceName", reader),
                    communityExperienceId ?: throw Util.missingProperty(
                            "communityExperienceId", "communityExperienceId", reader),
                    promptId ?: throw Util.missingProperty("promptId", "promptId", reader),
                    ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
                    promptText ?: throw Util.missingProperty("promptText", "promptText", reader),
                    ghostText,
                    title,
                    options ?: throw Util.missingProperty("options_", "options", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityXpResponse?) {
        if (value_ == null) {
            // Null is rejected; callers that need null output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight keys are written in this order on every call, including the optional ones when
        // they are null.
        writer.name("communityExperienceName")
        stringAdapter.toJson(writer, value_.communityExperienceName)
        writer.name("communityExperienceId")
        stringAdapter.toJson(writer, value_.communityExperienceId)
        writer.name("promptId")
        stringAdapter.toJson(writer, value_.promptId)
        writer.name("ordinal")
        intAdapter.toJson(writer, value_.ordinal)
        writer.name("promptText")
        stringAdapter.toJson(writer, value_.promptText)
        writer.name("ghostText")
        nullableStringAdapter.toJson(writer, value_.ghostText)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("options")
        arrayOfCommunityXpOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the returned text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CommunityXpResponse").append(')')
    }
}
