/*
 * Maps profile badge kinds to integer codes 0 to 2, serialized through
 * ProfileBadgeTypeSerializerDelegate. A decoded 0 gives None, not null.
 */
package com.e2p.network._openapigen.affinitypresentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ProfileBadgeType.Serializer::class)
enum class ProfileBadgeType(override val value: Int) : IntEnum {

    None(0),
    IsNew(1),
    ActiveToday(2);

    object Serializer : KSerializer<ProfileBadgeType?> by ProfileBadgeTypeSerializerDelegate()
}
