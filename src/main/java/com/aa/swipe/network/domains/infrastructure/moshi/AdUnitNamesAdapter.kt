/*
 * Reads and writes the Google ad unit ids stored under this app's key in the configuration JSON.
 * AppIdBaseAdapter finds the appId entry and passes its nested object to readValue. On output it
 * wraps whatever writeValue emits in an object keyed by appId. readValue maps the keys swiper,
 * banner, boost and super to the matching fields and skips all others, so a missing key leaves its
 * field null.
 */
package com.aa.swipe.network.domains.infrastructure.moshi

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.config.GoogleAdUnitIds

class AdUnitNamesAdapter(
    appId: String,
) : AppIdBaseAdapter<GoogleAdUnitIds>(appId = appId) {

    private val adUnitNames: JsonReader.Options by lazy {
        JsonReader.Options.of(
            KEY_SWIPER,
            KEY_BANNER,
            KEY_BOOST,
            KEY_SUPER,
        )
    }

    override fun createDefault() = GoogleAdUnitIds()

    override fun readValue(reader: JsonReader): GoogleAdUnitIds {
        var partialSwiper: String? = null
        var partialBanner: String? = null
        var partialBoost: String? = null
        var partialSuper: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                // The index follows the key order in adUnitNames; for example {"boost":"b","x":1}
                // sets only partialBoost to "b" and skips x.
                when (selectName(adUnitNames)) {
                    0 -> partialSwiper = nextString()
                    1 -> partialBanner = nextString()
                    2 -> partialBoost = nextString()
                    3 -> partialSuper = nextString()
                    else -> {
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
        }
        return GoogleAdUnitIds(
            swiperAdUnit = partialSwiper,
            bannerAdUnit = partialBanner,
            boostAdUnit = partialBoost,
            superAdUnit = partialSuper,
        )
    }

    override fun writeValue(
        writer: JsonWriter,
        value: GoogleAdUnitIds?,
    ) {
        with(writer) {
            // Null fields, or a null value, write nothing, so the nested object can end up empty.
            writeOptionalString(KEY_SWIPER, value?.swiperAdUnit)
            writeOptionalString(KEY_BANNER, value?.bannerAdUnit)
            writeOptionalString(KEY_BOOST, value?.boostAdUnit)
            writeOptionalString(KEY_SUPER, value?.superAdUnit)
        }
    }

    companion object {
        private const val KEY_SWIPER = "swiper"
        private const val KEY_BANNER = "banner"
        private const val KEY_BOOST = "boost"
        private const val KEY_SUPER = "super"
    }
}
