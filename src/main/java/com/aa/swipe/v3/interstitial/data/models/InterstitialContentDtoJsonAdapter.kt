/*
 * Reads and writes InterstitialContentDto as a JSON object with seven optional keys, passing each
 * value to a nullable adapter for its type obtained from the Moshi instance given to the
 * constructor. fromJson records which keys appeared in a bit mask. When all seven appeared, it
 * calls the constructor directly; otherwise it passes the mask to a reflectively found
 * default-argument constructor, cached in constructorRef so the lookup runs once per adapter.
 * toJson writes the seven names in a fixed order and refuses a null object, and beginObject
 * likewise rejects a JSON null in place of the whole object on read.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard.RateCardTypeDto

/**
 * JsonAdapter for [InterstitialContentDto].
 */
class InterstitialContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InterstitialContentDto>() {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the branches of fromJson and with the bit each branch clears (index n clears bit 1 shl
     * n).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ordinal", "background", "timer", "title",
            "list", "rateCardType", "buttons",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ordinal")
    private val nullableBackgroundDtoAdapter: JsonAdapter<BackgroundDto?> =
        moshi.adapter(BackgroundDto::class.java, emptySet(), "background")
    private val nullableTimerDtoAdapter: JsonAdapter<TimerDto?> =
        moshi.adapter(TimerDto::class.java, emptySet(), "timer")
    private val nullableTitleDtoAdapter: JsonAdapter<TitleDto?> =
        moshi.adapter(TitleDto::class.java, emptySet(), "title")
    private val nullableListDtoAdapter: JsonAdapter<ListDto?> =
        moshi.adapter(ListDto::class.java, emptySet(), "list")
    private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardTypeDto?> =
        moshi.adapter(RateCardTypeDto::class.java, emptySet(), "rateCardType")
    /**
     * A parameterized List<ButtonDto> type lets Moshi decode each array element with the ButtonDto
     * adapter; a raw List class would lose the element type.
     */
    private val nullableListOfButtonDtoAdapter: JsonAdapter<List<ButtonDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ButtonDto::class.java),
            emptySet(),
            "buttons",
        )

    /**
     * Caches the reflective constructor for the partial-object path. Volatile so one thread's
     * write is seen by others; two threads racing may both look it up, and the later write just
     * replaces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InterstitialContentDto>? = null

    override fun fromJson(reader: JsonReader): InterstitialContentDto {
        reader.beginObject()
        // All 32 bits start set; a bit still set at the end marks a parameter that should take its
        // default, with bits 0 to 6 following the order of options.
        var mask = -1
        var ordinal: Int? = null
        var background: BackgroundDto? = null
        var timer: TimerDto? = null
        var title: TitleDto? = null
        var list: ListDto? = null
        var rateCardType: RateCardTypeDto? = null
        var buttons: List<ButtonDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is consumed together with its whole value, so parsing
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on instead of
                    // the default; a repeated key overwrites the earlier value.
                    ordinal = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    background = nullableBackgroundDtoAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    timer = nullableTimerDtoAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    title = nullableTitleDtoAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    list = nullableListDtoAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }

                5 -> {
                    rateCardType = nullableRateCardTypeDtoAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }

                6 -> {
                    buttons = nullableListOfButtonDtoAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, so this holds only when every key was present.
        // Example: an object with only title and buttons leaves mask = -1 and not 8 and not 64 =
        // -73, which falls through to the reflective path.
        if (mask == -128) {
            return InterstitialContentDto(
                ordinal = ordinal,
                background = background,
                timer = timer,
                title = title,
                list = list,
                rateCardType = rateCardType,
                buttons = buttons,
            )
        }
        // Looks up the constructor variant that takes the seven values, then the mask as a
        // primitive int, then a DefaultConstructorMarker; it applies the default for each
        // parameter whose mask bit is still set.
        var ctor = constructorRef
        if (ctor == null) {
            @Suppress("UNCHECKED_CAST")
            ctor =
                InterstitialContentDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    BackgroundDto::class.java,
                    TimerDto::class.java,
                    TitleDto::class.java,
                    ListDto::class.java,
                    RateCardTypeDto::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            constructorRef = ctor
        }
        // The mask goes in unchanged, and the trailing null fills the marker parameter.
        return ctor.newInstance(
            ordinal,
            background,
            timer,
            title,
            list,
            rateCardType,
            buttons,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InterstitialContentDto?,
    ) {
        // Throws rather than writing JSON null; callers must wrap this adapter with nullSafe to
        // write a null object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("ordinal")
        nullableIntAdapter.toJson(writer, value_.ordinal)
        writer.name("background")
        nullableBackgroundDtoAdapter.toJson(writer, value_.background)
        writer.name("timer")
        nullableTimerDtoAdapter.toJson(writer, value_.timer)
        writer.name("title")
        nullableTitleDtoAdapter.toJson(writer, value_.title)
        writer.name("list")
        nullableListDtoAdapter.toJson(writer, value_.list)
        writer.name("rateCardType")
        nullableRateCardTypeDtoAdapter.toJson(writer, value_.rateCardType)
        writer.name("buttons")
        nullableListOfButtonDtoAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InterstitialContentDto)"
}
