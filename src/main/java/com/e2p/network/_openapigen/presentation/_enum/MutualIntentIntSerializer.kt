/*
 * Converts MutualIntent to and from a bare integer, writing the constant's value and returning the
 * matching constant when reading.
 */
package com.e2p.network._openapigen.presentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class MutualIntentIntSerializer : KSerializer<MutualIntent?> {

    /**
     * The serial name is MutualIntentInt, distinct from IntentInt, and the descriptor has
     * primitive int kind.
     */
    override val descriptor = PrimitiveSerialDescriptor(MutualIntent::class.simpleName + "Int", PrimitiveKind.INT)
    override fun serialize(encoder: Encoder, value: MutualIntent?) {
        if (value != null) {
            encoder.encodeInt((value as IntEnum).value)
        }
    }

    override fun deserialize(decoder: Decoder): MutualIntent? {

        val t = decoder.decodeInt()

        // Unlike Intent, reading 3 yields Mixed here; 1 and 2 give Social and Dating, and any
        // other integer falls through.
        for (typeName in MutualIntent.values()) {
            if (typeName.value == t) {
                return typeName
            }
        }

        // Unknown values map to null
        return null
    }
}
