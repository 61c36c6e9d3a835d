package com.aa.swipe.network.domains.interactions.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Members who liked the signed-in member, as shown in the likes-you teaser (blurred unless unlocked).
 */
@Parcelize
data class PopularUsers(
    @Json(name = "items") val items: List<PopularUsersItem> = emptyList(),
    @Json(name = "totalItems") val totalItems: Int? = null,
) : Parcelable {
    @Parcelize
    data class PopularUsersItem(
        @Json(name = "userId") val userId: String? = null,
        @Json(name = "photoUrl") val photoUrl: String? = null,
        @Json(name = "isBlurred") val isBlurred: Boolean = true,
    ) : Parcelable
}
