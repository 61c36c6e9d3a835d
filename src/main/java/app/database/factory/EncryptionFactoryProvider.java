package app.database.factory;

import app.database.encrypted.EncryptedDatabase;
import app.persistence.encryption.EncryptedDatabaseFactory;

public final class EncryptionFactoryProvider implements fo.e_2<EncryptedDatabase> {
    private final DatabaseFactoryModule module;
    private final fo.e_2<EncryptedDatabaseFactory> encryptionFactoryProvider;

    public EncryptionFactoryProvider(DatabaseFactoryModule module, fo.e_2<EncryptedDatabaseFactory> encryptionFactoryProvider) {
        this.module = module;
        this.encryptionFactoryProvider = encryptionFactoryProvider;
    }

    /**
     * Static entry point for callers that already hold an EncryptedDatabaseFactory; it goes
     * straight to the module's createEncryptedFactory.
     */
    public static EncryptedDatabase provideEncryptionFactory(DatabaseFactoryModule module, EncryptedDatabaseFactory encryptionFactory) {
        return fo.d_2.c(module.createEncryptedFactory(encryptionFactory));
    }

    @Override
    public EncryptedDatabase get() {
        // The factory dependency is fetched again on every call, and this class keeps no built
        // instance.
        return provideEncryptionFactory(module, encryptionFactoryProvider.get());
    }
}
