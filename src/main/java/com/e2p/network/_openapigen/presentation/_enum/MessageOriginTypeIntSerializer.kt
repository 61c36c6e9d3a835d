/*
 * Converts MessageOriginType to and from a bare integer, writing the constant's value and, on
 * reading, returning the first constant whose value matches.
 */
package com.e2p.network._openapigen.presentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class MessageOriginTypeIntSerializer : KSerializer<MessageOriginType?> {

    /**
     * Gives the serial name MessageOriginTypeInt with primitive int kind.
     */
    override val descriptor = PrimitiveSerialDescriptor(MessageOriginType::class.simpleName + "Int", PrimitiveKind.INT)
    override fun serialize(encoder: Encoder, value: MessageOriginType?) {
        if (value != null) {
            encoder.encodeInt((value as IntEnum).value)
        }
    }

    override fun deserialize(decoder: Decoder): MessageOriginType? {
        val t = decoder.decodeInt()
        // The scan walks all constants in declaration order, so reading 1005 returns Spotlight
        // only after checking every earlier constant, and reading 1006 returns null.
        for (typeName in MessageOriginType.values()) {
            if (typeName.value == t) {
                return typeName
            }
        }

        // Unknown values map to null
        return null
    }
}
