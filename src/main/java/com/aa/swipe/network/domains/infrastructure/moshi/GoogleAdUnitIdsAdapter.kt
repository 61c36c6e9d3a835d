/*
 * Converts ad unit ids to and from JSON in which the four ids sit in an inner object under a key
 * equal to the app id given to the constructor. fromJson parses the given text, reads only that
 * inner object and skips every other key. toJson writes the same nested shape, so its output has
 * the layout fromJson reads. The reader options are built lazily, once per adapter instance.
 */
package com.aa.swipe.network.domains.infrastructure.moshi

import app.moshi.adapter.JsonAdapter
import app.config.GoogleAdUnitIds as AdUnitIds
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer

class GoogleAdUnitIdsAdapter(private val appId: String) : JsonAdapter<AdUnitIds> {
    /**
     * With a single option, selectName returns 0 for the app id key and -1 for any other key.
     */
    private val appIdKey: JsonReader.Options by lazy { JsonReader.Options.of(appId) }

    private val adUnitNames: JsonReader.Options by lazy {
        // The order fixes the indices matched below: swiper 0, banner 1, boost 2, super 3.
        // Reordering these names swaps the fields.
        JsonReader.Options.of(KEY_SWIPER, KEY_BANNER, KEY_BOOST, KEY_SUPER)
    }

    companion object {
        private const val KEY_SWIPER = "swiper"
        private const val KEY_BANNER = "banner"
        private const val KEY_BOOST = "boost"
        private const val KEY_SUPER = "super"
    }

    @FromJson
    fun fromJson(value: String?): AdUnitIds {
        // Null input gives a default-constructed AdUnitIds, and no parsing happens.
        if (value == null) return AdUnitIds()

        val reader = JsonReader.of(Buffer().writeUtf8(value))

        reader.beginObject()

        var swiper: String? = null
        var banner: String? = null
        var boost: String? = null
        var superAdUnit: String? = null

        // The ad unit ids are nested under an object keyed by the app id
        while (reader.hasNext()) {
            when (reader.selectName(appIdKey)) {
                0 -> {
                    reader.beginObject()

                    while (reader.hasNext()) {
                        val selectName = reader.selectName(adUnitNames)

                        when (selectName) {
                            // nextString throws if the value is JSON null or an object.
                            0 -> swiper = reader.nextString()
                            1 -> banner = reader.nextString()
                            2 -> boost = reader.nextString()
                            3 -> superAdUnit = reader.nextString()
                            else -> { // Unknown name, skip it
                                // An unmatched name is left unread by selectName, so skipName must
                                // run before skipValue.
                                reader.skipName()
                                reader.skipValue()
                            }
                        }
                    }

                    reader.endObject()
                }

                else -> { // Unknown name, skip it
                    // If the app id key repeats, its inner object is read again and later ids
                    // overwrite earlier ones.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()


        // If the app id key was absent, all four ids are still null here.
        return AdUnitIds(
            swiper,
            banner,
            boost,
            superAdUnit
        )
    }

    private fun JsonWriter.writeOptionalField(key: String, field: String?) {
        // Null ids are left out, not written as JSON null.
        if (field != null) {
            this.name(key)
            this.value(field)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: AdUnitIds?) {
        // A null value still writes the app id key with an empty inner object. A value with only
        // swiper "a" gives {appId: {"swiper": "a"}}.
        writer.beginObject()

        writer.name(appId)

        writer.beginObject()


        writer.writeOptionalField(KEY_SWIPER, value?.swiperAdUnit)
        writer.writeOptionalField(KEY_BANNER, value?.bannerAdUnit)
        writer.writeOptionalField(KEY_BOOST, value?.boostAdUnit)
        writer.writeOptionalField(KEY_SUPER, value?.superAdUnit)

        writer.endObject()

        writer.endObject()
    }
}
