package com.aa.swipe.network.domains.auth.model

import Mn.g_2
import Mn.i_2
import auth.AuthAccountStatus

/**
 * JSON key token maps to newToken, and no parameter has a default.
 */
@i_2(generateAdapter = true)
data class AuthenticatedRefreshResult(
    @g_2(name = "loginDisabled")
    val loginDisabled: AuthAccountStatus,
    @g_2(name = "token")
    val newToken: String?,
)
