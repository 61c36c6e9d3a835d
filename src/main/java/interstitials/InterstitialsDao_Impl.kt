package interstitials

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Room implementation of [InterstitialsDao] (it has no queries).
 */
class InterstitialsDao_Impl(private val database: RoomDatabase) : InterstitialsDao {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
