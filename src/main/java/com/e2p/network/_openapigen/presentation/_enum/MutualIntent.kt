/*
 * Maps the mutual intent constants to the integers 1 to 3 and serializes each as its integer via
 * the nested Serializer.
 */
package com.e2p.network._openapigen.presentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MutualIntent.Serializer::class)
enum class MutualIntent(override val value: Int) : IntEnum {
    Social(1),
    Dating(2),
    Mixed(3);

    object Serializer : KSerializer<MutualIntent?> by MutualIntentIntSerializer()

}
