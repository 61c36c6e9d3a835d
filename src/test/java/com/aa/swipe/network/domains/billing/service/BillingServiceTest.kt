package com.aa.swipe.network.domains.billing.service

import android.app.Application
import app.network.auth2.AuthApi
import auth.AuthToken
import auth.SmsAuthVerificationType
import backend.BackendStandIn
import com.android.billingclient.api.Purchase
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.model.Gender
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ratecard.ProductType
import subscription.SubscriptionType

/** Provisioning a store purchase through the app's BillingRepository and BillingService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)
    private val billing = BillingRepository(network.service<BillingService>())

    @After
    fun stop() = standIn.close()

    /** A new member signs up by phone; the account's session is stored. Returns the member's id. */
    private fun signUp(phone: String): String = runBlocking {
        // Takes the member ids before sign-up so the one id that registration adds can be picked
        // out at the end; single() fails if registration added none or more than one.
        val before = standIn.memberIds().toSet()
        val auth = AuthApi(network.service<AuthService>())
        // An anonymous access token is required to request the SMS code.
        val anonymous = auth.loginAnonymous("2 ", AnonymousLoginDto(null, null, 1, null, null, currentToken = null, previousUserId = null)).body!!.accessToken!!
        val challenge = auth.requestSmsCode(anonymous, RequestSmsCodeDto(phone, "1", null, SmsAuthVerificationType.SMS, null)).body!!
        // The phone session is saved before registerAccount is called, and saveToken is called
        // again with the account token that registration returns.
        network.tokens.saveToken(AuthToken(auth.validateSmsCode(challenge.token, ValidateSmsCodeDto(phone, "1", standIn.smsCodeSentTo(phone)!!)).body!!.token))
        val account = network.service<OnboardingService>()
            .registerAccount(AccountRegistrationDto("Pablo", "pablo@example.com", "1994-03-08", Gender.MALE, Gender.FEMALE)).body!!
        network.tokens.saveToken(AuthToken(account.token!!))
        (standIn.memberIds() - before).single()
    }

    private fun provision(purchase: Purchase) = runBlocking {
        // Every argument except the Purchase is fixed, so the calls differ only in the receipt.
        billing.provisionGooglePlayPurchase(purchase, 1, "ratecard-Premium", ProductType.RenewableSubscription, null)
    }

    @Test
    fun onlyAPurchaseTheStoreIssuedToTheMemberIsProvisioned() = runBlocking {
        val me = signUp("6465550142")
        val other = standIn.registerMember("6465550143")
        assertEquals(SubscriptionType.None, billing.getSubscriptionSummary().body!!.subscriptionType)

        // A genuine receipt issued to another member is refused with PURCHASE_NOT_VERIFIED.
        val othersReceipt = standIn.buyInStore(other, "standin.premium.1month")
        assertEquals("PURCHASE_NOT_VERIFIED", provision(Purchase(othersReceipt.originalJson, othersReceipt.signature)).error?.code)
        val mine = standIn.buyInStore(me, "standin.premium.1month")
        // Swapping the product id inside the JSON keeps the signature made for the original text;
        // provisioning it must fail with HTTP status 402.
        val forged = mine.originalJson.replace("standin.premium.1month", "standin.elite.1month")
        assertEquals(402, provision(Purchase(forged, mine.signature)).code)
        // Neither refused purchase changed the subscription.
        assertEquals(SubscriptionType.None, billing.getSubscriptionSummary().body!!.subscriptionType)

        // The unaltered receipt is provisioned, and the summary then reports AffinityPremium.
        assertTrue(provision(Purchase(mine.originalJson, mine.signature)).body!!.isProvisioned!!)
        assertEquals(SubscriptionType.AffinityPremium, billing.getSubscriptionSummary().body!!.subscriptionType)
    }
}
