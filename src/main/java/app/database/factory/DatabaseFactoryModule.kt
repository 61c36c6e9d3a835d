/*
 * Builds the encrypted database objects in two steps: createDatabaseOpenHelperFactory makes an
 * EncryptedDatabaseFactory from the context, key store and optional hooks, and
 * createEncryptedFactory wraps that factory in an EncryptedDatabaseBuilder, so the first call's
 * result feeds the second.
 */
package app.database.factory

import android.content.Context
import app.database.encrypted.EncryptedDatabaseBuilder
import app.persistence.encryption.EncryptedDatabaseFactory
import app.security.keystore.EncryptionKeyStore
import com.aa.swipe.persistence.database.factory.DatabaseResetHook
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import net.zetetic.database.DatabaseErrorHandler

/**
 * Creates the encrypted database factories.
 */
class DatabaseFactoryModule {

    /**
     * Wraps the given [EncryptedDatabaseFactory].
     */
    fun createEncryptedFactory(
        encryptionFactory: EncryptedDatabaseFactory,
    ): EncryptedDatabaseBuilder {
        return EncryptedDatabaseBuilder(encryptionFactory)
    }

    /**
     * Creates the [EncryptedDatabaseFactory], passing the optional [DatabaseResetHook]
     * and error handler on as nullable values.
     */
    @Suppress("LongParameterList")
    fun createDatabaseOpenHelperFactory(
        context: Context,
        databaseKeyPrefs: EncryptionKeyStore,
        resetHook: Optional<DatabaseResetHook>,
        errorHandler: Optional<DatabaseErrorHandler>,
    ): EncryptedDatabaseFactory {
        // An empty Optional becomes null here, so the factory receives null rather than any
        // default hook or handler when none is supplied.
        return EncryptedDatabaseFactory(
            context = context,
            databaseKeyPrefs = databaseKeyPrefs,
            resetHook = resetHook.getOrNull(),
            errorHandler = errorHandler.getOrNull()
        )
    }
}
