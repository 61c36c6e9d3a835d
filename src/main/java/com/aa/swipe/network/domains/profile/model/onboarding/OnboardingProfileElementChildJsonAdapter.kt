/*
 * Reads and writes OnboardingProfileElementChild as a JSON object through Moshi. fromJson takes
 * names in any order, keeps each known value in a local and clears a bit in mask for each
 * defaulted property it meets. If both defaulted properties were read, it calls the primary
 * constructor. Otherwise it calls the Kotlin default-argument constructor, found once by
 * reflection and cached, and passes mask so unread properties take their defaults. toJson writes
 * all five properties back under the same names.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingProfileElementChildJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingProfileElementChild>() {
    /**
     * The order of these names fixes the indices selectName returns, so the branches in fromJson
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileElementType", "profileAttributeId", "isSkippable", "childDescription", "inputStepTitle")
    private val profileCaptureElementTypeAdapter: JsonAdapter<ProfileCaptureElementType> = moshi.adapter(ProfileCaptureElementType::class.java, emptySet(), "profileElementType")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "profileAttributeId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSkippable")
    /**
     * One adapter serves both string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "childDescription")

    /**
     * Cached default-argument constructor; volatile so a value stored by one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<OnboardingProfileElementChild>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OnboardingProfileElementChild" + ')'
    override fun fromJson(reader: JsonReader): OnboardingProfileElementChild {
        reader.beginObject()
        var profileElementType: ProfileCaptureElementType? = null
        var profileAttributeId: Int? = null
        var isSkippable: Boolean? = null
        var childDescription: String? = null
        var inputStepTitle: String? = null
        // Starts with all bits set; bit 8 stands for childDescription and bit 16 for
        // inputStepTitle, cleared once the name is read even if its value is null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails here with unexpectedNull; an absent name is only
                    // caught after the loop with missingProperty.
                    profileElementType = profileCaptureElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileElementType", "profileElementType", reader)
                }

                1 -> {
                    // profileAttributeId has no default, so both an absent name and a null value
                    // leave it null.
                    profileAttributeId = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    isSkippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSkippable", "isSkippable", reader)
                }

                3 -> {
                    childDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    inputStepTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 8 and 16 cleared, meaning both defaulted names appeared and no
        // defaults are needed.
        if (mask == -25) {
            // Every property with a default value was present, so the primary constructor is used
            return OnboardingProfileElementChild(
                profileElementType = profileElementType ?: throw Util.missingProperty("profileElementType", "profileElementType", reader),
                profileAttributeId = profileAttributeId,
                isSkippable = isSkippable ?: throw Util.missingProperty("isSkippable", "isSkippable", reader),
                childDescription = childDescription,
                inputStepTitle = inputStepTitle,
            )
        } else {
            // The synthetic constructor takes the five properties, the mask and a marker argument.
            // For example, mask -9 (only childDescription read) keeps bit 16 set, so
            // inputStepTitle gets its default null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: java.lang.reflect.Constructor<OnboardingProfileElementChild> = this.constructorRef ?: OnboardingProfileElementChild::class.java.getDeclaredConstructor(ProfileCaptureElementType::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                profileElementType ?: throw Util.missingProperty("profileElementType", "profileElementType", reader),
                profileAttributeId,
                isSkippable ?: throw Util.missingProperty("isSkippable", "isSkippable", reader),
                childDescription,
                inputStepTitle,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingProfileElementChild?) {
        // Null is rejected; callers that must write nulls wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("profileElementType")
        profileCaptureElementTypeAdapter.toJson(writer, value_.profileElementType)
        writer.name("profileAttributeId")
        nullableIntAdapter.toJson(writer, value_.profileAttributeId)
        writer.name("isSkippable")
        booleanAdapter.toJson(writer, value_.isSkippable)
        writer.name("childDescription")
        nullableStringAdapter.toJson(writer, value_.childDescription)
        writer.name("inputStepTitle")
        nullableStringAdapter.toJson(writer, value_.inputStepTitle)
        writer.endObject()
    }
}
