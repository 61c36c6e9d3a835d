/*
 * Converts InteractionOrigin to and from a bare integer. serialize emits the constant's value
 * field, and deserialize reads one int and searches the constants for it. The type is nullable on
 * both sides, which lets the enum's Serializer object hand this class straight to @Serializable.
 */
package com.e2p.network._openapigen.affinitypresentation._enum

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes the enum as its int value; an unknown int reads back as null.
class InteractionOriginSerializerDelegate : KSerializer<InteractionOrigin?> {

    /**
     * The name is the class's simple name plus "Int", giving "InteractionOriginInt". Kind INT
     * tells formats to expect a primitive number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        InteractionOrigin::class.simpleName + "Int",
        PrimitiveKind.INT
    )

    override fun serialize(encoder: Encoder, value: InteractionOrigin?) {
        // A null value returns before touching the encoder.
        value ?: return

        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): InteractionOrigin? {
        val number = decoder.decodeInt()
        // Scans constants in declaration order: 1010 yields PhoenixLikesYou, while 2 matches
        // nothing.
        return InteractionOrigin.values().firstOrNull { it.value == number }
    }
}
