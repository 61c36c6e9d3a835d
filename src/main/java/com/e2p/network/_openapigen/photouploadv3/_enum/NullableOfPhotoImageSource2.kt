/*
 * Maps each image source to a fixed int from 1 to 8, with no 0. The nested Serializer routes
 * kotlinx serialization for this enum to NullableOfPhotoImageSource2IntSerializer.
 */
package com.e2p.network._openapigen.photouploadv3._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(NullableOfPhotoImageSource2.Serializer::class)
enum class NullableOfPhotoImageSource2(override val value: Int) : IntEnum {
    Default(1),
    Email(2),
    MmsSms(3),
    Facebook(4),
    Other(5),
    Unknown(6),
    Instagram(7),
    Camera(8),
    ;

    /**
     * Every member forwards to the delegate, so an incoming 0, or any int above 8, reads back as
     * null rather than as a constant.
     */
    object Serializer : KSerializer<NullableOfPhotoImageSource2?> {
        private val delegate = NullableOfPhotoImageSource2IntSerializer()

        override fun deserialize(decoder: Decoder): NullableOfPhotoImageSource2? = delegate.deserialize(decoder)

        override val descriptor get() = delegate.descriptor

        override fun serialize(encoder: Encoder, value: NullableOfPhotoImageSource2?) = delegate.serialize(encoder, value)
    }
}
