/*
 * Backend stand-in (test scope): sign-in — anonymous sessions, SMS code request and check, two-factor
 * codes by e-mail, token refresh — answering /api/auth/... and /api/phonecountries as the app's
 * auth models read them.
 */
package backend

import okhttp3.mockwebserver.MockResponse

/**
 * Answers the app's sign-in calls from the shared store, where sessions, SMS challenges and
 * two-factor challenges are kept by token. A valid session lets requestSmsCode issue a challenge
 * whose token, sent back as authorization, lets validateSmsCode check number, expiry and code,
 * then open a session: phone-bound for an unregistered number, or one held by a pending two-factor
 * challenge that member refuses with 403 until the e-mail code is requested and checked. Refresh
 * marks the old session replaced, so each token refreshes once, and session rejects expired or
 * replaced ones.
 */
internal class AuthRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store

    fun register() = with(standIn) {
        route("POST", "/api/auth/anonymous") { json(mapOf("token" to store.newSession(memberId = null).token)) }
        route("POST", "/api/auth/refresh") { refresh(it) }
        route("POST", "/api/auth") { throw ApiError(401, "INVALID_CREDENTIALS", "E-mail and password sign-in is not open here.") }
        route("POST", "/api/auth/google") { throw ApiError(401, "INVALID_TOKEN", "The Google token could not be verified.") }
        route("GET", "/api/phonecountries") { json(mapOf("countries" to COUNTRIES)) }
        route("POST", "/api/auth/phonenumber") { requestSmsCode(it) }
        route("PUT", "/api/auth/phonenumber") { validateSmsCode(it) }
        route("GET", "/api/auth/2fa") { twoFactorMethods(it) }
        route("POST", "/api/auth/2fa") { requestTwoFactorCode(it) }
        route("PUT", "/api/auth/2fa") { validateTwoFactorCode(it) }
    }

    private fun refresh(call: Call): MockResponse {
        val old = call.authorization?.let { store.sessions[it] }
            ?: throw ApiError(401, "UNAUTHORIZED", "Unknown session.")
        if (old.replaced) throw ApiError(401, "UNAUTHORIZED", "This session was already refreshed.")
        old.replaced = true
        val fresh = store.newSession(old.memberId, old.phoneNumber, old.countryCode)
        return json(mapOf("loginDisabled" to ACCOUNT_ACTIVE, "token" to fresh.token))
    }

    private fun requestSmsCode(call: Call): MockResponse {
        session(call)
        val phone = call.body.string("phoneNumber")?.filter(Char::isDigit).orEmpty()
        val country = call.body.string("countryCode")?.filter(Char::isDigit).orEmpty()
        if (phone.length < 6 || country.isEmpty()) throw ApiError(400, "INVALID_PHONE_NUMBER", "Enter a valid phone number.")
        if (store.memberByPhone(phone)?.blocked == true) throw ApiError(403, "DISABLED", "This account is disabled.")
        val code = store.digits(SMS_CODE_LENGTH)
        val challenge = SmsChallenge(store.hex(16), phone, country, code, System.currentTimeMillis() + CODE_SECONDS * 1000L)
        store.smsChallenges[challenge.token] = challenge
        store.smsCodes[phone] = code
        return json(mapOf("token" to challenge.token, "secondsToExpire" to CODE_SECONDS, "verificationCodeLength" to SMS_CODE_LENGTH))
    }

    private fun validateSmsCode(call: Call): MockResponse {
        val challenge = call.authorization?.let { store.smsChallenges[it] }
            ?: throw ApiError(401, "UNAUTHORIZED", "Request a new code.")
        val phone = call.body.string("phoneNumber")?.filter(Char::isDigit)
        if (phone != challenge.phoneNumber) throw ApiError(400, "INVALID_CODE", "The code does not match this number.")
        if (System.currentTimeMillis() > challenge.expiresAt) {
            store.smsChallenges.remove(challenge.token)
            throw ApiError(400, "CODE_EXPIRED", "The code has expired. Request a new one.")
        }
        if (call.body.string("smsCode")?.trim() != challenge.code) throw ApiError(400, "INVALID_CODE", "The code is not correct.")
        store.smsChallenges.remove(challenge.token)
        val member = store.memberByPhone(challenge.phoneNumber)
        return when {
            member == null || !member.registered -> {
                val session = store.newSession(memberId = member?.id, phoneNumber = challenge.phoneNumber, countryCode = challenge.countryCode)
                json(mapOf("token" to session.token, "encryptedUserId" to "", "loginDisabled" to PHONE_ACTIVE))
            }
            member.blocked -> throw ApiError(403, "DISABLED", "This account is disabled.")
            member.twoFactorEmail != null -> {
                val session = store.newSession(member.id).apply { expired = false }
                store.twoFactorChallenges[session.token] = TwoFactorChallenge(store.hex(8), member.id, "")
                json(mapOf("token" to session.token, "encryptedUserId" to member.id, "loginDisabled" to PHONE_REQUIRE_TWO_FACTOR))
            }
            else -> json(mapOf("token" to store.newSession(member.id).token, "encryptedUserId" to member.id, "loginDisabled" to PHONE_ACTIVE))
        }
    }

    private fun pendingTwoFactor(call: Call): Pair<String, TwoFactorChallenge> {
        val token = call.authorization ?: throw ApiError(401, "UNAUTHORIZED", "No session.")
        return token to (store.twoFactorChallenges[token] ?: throw ApiError(400, "NO_TWO_FACTOR", "No two-factor check is pending."))
    }

    private fun twoFactorMethods(call: Call): MockResponse {
        val (_, challenge) = pendingTwoFactor(call)
        val email = store.members.getValue(challenge.memberId).twoFactorEmail.orEmpty()
        return json(mapOf("items" to listOf(mapOf("id" to challenge.token, "verifyType" to VERIFY_EMAIL, "maskedContactInfo" to mask(email)))))
    }

    private fun requestTwoFactorCode(call: Call): MockResponse {
        val (session, challenge) = pendingTwoFactor(call)
        if (call.body.string("id") != challenge.token) throw ApiError(400, "INVALID_METHOD", "Unknown two-factor method.")
        val email = store.members.getValue(challenge.memberId).twoFactorEmail.orEmpty()
        val code = store.digits(CODE_LENGTH)
        store.twoFactorChallenges[session] = TwoFactorChallenge(challenge.token, challenge.memberId, code)
        store.twoFactorCodes[email] = code
        return json(mapOf("maskedEmail" to mask(email)))
    }

    private fun validateTwoFactorCode(call: Call): MockResponse {
        val (session, challenge) = pendingTwoFactor(call)
        if (challenge.code.isEmpty() || call.body.string("verifyCode")?.trim() != challenge.code) {
            throw ApiError(400, "INVALID_CODE", "The code is not correct.")
        }
        store.twoFactorChallenges.remove(session)
        // The app takes only 204 No Content as a passed check (CaptureEmailVerificationViewModel).
        return empty(204)
    }

    /** The signed-in (or anonymous) session behind the call; 401 when unknown or expired. */
    fun session(call: Call): Session = session(store, call)

    companion object {
        const val CODE_LENGTH = 6
        /** The code step asks for a 7-digit code (verification_code_7_digits). */
        const val SMS_CODE_LENGTH = 7
        const val CODE_SECONDS = 300

        /** Wire values of auth.AuthPhoneNumberStatus and auth.AuthAccountStatus. */
        const val PHONE_ACTIVE = 0
        const val PHONE_REQUIRE_TWO_FACTOR = 2
        const val ACCOUNT_ACTIVE = 0

        /** Wire value of auth.AuthTwoFactorVerifyType.EMAIL. */
        const val VERIFY_EMAIL = 1

        fun mask(email: String): String = email.substringBefore('@').take(1) + "***@" + email.substringAfter('@', "")

        fun session(store: Store, call: Call): Session {
            val session = call.authorization?.let { store.sessions[it] }
                ?: throw ApiError(401, "UNAUTHORIZED", "Sign in again.")
            if (session.expired || session.replaced) throw ApiError(401, "UNAUTHORIZED", "The session has expired.")
            return session
        }

        /** The member signed in on the call; 401 without a session, 403 for an anonymous one. */
        fun member(store: Store, call: Call): Member {
            val session = session(store, call)
            if (session.token in store.twoFactorChallenges) throw ApiError(403, "TWO_FACTOR_REQUIRED", "Finish the two-factor check first.")
            val member = session.memberId?.let { store.members[it] }
                ?: throw ApiError(403, "NOT_REGISTERED", "This needs a registered account.")
            if (member.blocked) throw ApiError(403, "DISABLED", "This account is disabled.")
            return member
        }

        val COUNTRIES = listOf(
            country("United States", 1, "🇺🇸", "US", listOf(10)),
            country("Mexico", 52, "🇲🇽", "MX", listOf(10)),
            country("Spain", 34, "🇪🇸", "ES", listOf(9)),
            country("United Kingdom", 44, "🇬🇧", "GB", listOf(10)),
            country("Colombia", 57, "🇨🇴", "CO", listOf(10)),
            country("Argentina", 54, "🇦🇷", "AR", listOf(10, 11)),
        )

        private fun country(name: String, code: Int, flag: String, iso: String, lengths: List<Int>) = mapOf(
            "name" to name, "countryCode" to code, "flag" to flag, "isoCode" to iso,
            "validationDetails" to mapOf("possibleLengths" to lengths, "exampleLength" to lengths.max()),
        )
    }
}
