/*
 * Declares an int-coded enum whose wire form is each constant's value. The nested Serializer hands
 * all encoding and decoding to NullableOfPhotoImageSourceIntSerializer.
 */
package com.e2p.network._openapigen.photouploadv3._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(NullableOfPhotoImageSource.Serializer::class)
enum class NullableOfPhotoImageSource(override val value: Int) : IntEnum {
    Crop2x3(0),
    Crop2x3Thumbnail(1),
    Crop1x1(2),
    ;

    /**
     * It is typed over the nullable enum, so an int that matches no constant decodes to null
     * instead of throwing. Each member forwards to the one delegate it holds.
     */
    object Serializer : KSerializer<NullableOfPhotoImageSource?> {
        private val delegate = NullableOfPhotoImageSourceIntSerializer()

        override fun deserialize(decoder: Decoder): NullableOfPhotoImageSource? = delegate.deserialize(decoder)

        override val descriptor get() = delegate.descriptor

        override fun serialize(encoder: Encoder, value: NullableOfPhotoImageSource?) = delegate.serialize(encoder, value)
    }
}
