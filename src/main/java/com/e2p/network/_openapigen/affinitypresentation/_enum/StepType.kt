/*
 * Defines six step kinds, each tied to a fixed integer code, and serializes them as a plain int
 * through the nested serializer, which is typed on nullable StepType rather than StepType.
 */
package com.e2p.network._openapigen.affinitypresentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = StepType.Serializer::class)
public enum class StepType(
  public override val `value`: Int,
) : IntEnum {
  Transition(1),
  ProfileElement(2),
  Survey(3),
  Location(4),
  CMP(5),
  PushNotifications(6),
  ;

  public object Serializer : KSerializer<StepType?> {
    /**
     * The descriptor name is the class simple name plus "Int", giving "StepTypeInt", and it is
     * declared as an INT primitive.
     */
    override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor(StepType::class.simpleName + "Int", PrimitiveKind.INT)

    // A null value writes nothing.
    public override fun serialize(encoder: Encoder, `value`: StepType?) {
      if (value != null) {
        encoder.encodeInt(value.value)
      }
    }

    // An unknown integer decodes to null.
    public override fun deserialize(decoder: Decoder): StepType? {
      val decoded = decoder.decodeInt()
      // This is a linear scan in declaration order, so a decoded 4 returns Location; values()
      // builds a new array on each call.
      for (type in values()) {
        if (type.value == decoded) {
          return type
        }
      }
      return null
    }
  }
}
