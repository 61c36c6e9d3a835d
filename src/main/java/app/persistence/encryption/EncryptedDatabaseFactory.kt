package app.persistence.encryption

import android.content.Context
import app.codec.HexCodec
import app.security.keystore.EncryptionKeyStore
import com.aa.swipe.persistence.database.factory.DatabaseResetHook
import com.aa.swipe.persistence.database.factory.EncryptedDatabase
import java.security.SecureRandom
import net.zetetic.database.DatabaseErrorHandler

/**
 * Builds an [EncryptedDatabase] keyed with a persisted random key.
 */
class EncryptedDatabaseFactory(
    private val context: Context,
    private val databaseKeyPrefs: EncryptionKeyStore,
    private val resetHook: DatabaseResetHook?,
    private val errorHandler: DatabaseErrorHandler?,
) {
    /**
     * Returns the stored database key, or generates a new random key of [SEED_BYTES] bytes,
     * stores it and returns it.
     */
    fun getOrCreateKey(): ByteArray {
        // Once a key is stored it is reused on every call, so the database keeps opening with the
        // same key.
        val existingHex = databaseKeyPrefs.privateKeys
        if (existingHex != null) return HexCodec.decode(existingHex)

        // Stored before returning, so later calls read it back instead of generating another key.
        val key = SecureRandom().generateSeed(SEED_BYTES)
        databaseKeyPrefs.privateKeys = HexCodec.encode(key)
        return key
    }

    /**
     * Creates an [EncryptedDatabase] using the key from [getOrCreateKey].
     */
    fun createDatabase(): EncryptedDatabase =
        EncryptedDatabase(
            context,
            resetHook,
            getOrCreateKey(),
            null,
            errorHandler,
            false,
        )

    companion object {
        // A 32-byte key, stored as 64 hex characters.
        private const val SEED_BYTES = 32
    }
}
