/*
 * Holds one lookup result row, where only siteCode is required; fieldType and updateDate are
 * decoded through custom serializers and become null when absent.
 */
package com.e2p.network._openapigen.userspii._api

import com.e2p.network._openapigen.generics.InstantSerializer
import com.e2p.network._openapigen.userspii._enum.PIIFieldType
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class LookUpBestEffortResponseItem(
    val siteCode: Int,
    @Serializable(PIIFieldType.Serializer::class)
    val fieldType: PIIFieldType? = null,
    @Serializable(InstantSerializer::class)
    val updateDate: Instant? = null,
    val saltedHashValue2: String? = null,
)
