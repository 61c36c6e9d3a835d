/*
 * Converts OnboardingTransition to and from JSON objects. Reading fills three local nullables from
 * the matching keys in any order, skipping unknown keys, and builds the transition only if all
 * three were present and non-null. Writing emits the fields in declaration order. The type field
 * goes through an adapter obtained from Moshi for OnboardingTransitionType, and the two text
 * fields share one String adapter.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingTransitionJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingTransition>() {
    /**
     * Positions 0 to 2 here are the branch numbers used in fromJson, so reordering these names
     * requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transitionType", "headline",
            "ctaText")

    private val onboardingTransitionTypeAdapter: JsonAdapter<OnboardingTransitionType> =
            moshi.adapter<OnboardingTransitionType>(OnboardingTransitionType::class.java,
            emptySet(), "transitionType")

    /**
     * Serves both headline and ctaText, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "headline")

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("OnboardingTransition").append(')')
    }

    public override fun fromJson(reader: JsonReader): OnboardingTransition {
        var transitionType: OnboardingTransitionType? = null
        var headline: String? = null
        var ctaText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transitionType = onboardingTransitionTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("transitionType", "transitionType", reader)
                }
                1 -> {
                    // An explicit null throws unexpectedNull; an empty string is accepted, and a
                    // repeated key keeps the last value.
                    headline = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("headline", "headline", reader)
                }
                2 -> {
                    ctaText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ctaText", "ctaText", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, checked in parameter order, so with both
        // headline and ctaText missing the error names headline.
        return OnboardingTransition(
                transitionType = transitionType ?:
                        throw Util.missingProperty("transitionType", "transitionType", reader),
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                ctaText = ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingTransition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transitionType")
        onboardingTransitionTypeAdapter.toJson(writer, value_.transitionType)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("ctaText")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }
}
