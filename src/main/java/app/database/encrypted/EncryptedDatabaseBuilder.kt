package app.database.encrypted

import androidx.room.migration.Migration
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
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
            // The settings DAOs are read synchronously (MemberManager, CredentialsManager's init,
            // DevSettings), which Room refuses on the main thread without this.
            .allowMainThreadQueries()

        // Null skips addMigrations entirely; an empty list still calls it with no arguments.
        if (migrations != null) {
            builder.addMigrations(*migrations.toTypedArray())
        }
        // The destructive fallback is applied before build, which produces the returned database.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
