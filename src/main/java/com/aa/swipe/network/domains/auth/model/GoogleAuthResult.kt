package com.aa.swipe.network.domains.auth.model

import Mn.g_2
import Mn.i_2
import auth.AccountStatus

/**
 * Every field defaults to null, so an empty JSON object is accepted.
 */
@i_2(generateAdapter = true)
data class GoogleAuthResult(
    @g_2(name = "token")
    val token: String? = null,
    @g_2(name = "encryptedUserId")
    val encryptedUserId: String? = null,
    @g_2(name = "loginDisabled")
    val loginDisabled: AccountStatus? = null,
)
