/*
 * Opens a small database twice through EncryptedDatabaseFactory's open helper and checks that a
 * row written in the first session reads back in the second. Each factory() call builds a new
 * factory over the same context and key store, so equal keys from two factories show that the key
 * comes from storage, not from the factory instance. open() supplies a version-1 callback that
 * creates a Settings table on first creation and ignores upgrades.
 */
package com.aa.swipe.persistence.database.factory

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import app.persistence.encryption.EncryptedDatabaseFactory
import app.security.keystore.EncryptionKeyStore
import com.aa.swipe.database.module.DatabaseResetHookImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's databases open through the SQLCipher open helper with a key kept across starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedDatabaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * A new instance on each call, so two factories share only what the context and the key store
     * persist.
     */
    private fun factory() = EncryptedDatabaseFactory(context, EncryptionKeyStore(context), DatabaseResetHookImpl(context), null)

    private fun open(): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            // Runs only when the file is first created, so the second open keeps the first
            // session's row.
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE Settings (`key` TEXT PRIMARY KEY NOT NULL, value TEXT)")

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name("test.db").callback(callback).build()
        // Both opens use the same file name, so the second reopens the first one's file.
        return factory().createDatabase().create(configuration)
    }

    @Test
    fun rowsSurviveReopeningWithTheStoredKey() {
        val key = factory().getOrCreateKey()
        // The key is 32 bytes, that is 256 bits.
        assertEquals(32, key.size)

        val first = open()
        first.writableDatabase.execSQL("INSERT INTO Settings (`key`, value) VALUES (?, ?)", arrayOf<Any?>("theme", "dark"))
        // The first helper is closed before reopening, so the second open starts from the file on
        // disk.
        first.close()

        // A new factory reads the same key back, so the file opens again with its rows.
        assertArrayEquals(key, factory().getOrCreateKey())
        val second = open()
        second.readableDatabase.query("SELECT value FROM Settings WHERE `key` = ?", arrayOf<Any?>("theme")).use { cursor ->
            cursor.moveToFirst()
            // Reading back the value written in the first session shows that the file opened with
            // the stored key.
            assertEquals("dark", cursor.getString(0))
        }
        second.close()
    }
}
