/*
 * Converts WebTransferDecisionRequest to and from a JSON object that holds a required "general"
 * object and an optional, nullable "sensitive" object, each handled by its own adapter from the
 * Moshi instance. There is no mask or defaults constructor: fromJson builds the request directly
 * once the object is closed.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

public class WebTransferDecisionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<WebTransferDecisionRequest>() {
    private val options: Options = Options.of("general", "sensitive")

    private val webGeneralFactorsAdapter: JsonAdapter<WebGeneralFactors> =
            MoshiAdapters.adapter(moshi, WebGeneralFactors::class.java, "general", "adapter(...)")

    private val nullableWebSensitiveFactorsAdapter: JsonAdapter<WebSensitiveFactors?> =
            MoshiAdapters.adapter(moshi, WebSensitiveFactors::class.java,
            "sensitive", "adapter(...)")

    public override fun toString(): String = StringLookup.lookup(48,
            "GeneratedJsonAdapter(WebTransferDecisionRequest)")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): WebTransferDecisionRequest {
        var general: WebGeneralFactors? = null
        var sensitive: WebSensitiveFactors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for general throws here, while an absent general throws later
                // through Util.missingProperty, so the two cases give different errors.
                0 -> general = webGeneralFactorsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("general", "general", reader)
                // A missing key and an explicit null both leave sensitive null.
                1 -> sensitive = nullableWebSensitiveFactorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebTransferDecisionRequest(
                general = general ?: throw Util.missingProperty("general", "general", reader),
                sensitive = sensitive
                )
    }

    /**
     * Writes both keys; sensitive may be null and is passed unchanged to the nullable adapter.
     */
    public override fun toJson(writer: JsonWriter, `value`: WebTransferDecisionRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("general")
        webGeneralFactorsAdapter.toJson(writer, `value`.general)
        writer.name("sensitive")
        nullableWebSensitiveFactorsAdapter.toJson(writer, `value`.sensitive)
        writer.endObject()
    }
}
