/*
 * Converts OnboardingStep to and from JSON objects, passing each field to an adapter taken from
 * the Moshi instance at construction. Reading gathers fields into local nullables in any key order
 * and records in a bit mask which defaulted fields appeared. It then builds the step with the
 * plain constructor or, if some were absent, a default-argument constructor found by reflection
 * and cached after the first lookup. Writing emits all four fields in declaration order.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingStepJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingStep>() {
    /**
     * selectName returns a position in this list, so this order must match the branch numbers 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stepType",
            "ordinal", "transition", "profileElement")

    private val profileStepTypeAdapter: JsonAdapter<ProfileStepType> =
            moshi.adapter<ProfileStepType>(ProfileStepType::class.java, emptySet(),
            "stepType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "ordinal")

    private val nullableOnboardingTransitionAdapter: JsonAdapter<OnboardingTransition?> =
            moshi.adapter<OnboardingTransition?>(OnboardingTransition::class.java, emptySet(),
            "transition")

    private val nullableOnboardingProfileElementAdapter: JsonAdapter<OnboardingProfileElement?> =
            moshi.adapter<OnboardingProfileElement?>(OnboardingProfileElement::class.java,
            emptySet(), "profileElement")

    @Volatile
    private var constructorRef: Constructor<OnboardingStep>? = null

    /**
     * Capacity 36 is the exact length of GeneratedJsonAdapter(OnboardingStep).
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("OnboardingStep").append(')')
    }

    public override fun fromJson(reader: JsonReader): OnboardingStep {
        var stepType: ProfileStepType? = null
        var ordinal: Int? = null
        var transition: OnboardingTransition? = null
        var profileElement: OnboardingProfileElement? = null
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key is caught later as a missing property; a repeated key
                    // overwrites the earlier value.
                    stepType = profileStepTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stepType", "stepType", reader)
                }
                1 -> {
                    ordinal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordinal",
                            "ordinal", reader)
                }
                2 -> {
                    transition = nullableOnboardingTransitionAdapter.fromJson(reader)
                    // Bit value 4 marks the third constructor parameter; it is cleared even for an
                    // explicit null, so that null is passed on rather than the default, which is
                    // also null.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    profileElement = nullableOnboardingProfileElementAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 with all bits set, clearing 4 and 8 gives -1 - 12 = -13, so this holds
        // only when both optional keys were seen.
        if (mask0 == -13) {
            // Both defaulted parameters were present, call the constructor directly
            return OnboardingStep(
                    stepType = stepType ?: throw Util.missingProperty("stepType", "stepType", reader),
                    ordinal = ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
                    transition = transition,
                    profileElement = profileElement
            )
        } else {
            // Use the synthetic constructor so absent parameters take their defaults
            val localConstructor: Constructor<OnboardingStep> = this.constructorRef
                    ?: OnboardingStep::class.java.getDeclaredConstructor(ProfileStepType::class.java,
                            Int::class.javaPrimitiveType, OnboardingTransition::class.java,
                            OnboardingProfileElement::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask tell the constructor which parameters take defaults; with only
            // profileElement present the mask is -9, so transition gets null. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    stepType ?: throw Util.missingProperty("stepType", "stepType", reader),
                    ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader),
                    transition,
                    profileElement,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every field, nulls included; whether a null transition or profileElement shows up in
     * the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: OnboardingStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stepType")
        profileStepTypeAdapter.toJson(writer, value_.stepType)
        writer.name("ordinal")
        intAdapter.toJson(writer, value_.ordinal)
        writer.name("transition")
        nullableOnboardingTransitionAdapter.toJson(writer, value_.transition)
        writer.name("profileElement")
        nullableOnboardingProfileElementAdapter.toJson(writer, value_.profileElement)
        writer.endObject()
    }
}
