/*
 * Writes a NullableOfUserPhotosPhotoAddFailureReason as its int code. Reads one back by finding
 * the first constant whose value equals the decoded int, or null when none does.
 */
package com.e2p.network._openapigen.photouploadv3._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableOfUserPhotosPhotoAddFailureReasonIntSerializer : KSerializer<NullableOfUserPhotosPhotoAddFailureReason?> {
  /**
   * The descriptor's serial name is the simple class name followed by "Int", and its kind is INT.
   */
  override val descriptor = PrimitiveSerialDescriptor("${NullableOfUserPhotosPhotoAddFailureReason::class.java.simpleName}Int", PrimitiveKind.INT)

  override fun serialize(encoder: Encoder, value: NullableOfUserPhotosPhotoAddFailureReason?) {
    // Encoding a null value writes nothing to the encoder.
    if (value != null) encoder.encodeInt((value as IntEnum).value)
  }

  override fun deserialize(decoder: Decoder): NullableOfUserPhotosPhotoAddFailureReason? {
    val value = decoder.decodeInt()

    // For example, 1 returns DuplicatePhoto and 0 returns Unknown, while 6 matches no constant and
    // gives null.
    for (item in NullableOfUserPhotosPhotoAddFailureReason.values()) {
      if (item.value == value) return item
    }

    return null
  }
}
