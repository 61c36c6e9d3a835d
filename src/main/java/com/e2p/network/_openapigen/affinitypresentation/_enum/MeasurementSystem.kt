/*
 * Converts the unit system to and from its integer wire form with a hand-written kotlinx
 * serializer, which the @Serializable annotation selects in place of a generated one. Encoding
 * writes the entry's value; decoding reads one int and searches the entries for it.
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

/**
 * The member's unit system (as the app's MeasurementSystem). Sent as its integer value; an unknown integer reads back as null.
 */
@Serializable(with = MeasurementSystem.Serializer::class)
enum class MeasurementSystem(override val value: Int) : IntEnum {
    /**
     * Encoding and decoding both use these numbers, so each must stay distinct.
     */
    UNDEFINED(0),
    IMPERIAL(1),
    METRIC(2);

    object Serializer : KSerializer<MeasurementSystem?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("MeasurementSystemInt", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: MeasurementSystem?) {
            value ?: return
            encoder.encodeInt(value.value)
        }

        override fun deserialize(decoder: Decoder): MeasurementSystem? {
            val number = decoder.decodeInt()
            // For example 2 gives METRIC, and 0 gives UNDEFINED rather than null.
            return entries.firstOrNull { it.value == number }
        }
    }
}
