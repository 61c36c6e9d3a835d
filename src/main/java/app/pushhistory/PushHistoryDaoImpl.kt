package app.pushhistory

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class PushHistoryDaoImpl(
  __db: RoomDatabase,
) : PushHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPushHistoryItem: EntityInsertAdapter<PushHistoryItem>
  init {
    this.__db = __db
    this.__insertAdapterOfPushHistoryItem = object : EntityInsertAdapter<PushHistoryItem>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PushHistory` (`id`,`userId`,`timestampMilli`,`wasAppInForeground`,`payload`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PushHistoryItem) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.userId)
        statement.bindLong(3, entity.timestampMilli)
        val _tmp: Int = if (entity.wasAppInForeground) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.payload)
      }
    }
  }

  public override suspend fun getHistoryForUser(userId: String): List<PushHistoryItem> {
    val _sql: String = "SELECT * FROM PushHistory WHERE `userId` = ? ORDER BY `timestampMilli` DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfTimestampMilli: Int = getColumnIndexOrThrow(_stmt, "timestampMilli")
        val _columnIndexOfWasAppInForeground: Int = getColumnIndexOrThrow(_stmt, "wasAppInForeground")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _result: MutableList<PushHistoryItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: PushHistoryItem
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpTimestampMilli: Long
          _tmpTimestampMilli = _stmt.getLong(_columnIndexOfTimestampMilli)
          val _tmpWasAppInForeground: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfWasAppInForeground).toInt()
          _tmpWasAppInForeground = _tmp != 0
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          _item = PushHistoryItem(_tmpId,_tmpUserId,_tmpTimestampMilli,_tmpWasAppInForeground,_tmpPayload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getDependencies(): List<KClass<*>> = emptyList()
  }
}
