package app.database.factory;

import android.content.Context;

import app.persistence.encryption.EncryptedDatabaseFactory;
import app.security.keystore.EncryptionKeyStore;

import com.aa.swipe.persistence.database.factory.DatabaseResetHook;

import java.util.Optional;

import net.zetetic.database.DatabaseErrorHandler;

/**
 * Supplies the open helper factory that the module builds from the context, the key store and the
 * two optional hooks.
 */
public final class DatabaseFactory implements fo.e_2<EncryptedDatabaseFactory> {
    private final DatabaseFactoryModule module;
    private final fo.e_2<Context> contextProvider;
    private final fo.e_2<EncryptionKeyStore> databaseKeyPrefsProvider;
    private final fo.e_2<Optional<DatabaseResetHook>> resetHookProvider;
    private final fo.e_2<Optional<DatabaseErrorHandler>> errorHandlerProvider;

    public DatabaseFactory(
            DatabaseFactoryModule module,
            fo.e_2<Context> contextProvider,
            fo.e_2<EncryptionKeyStore> databaseKeyPrefsProvider,
            fo.e_2<Optional<DatabaseResetHook>> resetHookProvider,
            fo.e_2<Optional<DatabaseErrorHandler>> errorHandlerProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseKeyPrefsProvider = databaseKeyPrefsProvider;
        this.resetHookProvider = resetHookProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The reset hook and error handler are Optional, so either may be absent; an empty value is
     * passed to the module unchanged.
     */
    public static EncryptedDatabaseFactory provideDatabase(
            DatabaseFactoryModule module,
            Context context,
            EncryptionKeyStore keyPrefs,
            Optional<DatabaseResetHook> resetHook,
            Optional<DatabaseErrorHandler> errorHandler
    ) {
        return fo.d_2.c(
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
        // Java evaluates arguments left to right, so the providers are queried in the order
        // listed. If one throws, the later ones and the module are not reached.
        return provideDatabase(
                module,
                contextProvider.get(),
                databaseKeyPrefsProvider.get(),
                resetHookProvider.get(),
                errorHandlerProvider.get()
        );
    }
}
