// Stand-in for the device's credential service (Android's credential manager with the Google account provider of the
// Google Play services app, an outside service that is not installed on this host): the credential provider that the
// app's manifest names to androidx.credentials (meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY, as
// credentials-play-services-auth names its own). It holds no Google account and grants no sign-in: a Google sign-in
// request is answered with a Google ID token credential whose token Google never signed, so a backend that verifies it
// refuses it; other requests find no credential. Clearing the credential state succeeds (nothing is stored).
package com.google.android.gms.auth.api.identity

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class StandInCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val google = request.credentialOptions.any { it.type in GOOGLE_OPTION_TYPES }
        executor.execute {
            if (google) {
                val credential = GoogleIdTokenCredential.Builder().setId(ACCOUNT).setIdToken(UNSIGNED_ID_TOKEN).build()
                callback.onResult(GetCredentialResponse(credential))
            } else {
                callback.onError(NoCredentialException("No credential on this device."))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("This device stores no credentials.")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    private companion object {
        val GOOGLE_OPTION_TYPES = setOf(
            GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
            GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL,
        )
        const val ACCOUNT = "stand-in@example.com"

        /** An ID token in form only (header.payload. with no signature): no verifier accepts it. */
        const val UNSIGNED_ID_TOKEN = "eyJhbGciOiJub25lIn0.eyJpc3MiOiJzdGFuZC1pbiJ9."
    }
}
