package com.aa.swipe.swiper.model.config

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.aa.swipe.swiper.model.config.BioField
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * One section of a profile card in the swiper (photo, bio, prompt...) for one layout. [order] is
 * the section's kind order within the card; [index] is the item's position in the flattened list
 * of all layouts (ConfigSyncRepository renumbers it), which keys the stored rows.
 */
@Entity(tableName = "SwiperConfigItems")
data class SwiperConfigItem(
    @Json(name = "id") @ColumnInfo(name = "id") val id: Int,
    @Json(name = "layoutId") @ColumnInfo(name = "layoutId") val layoutId: Int,
    @Json(name = "order") @Ignore val order: Int = 0,
    @Json(name = "type") @ColumnInfo(name = "type") val type: ProfileHeaderType,
    @Json(name = "title") @ColumnInfo(name = "title") val title: String? = null,
    @Json(name = "fieldTypes") @ColumnInfo(name = "fieldTypes") val visibleFields: List<BioField> = emptyList(),
    @Json(name = "attributes") @ColumnInfo(name = "attributes") val attributeIds: List<Int> = emptyList(),
    @Json(name = "excludeAttributes") @ColumnInfo(name = "excludeAttributes") val excludedAttributeIds: List<Int> = emptyList(),
) {
    @PrimaryKey
    @ColumnInfo(name = "order")
    @Json(ignore = true)
    var index: Int = order
}
