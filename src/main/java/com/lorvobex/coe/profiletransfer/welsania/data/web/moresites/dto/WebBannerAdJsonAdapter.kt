/*
 * Reads and writes WebBannerAd as a JSON object with composite and target_route keys, each decoded
 * by a Moshi-provided adapter for its type (Path and String). Keys may arrive in any order and
 * unknown ones are skipped. Both keys must be present and non-null or reading fails, and writing
 * always emits both in the fixed order composite then target_route.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.nio.file.Path

import com.squareup.moshi.internal.Util

public class WebBannerAdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebBannerAd>() {
  /**
   * The positions here are the case numbers in fromJson's when, so reordering the names means
   * renumbering the cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("composite", "target_route")

  private val pathAdapter: JsonAdapter<Path> = moshi.adapter<Path>(Path::class.java, emptySet(),
      "composite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "targetRoute")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WebBannerAd").append(')') }

  public override fun fromJson(reader: JsonReader): WebBannerAd {
    var composite: Path? = null
    var targetRoute: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> composite = pathAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("composite", "composite", reader)
        // Duplicate keys simply overwrite, so two target_route entries leave the second string.
        1 -> targetRoute = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetRoute", "target_route", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when both keys are missing the error names composite.
    return WebBannerAd(
        composite = composite ?: throw Util.missingProperty("composite", "composite", reader),
        targetRoute = targetRoute ?: throw Util.missingProperty("targetRoute", "target_route",
            reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: WebBannerAd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("composite")
    pathAdapter.toJson(writer, value_.composite)
    writer.name("target_route")
    stringAdapter.toJson(writer, value_.targetRoute)
    writer.endObject()
  }
}
