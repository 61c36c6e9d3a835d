/*
 * Builds the EncryptedDatabaseFactory binding by handing an Android Context, an EncryptionKeyStore
 * and two Optional hooks to DatabaseFactoryModule.createDatabaseOpenHelperFactory. get() resolves
 * all four providers on every call and forwards them, together with the module, to the static
 * provideDatabase, which does the construction and the null check.
 */
package app.database.factory;

import android.content.Context;

import app.persistence.encryption.EncryptedDatabaseFactory;
import app.security.keystore.EncryptionKeyStore;

import com.aa.swipe.persistence.database.factory.DatabaseResetHook;

import java.util.Optional;

import net.zetetic.database.DatabaseErrorHandler;

public final class DatabaseFactory implements dagger.internal.Factory<EncryptedDatabaseFactory> {
    private final DatabaseFactoryModule module;
    private final dagger.internal.Provider<Context> contextProvider;
    private final dagger.internal.Provider<EncryptionKeyStore> databaseKeyPrefsProvider;
    /**
     * Wrapped in Optional, so the module receives either a hook or an empty Optional rather than
     * null; the Optional is passed through untouched, as is the error handler one below.
     */
    private final dagger.internal.Provider<Optional<DatabaseResetHook>> resetHookProvider;
    private final dagger.internal.Provider<Optional<DatabaseErrorHandler>> errorHandlerProvider;

    public DatabaseFactory(
            DatabaseFactoryModule module,
            dagger.internal.Provider<Context> contextProvider,
            dagger.internal.Provider<EncryptionKeyStore> databaseKeyPrefsProvider,
            dagger.internal.Provider<Optional<DatabaseResetHook>> resetHookProvider,
            dagger.internal.Provider<Optional<DatabaseErrorHandler>> errorHandlerProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseKeyPrefsProvider = databaseKeyPrefsProvider;
        this.resetHookProvider = resetHookProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static EncryptedDatabaseFactory provideDatabase(
            DatabaseFactoryModule module,
            Context context,
            EncryptionKeyStore keyPrefs,
            Optional<DatabaseResetHook> resetHook,
            Optional<DatabaseErrorHandler> errorHandler
    ) {
        // Throws NullPointerException if the module returns null, so dependents only ever see a
        // non-null database factory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.createDatabaseOpenHelperFactory(
                        context,
                        keyPrefs,
                        resetHook,
                        errorHandler
                )
        );
    }

    @Override
    public EncryptedDatabaseFactory get() {
        // Each call resolves the providers anew and builds a new factory; nothing here keeps the
        // previous result.
        return provideDatabase(
                module,
                contextProvider.get(),
                databaseKeyPrefsProvider.get(),
                resetHookProvider.get(),
                errorHandlerProvider.get()
        );
    }
}
