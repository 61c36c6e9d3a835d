/*
 * Reads and writes the steps wrapper object, handing the list itself to a Moshi adapter for a List
 * of OnboardingStep, which in turn parses each element as an OnboardingStep. Only the steps key is
 * read, and any other key is skipped.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingStepResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingStepResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("steps")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can choose the OnboardingStep
     * adapter for each item instead of treating items as untyped values.
     */
    private val listOfOnboardingStepAdapter: JsonAdapter<List<OnboardingStep>> =
            moshi.adapter<List<OnboardingStep>>(Types.newParameterizedType(List::class.java,
            OnboardingStep::class.java), emptySet(), "steps")

    /**
     * 44 is the exact length of GeneratedJsonAdapter(OnboardingStepResponse).
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("OnboardingStepResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): OnboardingStepResponse {
        var steps: List<OnboardingStep>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    steps = listOfOnboardingStepAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("steps", "steps", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null steps value already failed with unexpectedNull and a missing key fails here, so
        // the result always holds a non-null list, which may be empty.
        return OnboardingStepResponse(
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingStepResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        listOfOnboardingStepAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
