/*
 * Holds the same kinds of data as WebMoreSitesResponse: both banner composites, the qualified
 * brands, one target route and the asset URL and cache id. Only lastSeen is nullable, and it
 * defaults to null.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import okhttp3.HttpUrl
import java.nio.file.Path
import java.time.Instant
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainMoreSitesAd(
    val id: UUID,
    val composite: Path,
    val alternateComposite: Path,
    val lastSeen: Instant? = null,
    val qualifiedBrands: List<DomainMoreSitesBrand>,
    val targetRoute: String,
    val assetUrl: HttpUrl,
    val assetCacheId: UUID,
)
