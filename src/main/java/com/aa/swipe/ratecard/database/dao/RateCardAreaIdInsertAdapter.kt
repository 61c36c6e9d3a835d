/*
 * Gives Room the insert SQL and binds one entity's id, areaId, event and origin to the four
 * placeholders in that order.
 */
package com.aa.swipe.ratecard.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.entity.RateCardAreaIdEntity

@Suppress("ktlint:standard:filename")
internal class RateCardAreaIdInsertAdapter : EntityInsertAdapter<RateCardAreaIdEntity>() {
    /**
     * nullif turns an id of 0 into NULL before storing. OR REPLACE removes any conflicting row
     * before the new row is written.
     */
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `RateCardAreaId` (`id`,`areaId`,`event`,`origin`) VALUES (nullif(?, 0),?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: RateCardAreaIdEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.areaId.toLong())
        statement.bindText(3, entity.event)
        statement.bindText(4, entity.origin)
    }
}
