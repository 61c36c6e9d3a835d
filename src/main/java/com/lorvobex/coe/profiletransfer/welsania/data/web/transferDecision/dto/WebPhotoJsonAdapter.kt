/*
 * Converts a JSON photo object with caption, url and metadata to and from WebPhoto. url is
 * required and must be non-null, while caption and metadata are optional. fromJson tracks in a
 * bitmask whether each optional property was read. If both were read, it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin synthetic defaults constructor, found once
 * by reflection and cached, so absent optional properties take their declared defaults. The
 * metadata value goes to a WebPhotoMetadata adapter obtained from the Moshi instance.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringBuilders
import java.lang.reflect.Constructor

/**
 * JSON adapter for [WebPhoto].
 */
class WebPhotoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebPhoto>() {
    /**
     * Lazily cached defaults constructor. It is volatile so that other threads see it once it is
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<WebPhoto>? = null

    /**
     * Indices 0, 1 and 2 map to caption, url and metadata. Their positions also fix the mask bits
     * 0x1 and 0x4; url's bit 0x2 is never cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "url", "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "caption", "adapter(...)")
    /**
     * A separate non-null adapter for url; a null from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "url", "adapter(...)")
    private val nullableWebPhotoMetadataAdapter: JsonAdapter<WebPhotoMetadata?> =
        MoshiAdapters.adapter(moshi, WebPhotoMetadata::class.java, "metadata", "adapter(...)")

    override fun toString(): String = StringBuilders.build(30, "GeneratedJsonAdapter(WebPhoto)")

    /**
     * A JSON null caption or metadata is stored and clears its bit, so the null overrides any
     * default.
     */
    override fun fromJson(reader: JsonReader): WebPhoto {
        var caption: String? = null
        var url: String? = null
        var metadata: WebPhotoMetadata? = null
        // Each cleared bit marks an optional property that was read; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // url clears no bit because it must always be supplied. Its absence is checked
                // after the object closes.
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    metadata = nullableWebPhotoMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -6 is -1 with 0x1 and 0x4 cleared, meaning both caption and metadata were present. For
        // example, a body with only url keeps mask0 at -1 and takes the reflective path.
        if (mask0 == -6) {
            return WebPhoto(
                caption = caption,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                metadata = metadata,
            )
        }
        // The parameter types must follow WebPhoto's constructor order, then the Int mask, then
        // the DefaultConstructorMarker type. Any change to WebPhoto's constructor needs the same
        // change here.
        val localConstructor: Constructor<WebPhoto> =
            this.constructorRef ?: WebPhoto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                WebPhotoMetadata::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // url is checked again because this path also needs it non-null. The trailing null is the
        // marker argument.
        return localConstructor.newInstance(
            caption,
            url ?: throw Util.missingProperty("url", "url", reader),
            metadata,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: WebPhoto?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, `value_`.caption)
        writer.name("url")
        stringAdapter.toJson(writer, `value_`.url)
        writer.name("metadata")
        nullableWebPhotoMetadataAdapter.toJson(writer, `value_`.metadata)
        writer.endObject()
    }
}
