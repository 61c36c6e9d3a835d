/*
 * Names the steps of profile capture and carries each one as an integer on the wire, through a
 * nested kotlinx serializer that the @Serializable annotation selects. Serialize emits the entry's
 * number; deserialize reads an int and returns the first entry holding it.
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
 * A step of the profile capture (as the app's ProfileCaptureElementType). Sent as its integer value; an unknown integer reads back as null.
 */
@Serializable(with = ProfileCaptureElementType.Serializer::class)
enum class ProfileCaptureElementType(override val value: Int) : IntEnum {
    /**
     * Numbers run 0 to 4; encoding and decoding use them, not the ordinals, so reordering entries
     * keeps the wire format but renumbering changes it.
     */
    Photos(0),
    TextPrompts(1),
    DordaRia(2),
    Essay(3),
    UserProfileAttribute(4);

    object Serializer : KSerializer<ProfileCaptureElementType?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ProfileCaptureElementTypeInt", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: ProfileCaptureElementType?) {
            value ?: return
            encoder.encodeInt(value.value)
        }

        override fun deserialize(decoder: Decoder): ProfileCaptureElementType? {
            val number = decoder.decodeInt()
            // For example 3 yields Essay, while 7 matches nothing and yields null.
            return entries.firstOrNull { it.value == number }
        }
    }
}
