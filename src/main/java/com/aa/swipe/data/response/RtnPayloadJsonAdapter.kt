/*
 * Converts RtnPayload objects to and from JSON whose capitalised keys Connection, Message and Like
 * map to the properties connection, message and like. Every value goes through a nullable adapter
 * from Moshi, so JSON null is accepted for all three. fromJson records in a three-bit mask which
 * keys appeared. When any key is missing, it builds the object through a cached reflective
 * defaults constructor so that property keeps its default.
 */
package com.aa.swipe.data.response

import com.aa.swipe.network.domains.interactions.model.Connection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RtnPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<RtnPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Connection", "Message", "Like")

    private val nullableConnectionAdapter: JsonAdapter<Connection?> = moshi.adapter<Connection?>(
            Connection::class.java, emptySet(), "connection")

    private val nullableWebsyncMessageAdapter: JsonAdapter<WebsyncMessage?> =
            moshi.adapter<WebsyncMessage?>(WebsyncMessage::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "like")

    @Volatile
    private var constructorRef: Constructor<RtnPayload>? = null

    override fun fromJson(reader: JsonReader): RtnPayload {
        var connection: Connection? = null
        var message: WebsyncMessage? = null
        var like: String? = null
        // Bits 0, 1 and 2 stand for connection, message and like. A set bit means that key was not
        // seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    connection = nullableConnectionAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so an explicit null overrides the
                    // default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = nullableWebsyncMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    like = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared, meaning all three keys were present. Example:
        // JSON with only Connection and Like gives 0xfffffffa, so message takes its default
        // through the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return RtnPayload(
                    connection = connection,
                    message = message,
                    like = like
            )
        } else {
            // The defaults constructor takes the three property types, the int mask and the
            // marker, and it is cached after the first lookup.
            val localConstructor: Constructor<RtnPayload> = this.constructorRef ?:
                    RtnPayload::class.java.getDeclaredConstructor(Connection::class.java,
                    WebsyncMessage::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which positions use defaults, and null fills the marker
            // slot.
            return localConstructor.newInstance(connection, message, like, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RtnPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the same capitalised keys that fromJson reads, always all three and in this
        // order.
        writer.name("Connection")
        nullableConnectionAdapter.toJson(writer, value_.connection)
        writer.name("Message")
        nullableWebsyncMessageAdapter.toJson(writer, value_.message)
        writer.name("Like")
        nullableStringAdapter.toJson(writer, value_.like)
        writer.endObject()
    }

    /**
     * The capacity 32 equals the length of the returned text.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RtnPayload").append(')')
    }
}
