/*
 * Converts a companion ad between JSON and WebCompanionAd, where title, subtitle and assets are
 * required and last_seen is optional. fromJson records in a bit mask whether last_seen appeared.
 * If it did, the plain constructor is called. If not, the Kotlin synthetic default-argument
 * constructor is found by reflection, cached, and called, so the class's own default for lastSeen
 * applies. toJson writes all four keys in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.data.device.companionassets.CompanionImageAssets
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class WebCompanionAdJsonAdapter(moshi: Moshi) : JsonAdapter<WebCompanionAd>() {
    @Volatile
    private var constructorRef: Constructor<WebCompanionAd>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "last_seen", "assets")
    /**
     * title and subtitle share this non-null String adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.adapter(moshi, String::class.java, "title", "adapter(...)")
    /**
     * last_seen is the only field read through a nullable adapter, so a JSON null is stored rather
     * than rejected.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        MoshiAdapters.adapter(moshi, Instant::class.java, "lastSeen", "adapter(...)")
    private val companionImageAssetsAdapter: JsonAdapter<CompanionImageAssets> =
        MoshiAdapters.adapter(moshi, CompanionImageAssets::class.java, "assets", "adapter(...)")

    override fun fromJson(reader: JsonReader): WebCompanionAd {
        var title: String? = null
        var subtitle: String? = null
        var lastSeen: Instant? = null
        var assets: CompanionImageAssets? = null
        // Bit 2 is cleared once "last_seen" was read, so its default value is not used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                2 -> {
                    lastSeen = nullableInstantAdapter.fromJson(reader)
                    // Bit 2 stands for the third constructor parameter. It is cleared even when
                    // the value read is JSON null, so an explicit null overrides the class default
                    // while an absent key does not.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> assets = companionImageAssetsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assets", "assets", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is binary …11111011, which is -5. This branch therefore runs
        // exactly when last_seen was present; otherwise mask0 is still -1.
        if (mask0 == -5) {
            return WebCompanionAd(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                lastSeen = lastSeen,
                assets = assets ?: throw Util.missingProperty("assets", "assets", reader),
            )
        }

        // "last_seen" was absent: use the synthetic constructor that applies the default value.
        val localConstructor: Constructor<WebCompanionAd> = this.constructorRef
            ?: WebCompanionAd::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Instant::class.java,
                CompanionImageAssets::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the four values, then the mask and a null marker. With
        // every mask bit set, it substitutes the declared default for each parameter that has one,
        // so the null passed for lastSeen is replaced. The required fields are still checked
        // before the call.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            lastSeen,
            assets ?: throw Util.missingProperty("assets", "assets", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: WebCompanionAd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        // The last_seen name is written even when lastSeen is null. Whether the null reaches the
        // output depends on the writer; if it is dropped, a later fromJson applies the default
        // instead of null.
        writer.name("last_seen")
        nullableInstantAdapter.toJson(writer, value_.lastSeen)
        writer.name("assets")
        companionImageAssetsAdapter.toJson(writer, value_.assets)
        writer.endObject()
    }

    override fun toString(): String = StringLookup.build(36, "GeneratedJsonAdapter(WebCompanionAd)")
}
