package com.aa.swipe.api

import java.security.MessageDigest

/** Identifiers the app hands to outside sites. */
object ApiSecurity2 {
    /**
     * The member as a match survey's site sees them (its utmContent): the SHA-256, in hex, of the
     * member id and the site's host, so the site can tell answers apart without learning the id,
     * and two sites get unrelated values.
     */
    fun buildUtmContent(userId: String, host: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest("$userId:$host".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
