/*
 * Persists one string in a private SharedPreferences file.
 */
package app.security.keystore

import android.content.Context
import android.content.SharedPreferences

class EncryptionKeyStore constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(ENCRYPTED_COMMON, Context.MODE_PRIVATE)

    /**
     * Reads null when nothing is stored. The setter writes with apply(), which is asynchronous,
     * and putString with null removes the entry.
     */
    var privateKeys: String?
        get() = prefs.getString(keyEncryptionFactoryPrivateKeys, null)
        set(value) = prefs.edit().putString(keyEncryptionFactoryPrivateKeys, value).apply()

    companion object {
        private const val keyEncryptionFactoryPrivateKeys = "encryptionFactoryPrivateKeys"
        private const val ENCRYPTED_COMMON = "encryptedCommon"
    }
}
