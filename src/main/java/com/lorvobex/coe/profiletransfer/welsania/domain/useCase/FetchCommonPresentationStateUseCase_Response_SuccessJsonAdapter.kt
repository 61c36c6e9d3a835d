/*
 * Maps FetchCommonPresentationStateUseCase.Response.Success to and from a JSON object with brand,
 * locale, baseUrl and platform keys. Each key has its own adapter, resolved once from the given
 * Moshi at construction, so the Locale and HttpUrl formats are whatever that Moshi supplies.
 * Parsing fills four nullable locals in any key order and builds the result only after the object
 * closes, so all four keys are required and none may be null. Writing emits the keys in a fixed
 * order.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.lorvobex.coe.profiletransfer.welsania.Brand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okhttp3.HttpUrl
import java.util.Locale

@OptIn(ExperimentalStdlibApi::class)
@Suppress(
    names = [
        "DEPRECATION",
        "DEPRECATION_ERROR",
        "RedundantVisibilityModifier",
        "UNCHECKED_CAST",
        "RemoveRedundantQualifierName",
        "UnusedImport",
        "REDUNDANT_PROJECTION",
        "LocalVariableName"
    ]
)
public class FetchCommonPresentationStateUseCase_Response_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchCommonPresentationStateUseCase.Response.Success>() {
    /**
     * selectName maps these keys to indices 0 to 3 in this order, and the when branches in
     * fromJson rely on it, so reordering one list without the other would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brand", "locale", "baseUrl", "platform")

    private val brandAdapter: JsonAdapter<Brand> = moshi.adapter<Brand>(Brand::class.java,
        emptySet(), "brand")

    private val localeAdapter: JsonAdapter<Locale> = moshi.adapter<Locale>(Locale::class.java,
        emptySet(), "locale")

    private val httpUrlAdapter: JsonAdapter<HttpUrl> = moshi.adapter<HttpUrl>(HttpUrl::class.java,
        emptySet(), "baseUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "platform")

    /**
     * Capacity 74 is the 21-character prefix, plus the 52-character type name, plus the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("FetchCommonPresentationStateUseCase.Response.Success").append(')')
    }

    public override fun fromJson(reader: JsonReader): FetchCommonPresentationStateUseCase.Response.Success
    {
        var brand: Brand? = null
        var locale: Locale? = null
        var baseUrl: HttpUrl? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order because each branch fills only its own local; an
                // explicit null throws at once, and a repeated key keeps its last value.
                0 -> brand = brandAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("brand", "brand", reader)
                1 -> locale = localeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locale", "locale", reader)
                2 -> baseUrl = httpUrlAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("baseUrl", "baseUrl", reader)
                3 -> platform = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("platform", "platform", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in declaration order, so when several are missing, the exception
        // names brand first, then locale, baseUrl and platform.
        return FetchCommonPresentationStateUseCase.Response.Success(
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FetchCommonPresentationStateUseCase.Response.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brand")
        brandAdapter.toJson(writer, value_.brand)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("baseUrl")
        httpUrlAdapter.toJson(writer, value_.baseUrl)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
