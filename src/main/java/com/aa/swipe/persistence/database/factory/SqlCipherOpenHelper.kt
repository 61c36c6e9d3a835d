/*
 * Bridges SQLCipher's open helper to Room. The superclass opens the named file with the
 * passphrase, error handler and hook. Each lifecycle method it calls is forwarded unchanged to
 * configuration.callback, so Room's schema creation, migrations and open checks run on the
 * encrypted database.
 */
package com.aa.swipe.persistence.database.factory

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

/**
 * SQLCipher open helper keyed with [passphrase] that hands each lifecycle call of the database to
 * the Room callback of [configuration].
 */
class SqlCipherOpenHelper(
    passphrase: ByteArray?,
    errorHandler: DatabaseErrorHandler?,
    hook: SQLiteDatabaseHook?,
    private val configuration: SupportSQLiteOpenHelper.Configuration,
    context: Context,
    name: String?,
    version: Int,
) : SQLiteOpenHelper(context, name, passphrase, null, version, 0, errorHandler, hook, false) {

    /**
     * Runs before onCreate, onUpgrade, onDowngrade and onOpen, so Room's callback can set
     * connection options first.
     */
    override fun onConfigure(db: SQLiteDatabase) = configuration.callback.onConfigure(db)

    override fun onCreate(db: SQLiteDatabase) = configuration.callback.onCreate(db)

    /**
     * Called when the file's stored version is below version; Room's callback carries out the
     * migration.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        configuration.callback.onUpgrade(db, oldVersion, newVersion)

    /**
     * Called when the file's stored version is above version.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        configuration.callback.onDowngrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = configuration.callback.onOpen(db)
}
