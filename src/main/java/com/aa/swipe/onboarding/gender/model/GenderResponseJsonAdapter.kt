/*
 * Converts GenderResponse to and from a JSON object whose genders and genderIdentities keys both
 * hold lists of GenderIdentity, decoded through one shared list adapter; the genderIdentities key
 * maps to the identities property. Each key that is read clears its bit in a mask. Only when both
 * keys were read is the constructor called directly; otherwise a cached reflective defaults
 * constructor lets the missing property take its default.
 */
package com.aa.swipe.onboarding.gender.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenderResponse>() {
  /**
   * Index 1, genderIdentities, fills the identities property, so the JSON key and the property
   * name differ.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("genders", "genderIdentities")

  private val listOfGenderIdentityAdapter: JsonAdapter<List<GenderIdentity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenderIdentity::class.java),
          emptySet(), "genders")

  @Volatile
  private var constructorRef: Constructor<GenderResponse>? = null

  override fun fromJson(reader: JsonReader): GenderResponse {
    reader.beginObject()
    // Bit 0 tracks genders and bit 1 tracks identities; a set bit tells the defaults constructor
    // to use that parameter's default.
    var _mask0 = -1
    var genders: List<GenderIdentity>? = null
    var identities: List<GenderIdentity>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          genders = listOfGenderIdentityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("genders", "genders", reader)
          _mask0 = _mask0 and 0x00000001.inv()
        }
        1 -> {
          identities = listOfGenderIdentityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identities", "genderIdentities", reader)
          _mask0 = _mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so both lists were read and are non-null here.
    if (_mask0 == -4) {

      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return GenderResponse(
          genders = genders as List<GenderIdentity>,
          identities = identities as List<GenderIdentity>
      )
    }

    @Suppress("DEPRECATION")
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = GenderResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    }
    // Example: if only genders is present the mask is -2, so identities takes its declared default
    // and the null passed for it is not used.
    return constructorRef!!.newInstance(
        genders,
        identities,
        _mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("genders")
    listOfGenderIdentityAdapter.toJson(writer, value_.genders)
    writer.name("genderIdentities")
    listOfGenderIdentityAdapter.toJson(writer, value_.identities)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GenderResponse").append(')') }
}
