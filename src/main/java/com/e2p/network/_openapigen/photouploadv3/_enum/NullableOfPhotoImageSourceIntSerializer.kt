/*
 * Encodes NullableOfPhotoImageSource as its int code. Decodes by matching that int against each
 * constant's value and returns null when no constant matches.
 */
package com.e2p.network._openapigen.photouploadv3._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableOfPhotoImageSourceIntSerializer : KSerializer<NullableOfPhotoImageSource?> {
  /**
   * The serial name is the simple class name with "Int" appended, giving
   * "NullableOfPhotoImageSourceInt".
   */
  override val descriptor = PrimitiveSerialDescriptor("${NullableOfPhotoImageSource::class.java.simpleName}Int", PrimitiveKind.INT)

  override fun serialize(encoder: Encoder, value: NullableOfPhotoImageSource?) {
    // The value is written only when it is non-null; for a null value the encoder receives
    // nothing.
    if (value != null) encoder.encodeInt((value as IntEnum).value)
  }

  override fun deserialize(decoder: Decoder): NullableOfPhotoImageSource? {
    val value = decoder.decodeInt()

    // For example, 2 returns Crop1x1, while 3 or -1 matches no constant and the method returns
    // null.
    for (item in NullableOfPhotoImageSource.values()) {
      if (item.value == value) return item
    }

    return null
  }
}
