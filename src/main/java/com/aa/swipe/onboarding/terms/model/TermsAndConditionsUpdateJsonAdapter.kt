/*
 * Converts TermsAndConditionsUpdate to and from a JSON object with Moshi. Reading matches each key
 * against a fixed option list, delegates the value to a category or string adapter, skips unknown
 * keys, and only builds the object after every field has been seen. Writing emits the same three
 * keys in a fixed order. Both delegate adapters are looked up once, in the constructor, and the
 * single string adapter serves both version and updateSummary.
 */
package com.aa.swipe.onboarding.terms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import terms.TermsAndConditionsCategory

class TermsAndConditionsUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<TermsAndConditionsUpdate>() {
    /**
     * selectName returns a key's index in this list, so 0, 1 and 2 in fromJson depend on this
     * order; reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "version", "updateSummary")
    private val termsAndConditionsCategoryAdapter: JsonAdapter<TermsAndConditionsCategory> =
        moshi.adapter<TermsAndConditionsCategory>(TermsAndConditionsCategory::class.java, emptySet(), "category")
    /**
     * One String adapter is shared by version and updateSummary; the "version" argument is only
     * the field name Moshi passes along with this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): TermsAndConditionsUpdate {
        reader.beginObject()
        // Each local stays null until its key is read; if a key appears twice, the later value
        // overwrites the earlier one.
        var category: TermsAndConditionsCategory? = null
        var version: String? = null
        var updateSummary: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    category = termsAndConditionsCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)

                1 ->
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)

                2 ->
                    updateSummary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateSummary", "updateSummary", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, e.g.
        // {"category":…,"version":"2"} fails with missingProperty for updateSummary.
        return TermsAndConditionsUpdate(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            updateSummary = updateSummary ?: throw Util.missingProperty("updateSummary", "updateSummary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TermsAndConditionsUpdate?) {
        // Null values are rejected here rather than written as JSON null; wrapping the adapter in
        // nullSafe handles null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        termsAndConditionsCategoryAdapter.toJson(writer, value_.category)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("updateSummary")
        stringAdapter.toJson(writer, value_.updateSummary)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder is sized ahead for the fixed
        // "GeneratedJsonAdapter(TermsAndConditionsUpdate)" text.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("TermsAndConditionsUpdate")
            .append(')')
            .toString()
    }
}
