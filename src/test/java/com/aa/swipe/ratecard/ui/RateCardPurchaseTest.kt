package com.aa.swipe.ratecard.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.children
import backend.BackendStandIn
import com.android.billingclient.api.BillingClient as PlayBillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.aa.swipe.R
import com.aa.swipe.core.touch
import com.aa.swipe.account.view.AccountFragment
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.InjectableApplication
import com.aa.swipe.core.press
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.StartComponent
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.texts
import com.aa.swipe.main.MemberManager
import com.aa.swipe.membership.MembershipDetailsActivity
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.swiper.view.SwiperFragment
import com.aa.swipe.user.BoostYourProfileDialogFragment
import com.aa.swipe.start.StartScreens
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Premium actions open the rate card with the stand-in's products and prices; without a store (the real Play
 * Billing library finds none here) a purchase stays unpaid and the member stays a non-member.
 */
@RunWith(StartScreens.Runner::class)
// A fixed order (the boost case last).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RateCardPurchaseTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    private fun shownTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.texts() }

    /** Taps the clickable Compose node showing [text]. */
    private fun tap(activity: Activity, text: String) {
        val node = StandInStart.waitFor { composeNodes(activity).firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) && n.texts().any { text in it } } }
            ?: error("nothing clickable shows '$text' in ${shownTexts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StandInStart.settle()
    }

    private fun graph(): Any = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent()

    private fun memberManager(): MemberManager = graph().javaClass.getMethod("getMemberManager").invoke(graph()) as MemberManager

    private fun signedInHome(phone: String, boosts: Int = 0): Pair<String, MainActivity> {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        // The device lets the app read its location (the rate card checks it before a purchase).
        val app = SwipeApplication.getInstance()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val memberId = standIn.registerMember(phone, firstName = "Kim")
        standIn.member(memberId)!!.balances["boost"] = boosts
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        // Until the member's settings load the profile counts as hidden, and premium actions answer with a toast.
        assertNotNull(StandInStart.waitFor { (graph() as StartComponent).appConfiguration.profileVisibility.value.takeIf { it.isVisible() } })
        return memberId to main
    }

    /** The rate card [from] starts (the app may start it a little later on a busy machine). */
    private fun startedRateCard(from: Activity): Intent =
        StandInStart.waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == RateCardActivity::class.java.name } }
            ?: error("no rate card started")

    /** The Profile tab's "Get Super Likes" (a premium action) opens the super like rate card; it shows the stand-in's packs. */
    private fun openSuperLikeRateCard(main: MainActivity): RateCardActivity {
        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue(main.findViewById<View>(profileTab)!!.press())
        StandInStart.settle()
        tap(main, "Get Super Likes")
        val rateCard = StandInStart.start(RateCardActivity::class.java, startedRateCard(main))
        StandInStart.settle()
        // seed.json's super like packs: 5 for $4.99 and 15 for $11.99, each with its unit and its price per unit.
        val packs = listOf("5", "\$4.99", "15", "\$11.99", "Super Likes", "\$1.00/each", "\$0.80/each")
        assertNotNull("${shownTexts(rateCard)}", StandInStart.waitFor { shownTexts(rateCard).takeIf { shown -> packs.all { it in shown } } })
        return rateCard
    }

    @Test
    fun premiumActionOpensTheRateCardAndAnUnpaidPurchaseLeavesANonMember() {
        val (memberId, main) = signedInHome("2125550161")
        val rateCard = openSuperLikeRateCard(main)
        val vm = androidx.lifecycle.ViewModelProvider(rateCard)[RateCardViewModel::class.java]

        // The pack chosen is the one shown selected.
        fun pack(price: String) = composeNodes(rateCard).single { n -> n.config.contains(SemanticsProperties.Selected) && price in n.texts() }
        tap(rateCard, "\$11.99")
        assertTrue(pack("\$11.99").config[SemanticsProperties.Selected])
        assertFalse(pack("\$4.99").config[SemanticsProperties.Selected])
        // Its text reads dark on its light highlight, not a mid grey.
        val selectedText = mutableListOf<TextLayoutResult>().also { pack("\$11.99").config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertTrue("${selectedText[0].layoutInput.style.color}", selectedText[0].layoutInput.style.color.luminance() < 0.05f)

        // The store is the real Play Billing library's, which finds no Play Store here: the purchase stays unpaid.
        tap(rateCard, "Continue")
        StandInStart.settle(40)
        assertTrue("${vm.state.value}", vm.state.value.showLoadFailedDialog)
        assertFalse(rateCard.isFinishing)
        assertEquals(0, standIn.member(memberId)!!.subscriptionType)
        assertTrue("${standIn.member(memberId)!!.balances}", standIn.member(memberId)!!.balances.values.all { it == 0 })
        assertFalse(memberManager().hasSuperLike())
        assertFalse(memberManager().hasSubscriptionLevel())

        // The membership screen has no membership to show a non-member: it closes.
        val membership = StandInStart.start(MembershipDetailsActivity::class.java, Intent(main, MembershipDetailsActivity::class.java))
        assertTrue(membership.isFinishing)
    }

    /**
     * Test code only: a Play store that completes a purchase, paid with a receipt the stand-in's store issues to the
     * member (signed with the store's key, which the test does not hold), put in place of the Play client in the
     * app's BillingManager. The app provisions it on the stand-in, which verifies it.
     */
    private class PaidPlayStore(private val standIn: BackendStandIn, private val memberId: String) : PlayBillingClient() {
        lateinit var listener: PurchasesUpdatedListener
        private var asked: String? = null
        private val ok = BillingResult.newBuilder().setResponseCode(PlayBillingClient.BillingResponseCode.OK).build()

        override fun isReady() = true
        override fun getConnectionState() = PlayBillingClient.ConnectionState.CONNECTED
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        override fun endConnection() = Unit
        override fun isFeatureSupported(feature: String) = ok

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            val product = (params.zza() as List<*>).single() as QueryProductDetailsParams.Product
            val productId = listOf(product.zza(), product.zzb()).first { it != PlayBillingClient.ProductType.INAPP && it != PlayBillingClient.ProductType.SUBS }
            asked = productId
            val price = standIn.store.products.first { it.productId == productId }.price
            val micros = (price * 1_000_000).toLong()
            // A subscription is sold by its base plan's offer; a pack once.
            val offer = if (PlayBillingClient.ProductType.SUBS in listOf(product.zza(), product.zzb()))
                """"type":"subs","subscriptionOfferDetails":[{"basePlanId":"monthly","offerIdToken":"t","offerTags":[],"pricingPhases":""" +
                    """[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"${'$'}$price","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]"""
            else """"type":"inapp","oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"${'$'}$price","offerIdToken":"t"}"""
            val json = """{"productId":"$productId","title":"$productId","name":"$productId","description":"",$offer}"""
            val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
            listener.onProductDetailsResponse(ok, listOf(details))
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            val receipt = standIn.buyInStore(memberId, asked!!)
            listener.onPurchasesUpdated(ok, mutableListOf(Purchase(receipt.originalJson, receipt.signature)))
            return ok
        }

        override fun queryPurchasesAsync(params: com.android.billingclient.api.QueryPurchasesParams, listener: com.android.billingclient.api.PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, mutableListOf())
        override fun queryPurchasesAsync(type: String, listener: com.android.billingclient.api.PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, mutableListOf())
        override fun acknowledgePurchase(p: com.android.billingclient.api.AcknowledgePurchaseParams, l: com.android.billingclient.api.AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(ok)
        override fun consumeAsync(p: com.android.billingclient.api.ConsumeParams, l: com.android.billingclient.api.ConsumeResponseListener) = l.onConsumeResponse(ok, p.purchaseToken)
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = error("not sold here")
        override fun showExternalOfferInformationDialog(a: Activity, l: com.android.billingclient.api.ExternalOfferInformationDialogListener) = error("not sold here")
        override fun showInAppMessages(a: Activity, p: com.android.billingclient.api.InAppMessageParams, l: com.android.billingclient.api.InAppMessageResponseListener) = ok
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = error("not sold here")
        override fun createExternalOfferReportingDetailsAsync(l: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = error("not sold here")
        override fun getBillingConfigAsync(p: com.android.billingclient.api.GetBillingConfigParams, l: com.android.billingclient.api.BillingConfigResponseListener) = error("not sold here")
        override fun isAlternativeBillingOnlyAvailableAsync(l: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = error("not sold here")
        override fun isExternalOfferAvailableAsync(l: com.android.billingclient.api.ExternalOfferAvailabilityListener) = error("not sold here")
        override fun queryPurchaseHistoryAsync(p: com.android.billingclient.api.QueryPurchaseHistoryParams, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = error("not sold here")
        override fun queryPurchaseHistoryAsync(t: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = error("not sold here")
        override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = error("not sold here")
    }

    @Test
    fun purchasePaidInATestIsProvisionedOnTheStandInAndUnlocksSuperLikes() {
        val (memberId, main) = signedInHome("2125550162")
        // Test code sets the store to paid: the app's BillingManager talks to PaidPlayStore instead of Play.
        val billing = graph().javaClass.getMethod("getBillingClient").invoke(graph())!!
        val store = PaidPlayStore(standIn, memberId)
        store.listener = billing.javaClass.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }.get(billing) as PurchasesUpdatedListener
        billing.javaClass.getDeclaredField("client").apply { isAccessible = true }.set(billing, store)
        assertFalse(memberManager().hasSuperLike())

        val rateCard = openSuperLikeRateCard(main)
        tap(rateCard, "Continue")
        StandInStart.settle(40)
        // Provisioned on the stand-in (it verified the store's receipt), the member's balance refreshed, the card closed.
        assertEquals(5, standIn.member(memberId)!!.balances["likesPlus"])
        assertTrue(memberManager().hasSuperLike())
        assertEquals(Activity.RESULT_OK, shadowOf(rateCard).resultCode)
        assertTrue(rateCard.isFinishing)
        assertNotNull(composeNodes(main).firstOrNull { n -> n.texts().any { it == "5 Super Likes" } })
    }

    /** Opens the Profile tab: a non-member sees the membership offer (the stand-in's Elite card first); its button opens the Elite rate card. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun openMembershipOffer(main: MainActivity): RateCardActivity {
        // As a user opens the tab after the app loaded its feature config (the tab reads the offered tiers when it opens).
        val config = graph().javaClass.getMethod("getAppConfiguration").invoke(graph()) as com.app.swipe.main.PreferenceFlows
        assertNotNull(StandInStart.waitFor { config.eligibleRateCards.value.takeIf { it.isNotEmpty() } })
        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue(main.findViewById<View>(profileTab)!!.press())
        StandInStart.settle()
        // The carousel's pages are composed when the page is laid out: lay the Compose roots out as a drawn frame does
        // (the first test of a run may get no traversal from Robolectric's paused frame clock).
        val offer = StandInStart.waitFor {
            fun layOut(v: View) { (v as? RootForTest)?.measureAndLayoutForTest(); (v as? ViewGroup)?.children?.forEach(::layOut) }
            layOut(main.window.decorView)
            true.takeIf { membershipOfferShown(main) }
        }
        assertNotNull("no membership offer: ${shownTexts(main)}", offer)
        tap(main, "Get Elite")
        val card = startedRateCard(main)
        assertEquals(ratecard2.RateCardType.TierTwoType.name, card.getStringExtra(RateCardActivity.EXTRA_RATE_CARD_TYPE))
        val rateCard = StandInStart.start(RateCardActivity::class.java, card)
        // seed.json's Elite plan: 1 month for $29.99.
        assertNotNull("${shownTexts(rateCard)}", StandInStart.waitFor { shownTexts(rateCard).takeIf { shown -> shown.any { "29.99" in it } } })
        return rateCard
    }

    private fun membershipOfferShown(main: MainActivity) = composeNodes(main).any { n -> n.texts().any { "Get Elite" in it } }

    @Test
    fun membershipOfferOnProfileOpensTheSubscriptionRateCardAndUnpaidStaysANonMember() {
        val (memberId, main) = signedInHome("2125550164")
        val rateCard = openMembershipOffer(main)
        val vm = androidx.lifecycle.ViewModelProvider(rateCard)[RateCardViewModel::class.java]

        // No Play Store here: choosing the plan leaves the member unpaid and a non-member.
        tap(rateCard, "Continue")
        StandInStart.settle(40)
        assertTrue("${vm.state.value}", vm.state.value.showLoadFailedDialog)
        assertEquals(0, standIn.member(memberId)!!.subscriptionType)
        assertFalse(memberManager().hasSubscriptionLevel())
        assertTrue(membershipOfferShown(main))
        assertTrue(StandInStart.start(MembershipDetailsActivity::class.java, Intent(main, MembershipDetailsActivity::class.java)).isFinishing)

        // The rate card area ids (asset ratecardareaids.rc, header only): read once, every lookup gives the default area 0.
        val areaIds = graph().javaClass.getMethod("getAreaIdRepository").apply { isAccessible = true }.invoke(graph()) as com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository
        kotlinx.coroutines.runBlocking { areaIds.refreshAreaIds() }
        assertEquals(0, kotlinx.coroutines.runBlocking { areaIds.findRateAreaId(ratecard2.SourceEvent.PREMIUM_CTA, ratecard2.SourceOrigin.ACCOUNT) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun premiumCardHighlightsEachPlanChosenAndItsContinueReads() {
        val (_, main) = signedInHome("2125550167")
        // As the Profile tab's Premium action starts it (AccountCommand.PremiumCommand): seed.json's 1 and 6 month plans.
        val rateCard = StandInStart.start(RateCardActivity::class.java, ratecard2.RateCardType.TierOneType.createIntent(main, ratecard2.SourceOrigin.ACCOUNT, ratecard2.SourceEvent.PREMIUM_CTA))
        assertNotNull("${shownTexts(rateCard)}", StandInStart.waitFor { shownTexts(rateCard).takeIf { "\$59.99" in it } })
        // Above the plans, the carousel shows what Premium includes (seed.json's Premium features).
        val plansTop = composeNodes(rateCard).single { SemanticsActions.OnClick in it.config && "\$19.99" in it.texts() }.boundsInRoot.top
        val features = listOf("See who likes you", "Unlimited likes", "Rewind")
        assertTrue("${shownTexts(rateCard)}", composeNodes(rateCard).any { n -> n.texts().any { it in features } && n.boundsInRoot.height > 0 && n.boundsInRoot.bottom <= plansTop })
        // A plan's fill as drawn, just inside its left edge: the chosen one (at first 1 month) in the highlight.
        fun fill(price: String): Int {
            val at = composeNodes(rateCard).single { SemanticsActions.OnClick in it.config && price in it.texts() }.boundsInRoot
            return rateCard.window.decorView.drawFrame().getPixel((at.left + 6 * rateCard.resources.displayMetrics.density).toInt(), at.center.y.toInt())
        }
        val (highlight, plain) = fill("\$19.99") to fill("\$59.99")
        assertTrue(highlight != plain)
        for ((chosen, other) in listOf("\$59.99" to "\$19.99", "\$19.99" to "\$59.99")) {
            tap(rateCard, chosen)
            assertNotNull("the highlight is not on $chosen", StandInStart.waitFor { true.takeIf { fill(chosen) == highlight && fill(other) == plain } })
        }
        // Continue's label is light on its red button.
        val label = mutableListOf<TextLayoutResult>().also { composeNodes(rateCard).single { "Continue" in it.texts() }.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertTrue("${label[0].layoutInput.style.color}", label[0].layoutInput.style.color.luminance() > 0.9f)
    }

    @Test
    fun paidSubscriptionInATestIsProvisionedAndTheProfileShowsTheMember() {
        val (memberId, main) = signedInHome("2125550165")
        val billing = graph().javaClass.getMethod("getBillingClient").invoke(graph())!!
        val store = PaidPlayStore(standIn, memberId)
        store.listener = billing.javaClass.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }.get(billing) as PurchasesUpdatedListener
        billing.javaClass.getDeclaredField("client").apply { isAccessible = true }.set(billing, store)

        val rateCard = openMembershipOffer(main)
        tap(rateCard, "Continue")
        StandInStart.settle(40)
        // Provisioned on the stand-in (Elite: subscription type 2), the member's tier refreshed, the offer gone.
        assertEquals(2, standIn.member(memberId)!!.subscriptionType)
        assertTrue(rateCard.isFinishing)
        assertTrue(memberManager().isTierTwo())
        assertNotNull("the membership offer still shows", StandInStart.waitFor { true.takeIf { !membershipOfferShown(main) } })
        // The membership screen shows the member's tier.
        val membership = StandInStart.start(MembershipDetailsActivity::class.java, Intent(main, MembershipDetailsActivity::class.java))
        assertFalse(membership.isFinishing)
        fun texts(v: View): List<String> = (listOfNotNull((v as? android.widget.TextView)?.text?.toString())) + ((v as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: emptyList())
        val shown = texts(membership.window.decorView)
        assertTrue("$shown", ratecard2.RateCardType.TierTwoType.name in shown)
    }

    @Test
    fun theBoostDialogShowsAndUnpaidDoesNotBoost() {
        val (memberId, main) = signedInHome("2125550163")
        // The swiper shows the boost interstitial (as on a first boost tap, SwiperCommand.ShowBoostInterstitial).
        val swiper = main.supportFragmentManager.findFragmentById(R.id.container) as SwiperFragment
        swiper.showBoostInterstitial()
        StandInStart.settle()
        val dialog = main.supportFragmentManager.findFragmentByTag(BoostYourProfileDialogFragment.getTag()) as BoostYourProfileDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        val explanation = dialog.dialog!!.findViewById<android.widget.TextView>(R.id.boost_explanation)!!.text.toString()
        assertTrue(explanation, "30" in explanation)

        // Without a boost, its button sells one: the boost rate card opens; nothing is bought, so nothing boosts.
        assertTrue(dialog.dialog!!.findViewById<View>(R.id.boost_button)!!.performClick())
        val boostCard = startedRateCard(main)
        assertEquals("Boost", boostCard.getStringExtra(RateCardActivity.EXTRA_RATE_CARD_TYPE))
        StandInStart.start(RateCardActivity::class.java, boostCard)
        StandInStart.settle()
        assertFalse(memberManager().hasBoost())
        assertFalse(memberManager().getHasBoostTimeRemaining())
        assertTrue("${standIn.requests}", standIn.requests.none { it.startsWith("POST") && "boost" in it.lowercase() })
        assertTrue("${standIn.member(memberId)!!.balances}", standIn.member(memberId)!!.balances.values.all { it == 0 })
    }

    @Test
    fun thePaidBoostStartsShowsItsTimeLeftAndEndsWithASummary() {
        val (memberId, main) = signedInHome("2125550164")
        // Test code sets the store to paid, as in purchasePaidInATestIsProvisionedOnTheStandInAndUnlocksSuperLikes.
        val billing = graph().javaClass.getMethod("getBillingClient").invoke(graph())!!
        val store = PaidPlayStore(standIn, memberId)
        store.listener = billing.javaClass.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }.get(billing) as PurchasesUpdatedListener
        billing.javaClass.getDeclaredField("client").apply { isAccessible = true }.set(billing, store)
        val swiper = main.supportFragmentManager.findFragmentById(R.id.container) as SwiperFragment
        fun boostDialogButton(): View {
            swiper.showBoostInterstitial()
            StandInStart.settle()
            val dialog = main.supportFragmentManager.findFragmentByTag(BoostYourProfileDialogFragment.getTag()) as BoostYourProfileDialogFragment
            return dialog.dialog!!.findViewById(R.id.boost_button)!!
        }

        // Without boosts, the boost entry opens the boost rate card with the stand-in's boost packs; the paid one provisions.
        assertTrue(boostDialogButton().performClick())
        val boostCard = StandInStart.start(RateCardActivity::class.java, startedRateCard(main))
        val packs = listOf("\$3.99", "5", "\$14.99")
        assertNotNull("${shownTexts(boostCard)}", StandInStart.waitFor { shownTexts(boostCard).takeIf { shown -> packs.all { it in shown } } })
        tap(boostCard, "Continue")
        StandInStart.settle(40)
        assertEquals(1, standIn.member(memberId)!!.balances["boost"])
        assertTrue(StandInStart.waitFor { memberManager().hasBoost().takeIf { it } } == true)

        // With a boost, the dialog's button starts it on the stand-in.
        assertTrue(boostDialogButton().performClick())
        StandInStart.settle(20)
        assertEquals(0, standIn.member(memberId)!!.balances["boost"])
        assertTrue(memberManager().getHasBoostTimeRemaining())

        // The boost button during the boost shows the running boost with the time left.
        androidx.lifecycle.ViewModelProvider(main)[com.aa.swipe.swiper.viewmodel.SwiperViewModel::class.java]
            .dispatchAction(com.aa.swipe.swiper.model.SwiperAction.BoostTapped)
        val active = StandInStart.waitFor { main.supportFragmentManager.findFragmentByTag(com.aa.swipe.user.BoostActiveDialogFragment.TAG) as? androidx.fragment.app.DialogFragment }
        val left = active!!.dialog!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertTrue(left, Regex("(29|30):\\d\\d").matches(left))
        active.dismiss()

        // The boost's time runs out on the stand-in; when the app next reads the member's status, the summary shows.
        standIn.endBoost(memberId)
        memberManager().refreshMemberInfo()
        val summary = StandInStart.waitFor { main.supportFragmentManager.findFragmentByTag("BoostSummaryDialogFragment") as? androidx.fragment.app.DialogFragment }
        StandInStart.settle()
        val shown = summary!!.dialog!!
        assertEquals("Your boost has ended", shown.findViewById<android.widget.TextView>(R.id.boost_summary_title)!!.text.toString())
        assertEquals("0 new likes while you were boosted", shown.findViewById<android.widget.TextView>(R.id.boost_summary_subtitle)!!.text.toString())
        assertFalse(memberManager().getHasBoostTimeRemaining())
    }

    /**
     * The app's tap debouncer (com.elvodex.util.FeatureFlags) is a static that the earlier tests' taps filled, on a
     * clock that starts again with each test: a new app process starts with no recent taps.
     */
    @Test
    fun theHomeScreenAtPeakTimeOffersABoostAndUnpaidNothingBoosts() {
        // The stand-in's feature config turns the peak-time boost modal on, with a peak time covering the whole day.
        standIn.store.featureConfig["peakTime:Boost:Modal:Enabled"] = true
        standIn.store.featureConfig["peakTime:StartsLocalTimeZone"] = "00:00"
        standIn.store.featureConfig["peakTime:EndsLocalTimeZone"] = "23:59"
        val (memberId, main) = signedInHome("2125550165")
        val peak = StandInStart.waitFor { main.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment") as? com.aa.swipe.interstitial.InterstitialFragment }
        assertNotNull(main.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), peak)

        // Without boosts its button sells one: the boost rate card opens; nothing is bought, so nothing boosts.
        assertTrue(peak!!.requireView().findViewById<View>(R.id.cta_btn)!!.performClick())
        assertEquals("Boost", startedRateCard(main).getStringExtra(RateCardActivity.EXTRA_RATE_CARD_TYPE))
        assertFalse(memberManager().hasBoost())
        assertFalse(memberManager().getHasBoostTimeRemaining())
        assertEquals(null, standIn.member(memberId)!!.boostStart)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBoostStartedAtPeakTimeShowsItsTimeLeftOnTheProfileTab() {
        standIn.store.featureConfig["peakTime:Boost:Modal:Enabled"] = true
        standIn.store.featureConfig["peakTime:StartsLocalTimeZone"] = "00:00"
        standIn.store.featureConfig["peakTime:EndsLocalTimeZone"] = "23:59"
        val (memberId, main) = signedInHome("2125550166", boosts = 1)
        val peak = StandInStart.waitFor { main.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment") as? com.aa.swipe.interstitial.InterstitialFragment }
        StandInStart.settle()

        // With a boost held, the modal's button starts it on the stand-in.
        peak!!.requireView().findViewById<View>(R.id.cta_btn)!!.touch()
        assertNotNull(StandInStart.waitFor { standIn.member(memberId)!!.boostEnd })
        assertEquals(0, standIn.member(memberId)!!.balances["boost"])

        // The Profile tab's boost timer rings the photo with the part of the boost left.
        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue(main.findViewById<View>(profileTab)!!.press())
        val left = StandInStart.waitFor {
            composeNodes(main).firstOrNull { SemanticsProperties.ProgressBarRangeInfo in it.config }?.config?.get(SemanticsProperties.ProgressBarRangeInfo)?.current
        }
        assertTrue("$left", left != null && left in 0.9f..1f)
        // The photo sits where the timer draws its image, leaving the timer's ring round it clear (laid out as the screen draws).
        val screen = main.window.decorView
        val image = StandInStart.waitFor {
            screen.drawFrame()
            composeNodes(main).firstOrNull { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("Boost activated") }?.boundsInRoot?.takeIf { it.width > 0 }
        }!!
        val photo = composeNodes(main).single { SemanticsActions.OnClick in it.config && (it.boundsInRoot.center - image.center).getDistance() < 1f }.boundsInRoot
        assertEquals("the photo $photo covers the ring round $image", photo, photo.intersect(image))
    }
}
