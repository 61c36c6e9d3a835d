/*
 * Immutable value holding decision and transfer IDs, a required download link, and optional
 * campaign, brand and store links.
 */
package com.lorvobex.coe.profiletransfer.welsania

import java.util.UUID

data class CoregistrationResult(
    val decisionId: UUID,
    val transferId: UUID,
    val campaignId: String?,
    val brand: String?,
    val downloadLink: String,
    val appStoreLink: String?,
    val playStoreLink: String?,
    val webLink: String?,
)
