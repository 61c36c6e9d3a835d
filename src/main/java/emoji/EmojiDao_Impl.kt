package emoji

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Room implementation of [EmojiDao] (it has no queries).
 */
class EmojiDao_Impl(private val database: RoomDatabase) : EmojiDao {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
