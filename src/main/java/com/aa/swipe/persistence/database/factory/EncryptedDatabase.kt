package com.aa.swipe.persistence.database.factory

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

/**
 * Room's open-helper factory for a database encrypted with [passphrase]: each database Room
 * builds opens through a [SqlCipherSupportFactory].
 */
class EncryptedDatabase(
    private val context: Context,
    private val resetHook: DatabaseResetHook?,
    private val passphrase: ByteArray?,
    private val hook: SQLiteDatabaseHook?,
    private val errorHandler: DatabaseErrorHandler?,
    private val clearPassphrase: Boolean,
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        SqlCipherSupportFactory(context, resetHook, configuration, passphrase, hook, errorHandler, clearPassphrase)
}
