/*
 * Converts JSON objects with six location keys to Location and back, sharing one nullable Double
 * adapter for the coordinates and one nullable String adapter for the text fields. fromJson reads
 * each known key into a local, skips unknown keys, and lets a repeated key overwrite its earlier
 * value. It then creates a Location with its no-argument constructor and assigns all six
 * properties. toJson writes the same six names, passing possibly null values to the same adapters.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    /**
     * Each name's index must match its branch in fromJson, from 0 for latitude to 5 for zipCode;
     * -1 means a name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "city", "country", "stateProvince", "zipCode")

    /**
     * Serves both latitude and longitude; the boxed Double type lets the adapter return null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Shared by city, country, stateProvince and zipCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "city")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        // An absent key keeps its start value, null, which is also Location's field default.
        var latitude: Double? = null
        var longitude: Double? = null
        var city: String? = null
        var country: String? = null
        var stateProvince: String? = null
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here.
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    // If a key appears twice, the later value replaces the earlier one.
                    city = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    stateProvince = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Location is a Java class with only its no-argument constructor, so a missing key is not
        // told apart from a present one.
        return Location().also {
            // Every setter runs, even for keys absent from the JSON, in which case it receives
            // null.
            it.latitude = latitude
            it.longitude = longitude
            it.city = city
            it.country = country
            it.stateProvince = stateProvince
            it.zipCode = zipCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        // A null value throws; wrap the adapter with nullSafe() to write a nullable Location.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written match the names in options, so output from this method uses the keys
        // that fromJson reads.
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("stateProvince")
        nullableStringAdapter.toJson(writer, value_.stateProvince)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
