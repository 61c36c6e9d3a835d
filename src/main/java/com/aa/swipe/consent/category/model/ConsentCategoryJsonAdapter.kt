/*
 * Converts ConsentCategory objects to and from JSON objects with Moshi, mapping the JSON keys
 * userConsent and apps onto the properties allowNewTrackers and partners. Reading matches each key
 * against a fixed options table and decodes its value with a shared String, Boolean or List
 * adapter. It also records in a bit mask whether apps was seen. When apps was seen, the primary
 * constructor is called directly. Otherwise a constructor found by reflection and cached in a
 * volatile field receives the mask, so the class's own default for partners is used. Writing emits
 * all seven keys in one fixed order.
 */
package com.aa.swipe.consent.category.model

import partner.ConsentPartner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentCategory>() {
    public override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(").append("ConsentCategory").append(')')
    }

    /**
     * Positions in this list are the indices selectName returns in fromJson, so reordering these
     * names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "required", "editable",
        "userConsent", "apps",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "required",
    )

    private val listOfConsentPartnerAdapter: JsonAdapter<List<ConsentPartner>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConsentPartner::class.java),
            emptySet(), "partners",
        )

    /**
     * Filled in by the first read that lacks apps; concurrent first reads may each do the lookup,
     * and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentCategory>? = null

    override fun fromJson(reader: JsonReader): ConsentCategory {
        // Starts with every bit set; bit 6 (value 0x40) stands for partners, and a set bit tells
        // the default-argument constructor to use the declared default for that parameter.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var allowNewTrackers: Boolean? = null
        var partners: List<ConsentPartner>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any present key throws at once, while an absent key is only
                // reported after the whole object is read; a repeated key overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                4 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable", "editable", reader)
                5 -> allowNewTrackers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowNewTrackers", "userConsent", reader)
                6 -> {
                    partners = listOfConsentPartnerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partners", "apps", reader)
                    // Clearing bit 6 marks partners as supplied: -1 and 0xFFFFFFBF gives
                    // 0xFFFFFFBF.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With apps present the mask equals 0xFFFFFFBF and the direct call applies; without it the
        // mask is still -1 and the reflective path runs.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            return ConsentCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
                allowNewTrackers = allowNewTrackers ?: throw Util.missingProperty("allowNewTrackers", "userConsent", reader),
                partners = (partners as List<ConsentPartner>).toMutableList(),
            )
        }
        // Matches Kotlin's synthetic default-argument constructor: the seven properties, then the
        // Int mask and a marker argument, passed as null below.
        val constructor = constructorRef ?: ConsentCategory::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // partners may be null here; its bit is still set, so the constructor ignores it.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            required ?: throw Util.missingProperty("required", "required", reader),
            editable ?: throw Util.missingProperty("editable", "editable", reader),
            allowNewTrackers ?: throw Util.missingProperty("allowNewTrackers", "userConsent", reader),
            partners,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentCategory?) {
        // Nullable values must go through nullSafe(); a null here throws instead of writing JSON
        // null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("description"); stringAdapter.toJson(writer, value_.description)
        writer.name("required"); booleanAdapter.toJson(writer, value_.required)
        writer.name("editable"); booleanAdapter.toJson(writer, value_.editable)
        writer.name("userConsent"); booleanAdapter.toJson(writer, value_.allowNewTrackers)
        writer.name("apps"); listOfConsentPartnerAdapter.toJson(writer, value_.partners)
        writer.endObject()
    }
}
