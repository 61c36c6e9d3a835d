/*
 * Maps SwiperConfigItem rows to and from SQLite by hand. The insert adapter binds each item's
 * columns, getAll rebuilds items from rows sorted by `order`, and deleteAll empties the table.
 * Every statement runs through performSuspending on the shared database and is closed in a finally
 * block, even if stepping throws. Lists round-trip as comma-joined text that intsOf parses back.
 */
package com.aa.swipe.swiper.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.aa.swipe.swiper.model.config.BioField
import com.aa.swipe.swiper.model.config.ProfileHeaderType
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import kotlin.reflect.KClass

/**
 * Room implementation of [SwiperConfigItemDao] over the `SwiperConfigItems` table that
 * SwipeDatabase_Impl creates. The section type is stored as its config string, the field and
 * attribute lists as comma-separated integers; `order` holds the item's [SwiperConfigItem.index].
 */
class SwiperConfigItemDao_Impl(private val __db: RoomDatabase) : SwiperConfigItemDao {

    /**
     * The statement is INSERT OR REPLACE keyed on `order` (the primary key), so an item whose
     * index matches an existing row overwrites that row instead of failing.
     */
    private val __insertAdapterOfSwiperConfigItem: EntityInsertAdapter<SwiperConfigItem> =
        object : EntityInsertAdapter<SwiperConfigItem>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `SwiperConfigItems` (`order`,`layoutId`,`id`,`type`,`title`,`fieldTypes`,`attributes`,`excludeAttributes`) VALUES (?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: SwiperConfigItem) {
                statement.bindLong(1, entity.index.toLong())
                statement.bindLong(2, entity.layoutId.toLong())
                statement.bindLong(3, entity.id.toLong())
                statement.bindText(4, entity.type.toValue())
                val title = entity.title
                if (title == null) statement.bindNull(5) else statement.bindText(5, title)
                // Each BioField is stored by its number, so [Occupation, Essay] becomes "1,4". An
                // empty list binds an empty string, not null.
                statement.bindText(6, entity.visibleFields.joinToString(",") { it.value.toString() })
                statement.bindText(7, entity.attributeIds.joinToString(","))
                statement.bindText(8, entity.excludedAttributeIds.joinToString(","))
            }
        }

    /**
     * Runs read-only and outside a transaction. Column positions are looked up by name once,
     * before the loop, so the reads do not depend on the table's column order.
     */
    override suspend fun getAll(): List<SwiperConfigItem> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM SwiperConfigItems ORDER BY `order`")
        try {
            val _cursorIndexOfOrder = _stmt.getColumnNames().indexOf("order")
            val _cursorIndexOfLayoutId = _stmt.getColumnNames().indexOf("layoutId")
            val _cursorIndexOfId = _stmt.getColumnNames().indexOf("id")
            val _cursorIndexOfType = _stmt.getColumnNames().indexOf("type")
            val _cursorIndexOfTitle = _stmt.getColumnNames().indexOf("title")
            val _cursorIndexOfFieldTypes = _stmt.getColumnNames().indexOf("fieldTypes")
            val _cursorIndexOfAttributes = _stmt.getColumnNames().indexOf("attributes")
            val _cursorIndexOfExcludeAttributes = _stmt.getColumnNames().indexOf("excludeAttributes")
            val _result = mutableListOf<SwiperConfigItem>()
            while (_stmt.step()) {
                val _item = SwiperConfigItem(
                    id = _stmt.getLong(_cursorIndexOfId).toInt(),
                    layoutId = _stmt.getLong(_cursorIndexOfLayoutId).toInt(),
                    type = ProfileHeaderType.fromValue(_stmt.getText(_cursorIndexOfType)),
                    title = if (_stmt.isNull(_cursorIndexOfTitle)) null else _stmt.getText(_cursorIndexOfTitle),
                    visibleFields = intsOf(_stmt.getText(_cursorIndexOfFieldTypes)).map { BioField.fromValue(it) },
                    attributeIds = intsOf(_stmt.getText(_cursorIndexOfAttributes)),
                    excludedAttributeIds = intsOf(_stmt.getText(_cursorIndexOfExcludeAttributes)),
                )
                // index is not a constructor parameter, and order is not a stored column, so the
                // new item's index starts at the default order 0. This line restores it from the
                // row's `order` column.
                _item.index = _stmt.getLong(_cursorIndexOfOrder).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs as a write inside one transaction, so if a bind or step throws, none of the list is
     * kept.
     */
    override suspend fun insertAll(items: List<SwiperConfigItem>) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfSwiperConfigItem.insert(_connection, items)
    }

    override suspend fun deleteAll() = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SwiperConfigItems")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        Unit
    }

    /**
     * Splits on commas and drops any piece that is not an integer. "1, 4,x" gives [1, 4], and the
     * empty text stored for an empty list gives [] because its only piece, "", does not parse.
     */
    private fun intsOf(text: String): List<Int> =
        text.split(',').mapNotNull { it.trim().toIntOrNull() }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
