/*
 * Maps interaction sources to fixed integer codes; the nested Serializer reads and writes those
 * codes through InteractionOriginSerializerDelegate.
 */
package com.e2p.network._openapigen.affinitypresentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = InteractionOrigin.Serializer::class)
enum class InteractionOrigin(override val value: Int) : IntEnum {

    Unknown(0),
    /**
     * Codes skip numbers, so decoding matches on value, never on ordinal position.
     */
    Spotlight(1005),
    PhoenixDiscover(1009),
    PhoenixLikesYou(1010),
    PhoenixStickerSearch(1011);

    object Serializer : KSerializer<InteractionOrigin?> by InteractionOriginSerializerDelegate()
}
