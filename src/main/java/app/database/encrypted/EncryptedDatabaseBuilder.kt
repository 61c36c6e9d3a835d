package app.database.encrypted

import C4.b_2
import android.content.Context
import androidx.room.F_2
import androidx.room.w_2
import app.persistence.encryption.EncryptedDatabaseFactory

class EncryptedDatabaseBuilder constructor(private val encryptionFactory: EncryptedDatabaseFactory) {

    fun <T : F_2> buildDatabase(
        context: Context,
        databaseClass: Class<T>,
        name: String,
        migrations: List<b_2>? = null,
    ): T {
        // createDatabase() is called on every build, so each database gets its own result.
        val builder = w_2.a(context, databaseClass, name)
            .f(encryptionFactory.createDatabase())

        // Null skips b entirely; an empty list still calls it with no arguments.
        if (migrations != null) {
            builder.b(*migrations.toTypedArray())
        }
        // e is applied before d, which produces the returned database.
        builder.e()
        return builder.d()
    }
}
