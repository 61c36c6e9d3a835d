/*
 * Serializable lookup entry; siteCode and rawPiiValue are required, while piiFieldType defaults to
 * null.
 */
package com.e2p.network._openapigen.userspii._api

import com.e2p.network._openapigen.userspii._enum.PIIFieldType
import kotlinx.serialization.Serializable

@Serializable
data class LookUpBestEffortPostRequestItem(
    val siteCode: Int,
    val piiFieldType: PIIFieldType? = null,
    val rawPiiValue: String,
)
