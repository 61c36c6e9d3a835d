/*
 * Converts InterstitialsResponseDto to and from JSON with Moshi, using the same pattern as the
 * request adapter but with a single key. fromJson reads the list through a parameterised List
 * delegate and uses a one-bit mask to record whether the key appeared. It builds the object with
 * the primary constructor when the key was present, or otherwise with a cached reflective defaults
 * constructor. toJson writes the single key.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InterstitialsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterstitialsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("interstitials")

    /**
     * Types.newParameterizedType builds the List<InterstitialDto> type at runtime, because a
     * Kotlin class literal cannot carry the element type argument.
     */
    private val nullableListOfInterstitialDtoAdapter: JsonAdapter<List<InterstitialDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InterstitialDto::class.java),
            emptySet(),
            "interstitials"
        )

    @Volatile
    private var constructorRef: Constructor<InterstitialsResponseDto>? = null

    override fun fromJson(reader: JsonReader): InterstitialsResponseDto {
        var interstitials: List<InterstitialDto>? = null
        // Bit cleared once "interstitials" was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    interstitials = nullableListOfInterstitialDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object containing the key leaves mask0 at -2, which equals 0x1.inv(),
        // while an empty object {} leaves it at -1 and falls through to the constructor path.
        if (mask0 == 0x1.inv()) {
            return InterstitialsResponseDto(interstitials = interstitials)
        }
        // A missing parameter takes its default through the synthetic defaults constructor
        val localConstructor: Constructor<InterstitialsResponseDto> =
            this.constructorRef ?: InterstitialsResponseDto::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is -1, so bit 0 is set and the constructor substitutes the declared default
        // for interstitials.
        return localConstructor.newInstance(interstitials, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: InterstitialsResponseDto?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interstitials")
        nullableListOfInterstitialDtoAdapter.toJson(writer, value.interstitials)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("InterstitialsResponseDto").append(')')
        }
}
