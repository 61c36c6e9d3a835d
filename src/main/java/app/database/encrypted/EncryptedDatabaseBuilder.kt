package app.database.encrypted

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.persistence.encryption.EncryptedDatabaseFactory

class EncryptedDatabaseBuilder constructor(private val encryptionFactory: EncryptedDatabaseFactory) {

    fun <T : RoomDatabase> buildDatabase(
        context: Context,
        databaseClass: Class<T>,
        name: String,
        migrations: List<Migration>? = null,
    ): T {
        // createDatabase() is called on every build, so each database gets its own result.
        val builder = Room.databaseBuilder(context, databaseClass, name)
            .openHelperFactory(encryptionFactory.createDatabase())

        // Null skips addMigrations entirely; an empty list still calls it with no arguments.
        if (migrations != null) {
            builder.addMigrations(*migrations.toTypedArray())
        }
        // The app reads settings synchronously, also on the main thread.
        builder.allowMainThreadQueries()
        return builder.build()
    }
}
