package com.e2p.network._openapigen.discover._enum

import com.e2p.network._openapigen.generics.IntEnum

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Differentiates the purchase mediums for TopSpot. If the user paid to reply to a received
 * TopSpot, it is “ReplyForFree”. If the user bought just the TopSpot, it is Standard.
 */
@Serializable(with = TopSpotPurchaseType.Serializer::class)
enum class TopSpotPurchaseType(override val value: Int) : IntEnum {
    /**
     * Default for backward compatability or for upgrading the logic to use another type beyond what the Enum
     * was defined.   Default should be standard.
     */
    Unknown(0),

    /**
     * Used when user purchased TopSpot only or did not upgrade
     */
    Standard(1),

    /**
     * Used when reply is for free in TopSpot
     */
    ReplyForFree(2),

    /**
     * Used when user purchased SuperBoost
     */
    Superboost(3)

    ;

    /**
     * Encodes entries by their int value; unknown values decode to null.
     */
    object Serializer : KSerializer<TopSpotPurchaseType?> {
        /**
         * The descriptor name is the class simple name plus "Int", giving
         * "TopSpotPurchaseTypeInt", and it is declared as a primitive INT.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(TopSpotPurchaseType::class.simpleName + "Int", PrimitiveKind.INT)

        override fun deserialize(decoder: Decoder): TopSpotPurchaseType? {
            val decoded = decoder.decodeInt()
            // Linear scan over every entry. An int matching no entry, such as 7, yields null
            // rather than Unknown; only 0 decodes to Unknown.
            for (type in values()) {
                if (type.value == decoded) {
                    return type
                }
            }
            return null
        }

        override fun serialize(encoder: Encoder, value: TopSpotPurchaseType?) {
            // A null value writes nothing to the encoder.
            if (value != null) {
                encoder.encodeInt(value.value)
            }
        }
    }
}
