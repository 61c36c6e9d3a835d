package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rate_allocator")
data class RateCardAreaIdEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "areaId") val areaId: Int,
    @ColumnInfo(name = "event") val event: String,
    @ColumnInfo(name = "origin") val origin: String
)
