/*
 * Lists the reasons adding a photo can fail, each tied to an int code from 0 to 5. The nested
 * Serializer hooks these codes into kotlinx serialization, turning each one into a constant, or
 * into null when no constant matches.
 */
package com.e2p.network._openapigen.photouploadv3._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(NullableOfUserPhotosPhotoAddFailureReason.Serializer::class)
enum class NullableOfUserPhotosPhotoAddFailureReason(override val value: Int) : IntEnum {
    Unknown(0),
    DuplicatePhoto(1),
    PhotoCollectionFull(2),
    FailedToFetchPhotoUrl(3),
    FailedToAddCaption(4),
    BadPhoto(5),
    ;

    /**
     * Holds one NullableOfUserPhotosPhotoAddFailureReasonIntSerializer and forwards every call to
     * it. Unknown(0) is a real constant, distinct from the null that an unmatched code yields.
     */
    object Serializer : KSerializer<NullableOfUserPhotosPhotoAddFailureReason?> {
        private val delegate = NullableOfUserPhotosPhotoAddFailureReasonIntSerializer()

        override fun deserialize(decoder: Decoder): NullableOfUserPhotosPhotoAddFailureReason? = delegate.deserialize(decoder)

        override val descriptor get() = delegate.descriptor

        override fun serialize(encoder: Encoder, value: NullableOfUserPhotosPhotoAddFailureReason?) = delegate.serialize(encoder, value)
    }
}
