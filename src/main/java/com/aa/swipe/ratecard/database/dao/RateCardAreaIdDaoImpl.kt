/*
 * Implements the area id DAO against a RoomDatabase, with each query run as a prepared SQLite
 * statement inside Room's performBlocking or performSuspending helpers. replaceAll runs the
 * interface's default body inside performInTransactionSuspending, so deleteAll and
 * insertAllBlocking share one transaction. Inserts go through one insert adapter, which owns the
 * SQL text and the column binding.
 */
package com.aa.swipe.ratecard.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.entity.RateCardAreaIdEntity
import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename")
class RateCardAreaIdDaoImpl : RateCardAreaIdDao {
    private val database: RoomDatabase
    /**
     * Created once per DAO and reused for every insert call.
     */
    private val insertAdapterOfRateCardAreaIdEntity: EntityInsertAdapter<RateCardAreaIdEntity> =
        RateCardAreaIdInsertAdapter()

    constructor(__db: RoomDatabase) {
        this@RateCardAreaIdDaoImpl.database = __db
    }

    override fun insertAllBlocking(areaIds: List<RateCardAreaIdEntity>) {
        // The flags mark this as a write that runs inside a transaction.
        performBlocking(this@RateCardAreaIdDaoImpl.database, false, true) { _connection ->
            this.insertAdapterOfRateCardAreaIdEntity.insert(_connection, areaIds)
        }
    }

    override suspend fun replaceAll(areaIds: List<RateCardAreaIdEntity>): Unit = performInTransactionSuspending(
        this@RateCardAreaIdDaoImpl.database
    ) {
        // The super call runs the interface's delete-then-insert body within the transaction
        // opened here.
        super@RateCardAreaIdDaoImpl.replaceAll(areaIds)
    }

    override suspend fun deleteAll(): Unit = performSuspending(
        this@RateCardAreaIdDaoImpl.database,
        false,
        true
    ) { _connection ->
        val _sql: String = "DELETE FROM RateCardAreaId"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // The finally block closes the statement even when step throws.
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    override suspend fun findAreaId(event: String, origin: String): Int? = performSuspending(
        this@RateCardAreaIdDaoImpl.database,
        true,
        false
    ) { _connection ->
        val _sql: String = "SELECT `areaId` FROM RateCardAreaId WHERE `event` = ? AND `origin` = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, event)
            _argIndex = 2
            _stmt.bindText(_argIndex, origin)
            // Only the first row is read. If two rows share the same event and origin, the query
            // has no ORDER BY, so which area id comes back is not fixed.
            val _result: Int? = if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The column is read as a Long and narrowed with toInt, so a value outside the
                    // Int range wraps.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _tmp
            } else {
                null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        public fun emptyTypes(): List<KClass<*>> = emptyList()
    }
}
