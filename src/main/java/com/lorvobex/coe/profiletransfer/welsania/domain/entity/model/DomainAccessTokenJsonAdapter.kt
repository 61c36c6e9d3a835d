/*
 * Converts a DomainAccessToken to and from a JSON object with two required keys, "jwt" and
 * "createdAt", handing each value to its own Moshi adapter field. fromJson accepts the keys in any
 * order, skips unknown ones and builds the token only after the closing brace. toJson writes both
 * keys in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class DomainAccessTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainAccessToken>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jwt", "createdAt")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "jwt", "adapter(...)")

  private val instantAdapter: JsonAdapter<Instant> = MoshiAdapters.adapter(moshi, Instant::class.java, "createdAt", "adapter(...)")

  override fun toString(): String = StringLookup.build(39, "GeneratedJsonAdapter(DomainAccessToken)")

  override fun fromJson(reader: JsonReader): DomainAccessToken {
    reader.beginObject()
    var jwt: String? = null
    var createdAt: Instant? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key with an explicit JSON null throws at
      // once, while a key that never appears throws only after endObject.
      when (reader.selectName(options)) {
        0 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
        1 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"jwt":"a"} gets here with createdAt still null and throws missingProperty for
    // "createdAt".
    return DomainAccessToken(
      jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader),
      createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DomainAccessToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    stringAdapter.toJson(writer, value_.jwt)
    writer.name("createdAt")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
