/*
 * Converts InterstitialDto to and from a JSON object with eight optional keys. The content array
 * is read and written element by element through the adapter Moshi provides for
 * InterstitialContentDto, so nested content follows that adapter's rules. fromJson tracks present
 * keys in a bit mask. It builds the object directly when all eight appear, and otherwise uses a
 * reflective default-argument constructor cached in constructorRef. Because every InterstitialDto
 * parameter defaults to null, an absent key and an explicit null both end up as null, and toJson
 * passes all eight names to the writer in declaration order.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import displaytemplate.DisplayTemplateDto
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [InterstitialDto].
 */
class InterstitialDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InterstitialDto>() {
    /**
     * selectName returns the position in this list, and branch n of fromJson clears bit 1 shl n.
     * Inserting or reordering a name therefore shifts both the branch and the mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description", "displayTemplate", "siteCode",
            "clientConditions", "fullScreen", "background",
            "title", "content",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableDisplayTemplateDtoAdapter: JsonAdapter<DisplayTemplateDto?> =
        moshi.adapter(DisplayTemplateDto::class.java, emptySet(), "displayTemplate")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "siteCode")
    private val nullableClientConditionsDtoAdapter: JsonAdapter<ClientConditionsDto?> =
        moshi.adapter(ClientConditionsDto::class.java, emptySet(), "clientConditions")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fullScreen")
    private val nullableBackgroundDtoAdapter: JsonAdapter<BackgroundDto?> =
        moshi.adapter(BackgroundDto::class.java, emptySet(), "background")
    private val nullableTitleDtoAdapter: JsonAdapter<TitleDto?> =
        moshi.adapter(TitleDto::class.java, emptySet(), "title")
    /**
     * Built from a parameterized List<InterstitialContentDto> so each element is decoded by the
     * element adapter; a JSON null for content yields null, not an empty list.
     */
    private val nullableListOfInterstitialContentDtoAdapter:
        JsonAdapter<List<InterstitialContentDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InterstitialContentDto::class.java),
            emptySet(),
            "content",
        )

    /**
     * Holds the reflective constructor once the first incomplete object has been read. Volatile
     * publication lets other threads reuse it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InterstitialDto>? = null

    override fun fromJson(reader: JsonReader): InterstitialDto {
        reader.beginObject()
        // Starts with every bit set; bits 0 to 7 are cleared as description through content are
        // found, leaving set bits to mark the parameters that take their defaults.
        var mask = -1
        var description: String? = null
        var displayTemplate: DisplayTemplateDto? = null
        var siteCode: Int? = null
        var clientConditions: ClientConditionsDto? = null
        var fullScreen: Boolean? = null
        var background: BackgroundDto? = null
        var title: TitleDto? = null
        var content: List<InterstitialContentDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    // An exception from a delegate adapter leaves fromJson at once; no partial
                    // InterstitialDto is returned.
                    displayTemplate = nullableDisplayTemplateDtoAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    siteCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    clientConditions = nullableClientConditionsDtoAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    // A JSON null for fullScreen stays null and still clears bit 16, like any key
                    // that is present.
                    fullScreen = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }

                5 -> {
                    background = nullableBackgroundDtoAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }

                6 -> {
                    title = nullableTitleDtoAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }

                7 -> {
                    // content clears bit 7 (value 128), the highest bit this adapter uses.
                    content = nullableListOfInterstitialContentDtoAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, reached only when all eight keys appeared at
        // least once. Example: {"siteCode":3,"content":[]} gives -1 and not 4 and not 128 = -133,
        // so the reflective path runs and the other six parameters fall back to their null
        // defaults.
        if (mask == -256) {
            return InterstitialDto(
                description = description,
                displayTemplate = displayTemplate,
                siteCode = siteCode,
                clientConditions = clientConditions,
                fullScreen = fullScreen,
                background = background,
                title = title,
                content = content,
            )
        }
        // Matches the constructor variant that takes the eight property types, an int mask and a
        // DefaultConstructorMarker; the boxed Int and Boolean classes must match the nullable
        // parameter types.
        var ctor = constructorRef
        if (ctor == null) {
            @Suppress("UNCHECKED_CAST")
            ctor =
                InterstitialDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    DisplayTemplateDto::class.java,
                    Int::class.javaObjectType,
                    ClientConditionsDto::class.java,
                    Boolean::class.javaObjectType,
                    BackgroundDto::class.java,
                    TitleDto::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            constructorRef = ctor
        }
        // mask is passed unchanged so the constructor knows which arguments to replace with
        // defaults; the final null fills the marker slot.
        return ctor.newInstance(
            description,
            displayTemplate,
            siteCode,
            clientConditions,
            fullScreen,
            background,
            title,
            content,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InterstitialDto?,
    ) {
        // Throws rather than writing JSON null; wrap with nullSafe to allow a null
        // InterstitialDto.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in declaration order whatever order the input had; null values are
        // dropped or kept according to the writer's serializeNulls setting.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("displayTemplate")
        nullableDisplayTemplateDtoAdapter.toJson(writer, value_.displayTemplate)
        writer.name("siteCode")
        nullableIntAdapter.toJson(writer, value_.siteCode)
        writer.name("clientConditions")
        nullableClientConditionsDtoAdapter.toJson(writer, value_.clientConditions)
        writer.name("fullScreen")
        nullableBooleanAdapter.toJson(writer, value_.fullScreen)
        writer.name("background")
        nullableBackgroundDtoAdapter.toJson(writer, value_.background)
        writer.name("title")
        nullableTitleDtoAdapter.toJson(writer, value_.title)
        writer.name("content")
        // Each list element is written through the InterstitialContentDto adapter Moshi resolved
        // for the list type.
        nullableListOfInterstitialContentDtoAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InterstitialDto)"
}
