/*
 * Holds nine optional fields received as JSON: three Boolean flags, two intent values, two texts
 * and three integer codes. Every field defaults to null, so a key missing from the JSON stays
 * null. Moshi matches each property to the JSON key of the same name, and Parcelize lets an
 * instance be passed in an Android Parcel.
 */
package com.aa.swipe.network.domains.interactions.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.InteractionIntent
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConnectionsHistoryStatus(
    @Json(name = "likePlusReceived") val likePlusReceived: Boolean? = null,
    @Json(name = "willCauseMutual") val willCauseMutual: Boolean? = null,
    @Json(name = "receivedIntent") val receivedIntent: InteractionIntent? = null,
    @Json(name = "messageText") val messageText: String? = null,
    @Json(name = "communicationType") val communicationType: Int? = null,
    @Json(name = "noteReceived") val noteReceived: Boolean? = null,
    @Json(name = "sentIntent") val sentIntent: Int? = null,
    @Json(name = "latestReceivedUserLikeReactionTypeId") val latestReceivedUserLikeReactionTypeId: Int? = null,
    @Json(name = "latestReceivedUserLikeReactionText") val latestReceivedUserLikeReactionText: String? = null,
) : Parcelable
