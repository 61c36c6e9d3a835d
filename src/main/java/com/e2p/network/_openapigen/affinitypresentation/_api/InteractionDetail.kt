/*
 * Serializable record of one interaction: a product feature and attribute type, with an integer
 * value, text, url and creation time.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.ProductFeature
import com.e2p.network._openapigen.affinitypresentation._enum.ProfileAttributeId
import com.e2p.network._openapigen.generics.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode to null. createdAt names
 * InstantSerializer because java.time.Instant has no built-in kotlinx serializer.
 */
@Serializable
public data class InteractionDetail(
  public val productFeature: ProductFeature? = null,
  @Serializable(with = InstantSerializer::class) public val createdAt: Instant? = null,
  public val type: ProfileAttributeId? = null,
  public val attributeValue: Int? = null,
  public val text: String? = null,
  public val url: String? = null,
)
