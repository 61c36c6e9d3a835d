/*
 * Encodes NullableOfPhotoImageSource2 as its plain int code. Decodes by scanning the constants for
 * a matching code and gives null when none matches.
 */
package com.e2p.network._openapigen.photouploadv3._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableOfPhotoImageSource2IntSerializer : KSerializer<NullableOfPhotoImageSource2?> {
  /**
   * The serial name is the class's simple name plus "Int", giving
   * "NullableOfPhotoImageSource2Int".
   */
  override val descriptor = PrimitiveSerialDescriptor("${NullableOfPhotoImageSource2::class.java.simpleName}Int", PrimitiveKind.INT)

  override fun serialize(encoder: Encoder, value: NullableOfPhotoImageSource2?) {
    // A null value produces no encoder call at all, so neither an int nor a null marker is
    // written.
    if (value != null) encoder.encodeInt((value as IntEnum).value)
  }

  override fun deserialize(decoder: Decoder): NullableOfPhotoImageSource2? {
    val value = decoder.decodeInt()

    // This is a linear search in declaration order: 4 returns Facebook, and 9 falls through every
    // constant to null.
    for (item in NullableOfPhotoImageSource2.values()) {
      if (item.value == value) return item
    }

    return null
  }
}
