package com.aa.swipe.network.domains.infrastructure.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer

/**
 * Base class for Moshi JsonAdapters that need to handle the ingestion
 * of application configuration values.
 *
 * :param [appId] Name of the application.
 * :param [T] Type of the object used for handling the parsing of the JSON
 * data.
 */
abstract class AppIdBaseAdapter<T>(
    private val appId: String,
) : JsonAdapter<T> {

    /**
     * Built once per adapter; selectName then matches only the appId key and treats every other
     * key as unknown.
     */
    private val appIdKey: JsonReader.Options by lazy { JsonReader.Options.of(appId) }

    /**
     * Moshi post processing method to create the object [T] from a JSON string
     * retrieved from the server.
     *
     * :param [value] JSON-string.
     * :return an instance of [T]. If the string is null or holds no value
     * for the application, then a new object will be instantiated by calling
     * [createDefault].
     */
    @FromJson
    fun fromJson(
        value: String?,
    ): T {
        if (value == null) {
            return createDefault()
        }
        // The value is a JSON object carried inside a string, e.g.
        // {"<appId>":{...},"other":{...}}, so it is parsed again with a second reader.
        val inputJson = JsonReader.of(Buffer().writeUtf8(value))
        inputJson.beginObject()
        var initialValue: T? = null
        while (inputJson.hasNext()) {
            when (inputJson.selectName(appIdKey)) {
                // If appId appears more than once, the last occurrence wins.
                0 -> initialValue = readValue(inputJson)
                else -> {
                    inputJson.skipName()
                    inputJson.skipValue()
                }
            }
        }
        inputJson.endObject()
        return initialValue ?: createDefault()
    }

    /**
     * Moshi post processing method to convert the [value] into a JSON object
     * that the server expects.
     *
     * :param [writer] Outgoing JSON being generated.
     * :param [value] Data needing to be sent to the server.
     */
    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: T?,
    ) {
        // Writes a nested object, e.g. {"<appId>":{...}}, rather than a string. A null value still
        // produces the appId key with an empty inner object.
        writer.apply {
            beginObject()
            name(appId)
            beginObject()
            writeValue(this, value)
            endObject()
            endObject()
        }
    }

    /**
     * Creates an instance of [T] when there is not enough information to
     * build the object.
     */
    abstract fun createDefault(): T

    /**
     * Parses the contents of [reader] and builds an instance of [T].
     *
     * :param [reader] Content to be parsed.
     * :return a valid instance of [T].
     */
    abstract fun readValue(
        reader: JsonReader,
    ) : T

    /**
     * Writes elements of [T] to [writer].
     */
    abstract fun writeValue(
        writer: JsonWriter,
        value: T?,
    )

    /**
     * Writes [key] and [value] only when [value] is not null.
     */
    fun JsonWriter.writeOptionalString(
        key: String,
        value: String?,
    ) {
        value?.let {
            name(key)
            this.value(it)
        }
    }
}
