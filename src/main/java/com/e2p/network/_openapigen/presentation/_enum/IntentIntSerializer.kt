/*
 * Converts Intent to and from a bare integer: encoding writes the constant's value, and decoding
 * scans the declared constants for one with a matching value.
 */
package com.e2p.network._openapigen.presentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class IntentIntSerializer: KSerializer<Intent?> {

    /**
     * The serial name is the class name plus Int, giving IntentInt, and the descriptor marks the
     * wire form as a primitive int.
     */
    override val descriptor = PrimitiveSerialDescriptor(Intent::class.simpleName + "Int", PrimitiveKind.INT)
    override fun serialize(encoder: Encoder, value: Intent?) {
        if (value != null) {
            encoder.encodeInt((value as IntEnum).value)
        }
    }

    override fun deserialize(decoder: Decoder): Intent? {

        val t = decoder.decodeInt()

        // Linear scan over the constants: a decoded 2 returns Dating, while 3 or 0 matches nothing
        // and falls through.
        for (typeName in Intent.values()) {
            if (typeName.value == t) {
                return typeName
            }
        }

        // Unknown values map to null
        return null
    }
}
