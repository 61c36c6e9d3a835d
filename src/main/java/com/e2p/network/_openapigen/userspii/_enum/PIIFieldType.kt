package com.e2p.network._openapigen.userspii._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Which personal field a look-up is about. The backend sends it as an integer; the app names none
 * of its values, so the number is kept as it came.
 */
@Serializable(with = PIIFieldType.Serializer::class)
data class PIIFieldType(override val value: Int) : IntEnum {
    object Serializer : KSerializer<PIIFieldType?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PIIFieldTypeInt", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: PIIFieldType?) {
            value ?: return
            encoder.encodeInt(value.value)
        }

        override fun deserialize(decoder: Decoder): PIIFieldType = PIIFieldType(decoder.decodeInt())
    }
}
