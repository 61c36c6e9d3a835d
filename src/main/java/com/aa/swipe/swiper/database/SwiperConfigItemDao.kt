package com.aa.swipe.swiper.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.aa.swipe.swiper.model.config.SwiperConfigItem

/**
 * The stored swiper card layouts (table SwiperConfigItems). ConfigSyncRepository replaces them on
 * every config sync; SwiperConfigViewModel reads them back.
 */
@Dao
interface SwiperConfigItemDao {
    @Query("SELECT * FROM SwiperConfigItems ORDER BY `order`")
    suspend fun getAll(): List<SwiperConfigItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<SwiperConfigItem>)

    @Query("DELETE FROM SwiperConfigItems")
    suspend fun deleteAll()
}
