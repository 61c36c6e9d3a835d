/*
 * Holds an attribute type, a list of answers sent under the key answerIds, and an integer weight,
 * as Serializable request data.
 */
package com.aa.swipe.network.domains.onboarding

import com.squareup.moshi.Json
import attributes.AttributeType
import java.io.Serializable

data class ProfileSeekAttributesRequestBody(
    @Json(name = "attributeType")
    val attributeType: AttributeType,
    @Json(name = "answerIds")
    val answers: List<AttributeType>,
    @Json(name = "weight")
    val weight: Int,
) : Serializable
