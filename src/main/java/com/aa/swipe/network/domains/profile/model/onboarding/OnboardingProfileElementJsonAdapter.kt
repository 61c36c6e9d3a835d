/*
 * Reads and writes OnboardingProfileElement as a JSON object through Moshi, delegating each child
 * entry to the adapter Moshi supplies for OnboardingProfileElementChild. fromJson scans names in
 * any order, storing values in locals and clearing one mask bit for each of the three defaulted
 * properties it meets. If all three were present, the primary constructor is called directly.
 * Otherwise the reflective default-argument constructor, cached after its first lookup, receives
 * mask so that unread properties take their declared defaults. toJson always emits all six names
 * in declaration order.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingProfileElementJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingProfileElement>() {
    /**
     * Index positions here (0 to 5) are what selectName returns, so the when branches below depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileElementType", "profileAttributeId", "isSkippable", "children", "headline", "ctaText")
    private val profileCaptureElementTypeAdapter: JsonAdapter<ProfileCaptureElementType> = moshi.adapter(ProfileCaptureElementType::class.java, emptySet(), "profileElementType")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "profileAttributeId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSkippable")
    /**
     * Built with Types so Moshi knows the element type of the list, not just a raw List.
     */
    private val listOfOnboardingProfileElementChildAdapter: JsonAdapter<List<OnboardingProfileElementChild>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OnboardingProfileElementChild::class.java),
        emptySet(), "children"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headline")

    /**
     * Cached default-argument constructor; volatile so other threads see the stored value, and
     * concurrent first calls just look it up more than once.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<OnboardingProfileElement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OnboardingProfileElement" + ')'
    override fun fromJson(reader: JsonReader): OnboardingProfileElement {
        reader.beginObject()
        var profileElementType: ProfileCaptureElementType? = null
        var profileAttributeId: Int?
        var isSkippable: Boolean?
        var children: List<OnboardingProfileElementChild>? = null
        var headline: String? = null
        var ctaText: String? = null
        // Bits 8, 16 and 32 mark children, headline and ctaText; each is cleared when its name is
        // read.
        var mask = -1
        profileAttributeId = null
        isSkippable = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Names outside options are skipped together with their values, so unknown
                    // fields are tolerated.
                    reader.skipValue()
                }

                0 -> {
                    profileElementType = profileCaptureElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileElementType", "profileElementType", reader)
                }

                1 -> {
                    profileAttributeId = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    // A JSON null here throws unexpectedNull, while a missing isSkippable is only
                    // reported after the loop by missingProperty.
                    isSkippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSkippable", "isSkippable", reader)
                }

                3 -> {
                    // An absent children name leads to the default empty list, but an explicit
                    // null fails here.
                    children = listOfOnboardingProfileElementChildAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children", "children", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -57 is -1 with bits 8, 16 and 32 cleared, so every defaulted property was read. children
        // was therefore set to a non-null list, which makes the cast below hold.
        if (mask == -57) {
            // Every property with a default value was present, so the primary constructor is used
            @Suppress("UNCHECKED_CAST")
            return OnboardingProfileElement(
                profileElementType = profileElementType ?: throw Util.missingProperty("profileElementType", "profileElementType", reader),
                profileAttributeId = profileAttributeId,
                isSkippable = isSkippable ?: throw Util.missingProperty("isSkippable", "isSkippable", reader),
                children = children as List<OnboardingProfileElementChild>,
                headline = headline,
                ctaText = ctaText,
            )
        } else {
            // Example: headline and ctaText present but children absent gives mask -1 & ~16 & ~32
            // = -49. Bit 8 stays set, so the constructor substitutes emptyList for children.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: java.lang.reflect.Constructor<OnboardingProfileElement> = this.constructorRef ?: OnboardingProfileElement::class.java.getDeclaredConstructor(ProfileCaptureElementType::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // children may still be null here; when its bit is set, the constructor ignores the
            // passed value and uses the default.
            return localConstructor.newInstance(
                profileElementType ?: throw Util.missingProperty("profileElementType", "profileElementType", reader),
                profileAttributeId,
                isSkippable ?: throw Util.missingProperty("isSkippable", "isSkippable", reader),
                children,
                headline,
                ctaText,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingProfileElement?) {
        // Null is rejected; wrap the adapter with nullSafe to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in this fixed order regardless of the order they arrived in.
        writer.beginObject()
        writer.name("profileElementType")
        profileCaptureElementTypeAdapter.toJson(writer, value_.profileElementType)
        writer.name("profileAttributeId")
        nullableIntAdapter.toJson(writer, value_.profileAttributeId)
        writer.name("isSkippable")
        booleanAdapter.toJson(writer, value_.isSkippable)
        writer.name("children")
        // children is a non-null list, possibly empty, so it is always written as a JSON array.
        listOfOnboardingProfileElementChildAdapter.toJson(writer, value_.children)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }
}
