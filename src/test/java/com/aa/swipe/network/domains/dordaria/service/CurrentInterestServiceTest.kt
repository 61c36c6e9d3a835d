/*
 * Exercises the current-interest endpoints against a fresh BackendStandIn: reading the category
 * config, searching a category's suggestions, creating an interest of one's own, saving the
 * member's picks and reading them back. signIn registers a member and stores a phone-validated
 * session token in network.tokens before any interest call. The interests property fetches the
 * service anew on each access rather than holding one instance.
 */
package com.aa.swipe.network.domains.dordaria.service

import android.app.Application
import app.network.auth2.AuthApi
import auth.AuthToken
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestRequest
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestSearchRequest
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterests
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestsRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentInterestServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    /**
     * A getter, so every use calls network.service again.
     */
    private val interests get() = network.service<CurrentInterestService>()

    @After
    fun stop() = standIn.close()

    /**
     * Registers the member before the SMS check, so the validated session belongs to that account
     * without an onboarding step; it returns the member id used to read the picks back.
     */
    private fun signIn(phone: String): String = runBlocking {
        val me = standIn.registerMember(phone)
        val auth = AuthApi(network.service<AuthService>())
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        network.tokens.saveToken(AuthToken(auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!.token))
        me
    }

    @Test
    fun aMemberPicksSuggestionsAndOwnInterestsUpToTheLimit() = runBlocking {
        val me = signIn("9175550111")
        // The first category in the config is used both for suggestions and for the new interest.
        val watching = interests.fetchCategoriesConfig().body!!.categories.first()
        // An empty query returns the category's suggestions, and at least three are needed for the
        // picks below.
        val suggestions = interests.searchCurrentInterests(CurrentInterestSearchRequest(watching.id, "")).body!!.currentInterests
        assertTrue(suggestions.size >= 3)
        // Saving free text creates exactly one interest, and a search on part of its text then
        // finds that interest alone.
        val created = interests.saveCurrentInterest(CurrentInterestRequest(watching.id, "Old westerns")).body!!.currentInterests.single()
        assertEquals(listOf(created.id), interests.searchCurrentInterests(CurrentInterestSearchRequest(watching.id, "western")).body!!.currentInterests.map { it.id })

        // Three suggestions plus the created interest make four picks, each with its category id;
        // the fetched list must return the same ids in the same order.
        val picks = (suggestions.take(3) + created).map { SelfCurrentInterests(it.id, it.categoryId) }
        assertTrue(interests.saveSelfCurrentInterests(SelfCurrentInterestsRequest(picks)).isSuccessful)
        // fetchSelfCurrentInterests takes a list of member ids and answers with a map keyed by
        // member id.
        assertEquals(picks.map { it.id }, interests.fetchSelfCurrentInterests(listOf(me)).body!!.interests[me]!!.map { it.id })

        // Saving the whole suggestion list of the category with id 2 is expected to go over the
        // per-member limit, so it is refused with TOO_MANY_INTERESTS.
        val reading = interests.searchCurrentInterests(CurrentInterestSearchRequest(2, "")).body!!.currentInterests
        val tooMany = interests.saveSelfCurrentInterests(SelfCurrentInterestsRequest(reading.map { SelfCurrentInterests(it.id, it.categoryId) }))
        assertFalse(tooMany.isSuccessful)
        assertEquals("TOO_MANY_INTERESTS", tooMany.error?.code)
    }
}
