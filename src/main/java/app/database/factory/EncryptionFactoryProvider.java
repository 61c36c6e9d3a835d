/*
 * Derives an EncryptedDatabaseBuilder from an EncryptedDatabaseFactory, the same type
 * DatabaseFactory produces. get() pulls the factory from its provider and passes it with the
 * module to provideEncryptionFactory, which throws NullPointerException if createEncryptedFactory
 * returns null.
 */
package app.database.factory;

import app.database.encrypted.EncryptedDatabaseBuilder;
import app.persistence.encryption.EncryptedDatabaseFactory;

public final class EncryptionFactoryProvider implements dagger.internal.Factory<EncryptedDatabaseBuilder> {
    private final DatabaseFactoryModule module;
    private final dagger.internal.Provider<EncryptedDatabaseFactory> encryptionFactoryProvider;

    public EncryptionFactoryProvider(DatabaseFactoryModule module, dagger.internal.Provider<EncryptedDatabaseFactory> encryptionFactoryProvider) {
        this.module = module;
        this.encryptionFactoryProvider = encryptionFactoryProvider;
    }

    public static EncryptedDatabaseBuilder provideEncryptionFactory(DatabaseFactoryModule module, EncryptedDatabaseFactory encryptionFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createEncryptedFactory(encryptionFactory));
    }

    @Override
    public EncryptedDatabaseBuilder get() {
        return provideEncryptionFactory(module, encryptionFactoryProvider.get());
    }
}
