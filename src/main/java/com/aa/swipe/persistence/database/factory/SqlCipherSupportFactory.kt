/*
 * Adapts a SQLCipher open helper to the androidx SupportSQLiteOpenHelper interface, so that an
 * encrypted database can be opened through the support API. Construction loads the sqlcipher
 * native library, falling back to NativeLibraryLoader, and then builds the wrapped helper from the
 * configuration, passphrase, hook and error handler. Every database request goes through
 * writableDatabase. That getter opens the database, and if SQLCipher reports the file is not a
 * database and a reset hook was given, it deletes and recreates the file. When clearPassphrase is
 * set, it then zeroes the caller's passphrase array. After that zeroing, a failed reopen is
 * reported as a cleared passphrase instead of the raw SQLite error.
 */
package com.aa.swipe.persistence.database.factory

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import android.database.sqlite.SQLiteException
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SQLiteOpenHelper
import app.logging2.AppLogger
import nativelib.NativeLibraryLoader
import java.io.File

/**
 * A null resetHook turns corruption errors into rethrown exceptions instead of a reset. The
 * passphrase array is shared with the caller and may be overwritten in place.
 */
class SqlCipherSupportFactory(
    private val context: Context,
    private val resetHook: DatabaseResetHook?,
    configuration: SupportSQLiteOpenHelper.Configuration,
    private val passphrase: ByteArray?,
    hook: SQLiteDatabaseHook?,
    errorHandler: DatabaseErrorHandler?,
    private val clearPassphrase: Boolean
) : SupportSQLiteOpenHelper {

    /**
     * The SQLCipher `SQLiteOpenHelper` that will be wrapped
     * by this instance.
     */
    private val standardHelper: SQLiteOpenHelper = run {
        // System.loadLibrary is tried first. Only an UnsatisfiedLinkError falls back to
        // NativeLibraryLoader, whose listener just logs failures.
        try {
            System.loadLibrary("sqlcipher")
        } catch (e: UnsatisfiedLinkError) {
            NativeLibraryLoader.loadLibrary(
                configuration.context,
                "sqlcipher",
                LibraryLoadListener("sqlcipher")
            )
        }
        // The helper is built after the library load so its native code is present. The schema
        // version comes from the configuration callback.
        SqlCipherOpenHelper(
            passphrase,
            errorHandler,
            hook,
            configuration,
            configuration.context,
            configuration.name,
            configuration.callback.version
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun close() {
        standardHelper.close()
    }

    /**
     * {@inheritDoc}
     */
    override val databaseName: String?
        get() = standardHelper.databaseName

    /**
     * {@inheritDoc}
     */
    override val readableDatabase: SupportSQLiteDatabase
        get() = writableDatabase

    /**
     * {@inheritDoc}
     */
    override val writableDatabase: SupportSQLiteDatabase
        get() {
        var result: SQLiteDatabase
        try {
            result = standardHelper.writableDatabase
        } catch (ex: SQLiteException) {
            // The check relies on the zeroing at the end of this getter: an all-zero array on
            // failure is taken to mean an earlier successful open already wiped it. It runs before
            // the corruption check.
            if (passphrase != null && passphrase.areAllBytesZero()) {
                throw IllegalStateException(
                    "The passphrase appears to be cleared. This happens by" +
                            "default the first time you use the factory to open a database, so we can remove the" +
                            "cleartext passphrase from memory. If you close the database yourself, please use a" +
                            "fresh SupportFactory to reopen it. If something else (e.g., Room) closed the" +
                            "database, and you cannot control that, use SupportFactory boolean constructor option to opt out of the automatic password clearing step. See the project README for more information.",
                    ex
                )
            }

            // Reset happens only when a hook exists and the message contains the corruption text.
            // Any other SQLiteException, or this one without a hook, is rethrown unchanged.
            if (resetHook != null && ex.message?.contains(CORRUPTED_DATABASE_CHECK) == true) {
                AppLogger.logError("SwipeSupportHelper", ex, "Resetting corrupted database.")

                // Delete the corrupted database file
                try {
                    // Deletion errors are wrapped in IllegalStateException, so the second open
                    // runs only after delete was called or the file was already absent.
                    val dbPath = context.getDatabasePath(databaseName).path
                    File(dbPath).apply {
                        if (exists()) {
                            delete()
                        }
                    }
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to reset corrupted database.", e)
                }

                // Create a new database
                result = standardHelper.writableDatabase
                // The hook runs only if the second open succeeds. It receives an empty name when
                // databaseName is null.
                resetHook.onDatabaseReset(result, databaseName.orEmpty())
            } else {
                throw ex
            }
        }
        // Runs after every successful open, including one after a reset, and mutates the caller's
        // array.
        if (clearPassphrase && passphrase != null) {
            for (i in passphrase.indices) {
                passphrase[i] = 0
            }
        }
        return result
    }

    /**
     * {@inheritDoc}
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        standardHelper.setWriteAheadLoggingEnabled(enabled)
    }

    /**
     * LibraryLoadListener callbacks for ReLinker, used to log errors that result
     * from loading the native library.
     */
    class LibraryLoadListener internal constructor(private val libraryName: String) : NativeLibraryLoader.LoadListener {
        override fun onLoaded() {
        }

        /**
         * A null throwable is ignored.
         */
        override fun onFailure(t: Throwable?) {
            t?.let {
                AppLogger.logError("SwipeSupportHelper", t, "ReLinker failed to load $libraryName")
            }
        }
    }

    companion object {
        /**
         * Matched as a substring of the exception message, so detection depends on the library's
         * error wording.
         */
        private const val CORRUPTED_DATABASE_CHECK = "file is not a database"

        /**
         * Determines if all bytes in the byte array have a value of 0.
         *
         * @Return true if all bytes are zero, false otherwise
         */
        private fun ByteArray.areAllBytesZero(): Boolean {
            // Returns false at the first non-zero byte. An empty array yields true.
            for (b in this) {
                if (b != 0.toByte()) {
                    return false
                }
            }
            return true
        }
    }

}
