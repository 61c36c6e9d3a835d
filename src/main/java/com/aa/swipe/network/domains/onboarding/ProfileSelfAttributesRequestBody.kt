/*
 * Holds an attribute type and a list of answers that may be null, the list sent under the JSON key
 * answerIds.
 */
package com.aa.swipe.network.domains.onboarding

import com.squareup.moshi.Json
import attributes.AttributeType
import java.io.Serializable

data class ProfileSelfAttributesRequestBody(
    @Json(name = "attributeType")
    val attributeType: AttributeType,
    @Json(name = "answerIds")
    val answers: List<AttributeType>?,
) : Serializable
