/*
 * Converts a JSON object with required keys "id" and "x509_material" to and from
 * PublicKeyResponse, mapping "x509_material" onto the key property. Each value goes through a
 * delegate adapter fetched once from the Moshi instance, and the response is built only after the
 * closing brace.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.publicKey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.security.interfaces.RSAPublicKey

class PublicKeyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKeyResponse>() {
  /**
   * selectName returns 0 for "id", 1 for "x509_material" and -1 for anything else, and the when
   * branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "x509_material")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id")

  private val rSAPublicKeyAdapter: JsonAdapter<RSAPublicKey> = moshi.adapter(RSAPublicKey::class.java,
      emptySet(), "key")

  /**
   * 39 is the exact length of the built string: 21 for "GeneratedJsonAdapter(", 17 for
   * "PublicKeyResponse" and 1 for ')'.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PublicKeyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PublicKeyResponse {
    var id: String? = null
    var key: RSAPublicKey? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. A JSON null fails right here, while an
        // absent key is reported only after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> {
          key = rSAPublicKeyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("key", "x509_material", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Error messages give the Kotlin name first and the JSON name second, e.g. "key" and
    // "x509_material".
    return PublicKeyResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "x509_material", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PublicKeyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("x509_material")
    rSAPublicKeyAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
