/*
 * Maps each intent constant to a fixed integer and serializes it as that integer through the
 * nested Serializer object.
 */
package com.e2p.network._openapigen.presentation._enum

import com.e2p.network._openapigen.generics.IntEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Intent.Serializer::class)
enum class Intent(override val value: Int) : IntEnum {

    Social(1),
    Dating(2);

    object Serializer : KSerializer<Intent?> by IntentIntSerializer()

}
