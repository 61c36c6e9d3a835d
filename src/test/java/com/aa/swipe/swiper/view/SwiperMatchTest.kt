/*
 * Tests the Swiper tab against a BackendStandIn with location granted. swiperTab signs a member
 * in, starts MainActivity on the Swiper tab and waits for the deck's first card. Most tests then
 * act through press or drags and check the outcome on the backend's member records (likes, passes,
 * blocks) or its request log. press settles the clock before each touch, and nextCard waits until
 * the pager's current user differs from the one just decided on. Three tests instead bind a
 * profile row or a card view model directly: two check that a recycled row keeps nothing of its
 * previous member, and one checks that metric distances read in kilometres.
 */
package com.aa.swipe.swiper.view

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.swipe.items.UserSwiperItem
import backend.BackendStandIn
import backend.Member
import backend.PhotoRecord
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.all
import com.aa.swipe.core.StandInStart.waitFor
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.drag
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.texts
import com.aa.swipe.core.touch
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.photo.PhotoActivity
import com.aa.swipe.ratecard.ui.RateCardActivity
import com.aa.swipe.spotlight.match.view.GemMatchActivity
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.view.pager.SwiperPager
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.user.report.ReportDialogFragment
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.profile.header.BioItem
import com.aa.swipe.swiper.model.config.ProfileHeaderType
import com.elvodex.databinding.ItemBioBinding
import org.junit.Assert.assertNull
import app.profile.header.DordaRiaItem
import com.aa.swipe.core.InjectableApplication
import com.aa.swipe.core.StartComponent
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.aa.swipe.swiper.view.viewholder.DordaRiaViewHolder
import com.elvodex.databinding.ItemDordaRiaBinding
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The Swiper tab, signed in on the stand-in, with location granted on the device: its deck, likes, passes and matches. */
@RunWith(StartScreens.Runner::class)
class SwiperMatchTest {
    /**
     * One backend per test instance, closed in stop, so each test's decisions start from the
     * seeded members alone.
     */
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun theDeckShowsTheStandInsMembersAndTwoLikesAndAPassByItsButtonsReachItAndTheDeckGoesOn() {
        // Pat is a man seeking women, so the seeded women and the four added below fill the deck.
        val me = member("2125550148")
        // Four more women with a photo (the deck leaves out members without one), so the deck goes on past its five decisions.
        listOf("Zoe", "Vera", "Wanda", "Yara").forEachIndexed { i, name ->
            standIn.member(standIn.registerMember("212555016$i", firstName = name))!!.apply {
                // Index i keeps each phone and photo id distinct, w0 to w3. Without a photo the
                // deck would leave them out.
                gender = Member.GENDER_FEMALE; seekingGender = Member.GENDER_MALE; photos += PhotoRecord("w$i", "/photos/w$i.png", 0)
            }
        }
        val (main, pager) = swiperTab(me)
        // The first card must be a backend member and be drawn at a nonzero size before any
        // decision is made.
        val first = requireNotNull(pager.currentUser())
        assertTrue("${first.id} is a stand-in member", first.id in standIn.memberIds())
        assertTrue("the deck is shown (${pager.width}x${pager.height})", pager.isShown && pager.width > 0 && pager.height > 0)
        // The pager's last child is the card drawn on top, so it must show the current user's
        // name.
        assertTrue("the card shows ${first.name}", pager.getChildAt(pager.childCount - 1).shows(first.name!!))

        press(main, R.id.fab_yes_new)
        val second = nextCard(pager, first.id)
        press(main, R.id.fab_yes_new)
        // Not nextCard: this waits only until the current user is no longer the second, which a
        // null user (the gender filter card on top) also satisfies.
        waitFor { (pager.currentUser()?.id != second.id).takeIf { it } }
        notNowToTheGenderFilter(main, pager)
        val third = nextCard(pager, second.id)
        press(main, R.id.fab_no_new)
        val noThanks = main.getString(R.string.alc_discounts_interstitial_dismiss)
        // The third decision, a pass, brings up the discounts offer drawn in Compose. Its dismiss
        // node is found by the dismiss string.
        val dismiss = requireNotNull(waitFor { composeNodes(main).firstOrNull { noThanks in it.texts() } }) { "the third decision shows the discounts over the deck" }
        // The offer counts down to its end.
        val countdown = { composeNodes(main).flatMap { it.texts() }.firstOrNull { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it) } }
        // countdown finds any Compose text shaped like hh:mm:ss, such as 23:59:58, and is null
        // when none is shown.
        val shownTime = countdown()
        assertTrue("the offer's time left: $shownTime", shownTime != null && shownTime != "00:00:00")
        // The countdown must tick: polls until the text differs from the first reading.
        assertNotNull("the countdown runs", waitFor { countdown()?.takeIf { it != shownTime } })
        // Runs the node's click action through its semantics instead of a touch.
        dismiss.config[SemanticsActions.OnClick].action!!.invoke()
        // The offer must be gone before the next card is awaited.
        waitFor { composeNodes(main).none { noThanks in it.texts() }.takeIf { it } }
        // A var, because the loop below moves it on after each pass.
        var shown = nextCard(pager, third.id)
        // Exactly the first two cards were liked, and the third went to passes.
        assertEquals("the likes reached the stand-in", setOf(first.id, second.id), standIn.member(me)!!.likes.toSet())
        assertTrue("the pass reached the stand-in", third.id in standIn.member(me)!!.passes)
        // The gender filter's card took a place in the stack: each card on top is still the member its pass goes to.
        repeat(2) {
            // Twice more, the top card must match the member that the following pass reaches, so
            // the filter card did not shift the stack.
            assertTrue("the card on top shows ${shown.name}", pager.getChildAt(pager.childCount - 1).shows(shown.name!!))
            press(main, R.id.fab_no_new)
            val passed = shown
            shown = nextCard(pager, passed.id)
            assertTrue("the pass went to ${passed.name}", passed.id in standIn.member(me)!!.passes)
        }
        assertTrue("the card on top shows ${shown.name}", pager.getChildAt(pager.childCount - 1).shows(shown.name!!))
    }

    @Test
    fun aCardDraggedRightIsLikedAndOneDraggedLeftIsPassed() {
        val me = member("2125550154")
        val (_, pager) = swiperTab(me)
        val liked = requireNotNull(pager.currentUser())
        // The same settle(12) that press runs before a touch, so the drag follows the last action
        // by the same interval.
        StandInStart.settle(12)
        // Drags from (0.3, 0.5) to (0.95, 0.5), rightward across the top card.
        pager.primary!!.drag(0.3f to 0.5f, 0.95f to 0.5f)
        val passed = nextCard(pager, liked.id)
        // The likes list must hold this member and no other.
        assertEquals("the drag right liked ${liked.name}", listOf(liked.id), standIn.member(me)!!.likes.toList())
        StandInStart.settle(12)
        // Drags leftward from (0.7, 0.5) to (0.05, 0.5).
        pager.primary!!.drag(0.7f to 0.5f, 0.05f to 0.5f)
        // The pass is polled for. The likes check after it shows the left drag did not also like.
        assertNotNull("the drag left passed ${passed.name}", waitFor { (passed.id in standIn.member(me)!!.passes).takeIf { it } })
        assertEquals(listOf(liked.id), standIn.member(me)!!.likes.toList())
    }

    @Test
    fun likingBackAMemberWhoSentANoteOpensTheMatchScreenAndAFirstMessageSends() {
        val me = member("2125550149")
        // Ana (the deck's first card) sends Pat a note, as her app does: a like with words.
        val ana = standIn.memberIds().first { standIn.member(it)!!.firstName == "Ana" }
        // Ana's like plus a stored note, so Pat's like back makes a match that carries her note.
        standIn.likeAs(ana, me)
        standIn.store.addNote(ana, me, "Loved your photos!", null)
        val (main, pager) = swiperTab(me)
        val shown = requireNotNull(pager.currentUser())
        assertEquals(ana, shown.id)

        // Cleared so the queue holds only what the like starts.
        shadowOf(main).clearNextStartedActivities()
        press(main, R.id.fab_yes_new)
        // Polls for an intent whose class name contains Match, skipping any other screen started
        // meanwhile. On failure it lists the API requests seen.
        val started = requireNotNull(waitFor { shadowOf(main).nextStartedActivity?.takeIf { "Match" in it.component?.className.orEmpty() } }) { "a match screen opens; requests ${standIn.requests.filter { "/api/" in it }}" }
        assertTrue("the like made a match on the stand-in", standIn.matched(me, shown.id))
        assertEquals(MatchActivity::class.java.name, started.component?.className)

        val match = StandInStart.start(MatchActivity::class.java, started)
        // The note is shown inside quote marks, so the match text must equal it with them.
        assertNotNull("Ana's note shows", waitFor { match.window.decorView.all().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "\"Loved your photos!\"" } })
        match.findViewById<EditText>(R.id.mutual_match_et)!!.setText("Hi ${shown.name}!")
        // Send takes touches once the typed text has reached the screen (the frame after).
        waitFor { match.findViewById<View>(R.id.btn_mutual_match_send)!!.takeIf { it.isEnabled } }!!.touch()
        // The first message between the two must carry the typed text.
        val sent = waitFor { standIn.messagesBetween(me, shown.id).firstOrNull() }
        assertEquals("Hi ${shown.name}!", sent?.content)

        // The deck opens the Match screen (the app's match screen switch); People you missed opens the Spotlight match
        // screen, a note match when the app's notes check finds Ana's note on her profile. It sends too.
        val isNoteMatch = (main.supportFragmentManager.findFragmentById(R.id.container) as SwiperFragment).notesHelper.hasUserNoteFlag(shown)
        val spotlightMatch = StandInStart.start(GemMatchActivity::class.java, GemMatchActivity.createIntent(main, shown, isNoteMatch))
        assertTrue("a note match", spotlightMatch.viewModel.state.value.isGemMatch)
        spotlightMatch.findViewById<EditText>(R.id.mutual_match_et)!!.setText("How are you?")
        waitFor { spotlightMatch.findViewById<View>(R.id.btn_mutual_match_send)!!.takeIf { it.isEnabled } }!!.touch()
        // Index 1 is the second message, after the one sent from the Match screen.
        assertEquals("How are you?", waitFor { standIn.messagesBetween(me, shown.id).getOrNull(1) }?.content)
    }

    @Test
    fun aTouchOnTheCardsPhotoShowsItFullScreenAndATouchThereClosesIt() {
        val me = member("2125550155")
        val (main, pager) = swiperTab(me)
        val shown = requireNotNull(pager.currentUser())
        shadowOf(main).clearNextStartedActivities()
        StandInStart.settle(12)
        // Touches the photo view inside the top card, after the usual settle.
        pager.primary!!.findViewById<View>(R.id.full_screen_photo)!!.touch()
        val started = requireNotNull(waitFor { shadowOf(main).nextStartedActivity }) { "the photo opens a screen" }
        assertEquals(PhotoActivity::class.java.name, started.component?.className)

        val photo = StandInStart.start(PhotoActivity::class.java, started)
        val image = photo.findViewById<ImageView>(R.id.imageViewPhoto)!!
        // Each poll draws a frame of the photo screen, and succeeds once the ImageView holds a
        // bitmap.
        assertNotNull("${shown.name}'s photo shows", waitFor { photo.window.decorView.drawFrame(); image.drawable as? BitmapDrawable })
        image.touch()
        assertNotNull("a touch on the photo closes it", waitFor { photo.isFinishing.takeIf { it } })
        // After the photo closes the deck still shows the same member, so the touch made no
        // decision.
        assertEquals(shown.id, pager.currentUser()?.id)
        assertTrue("the card on top shows ${shown.name}", pager.getChildAt(pager.childCount - 1).shows(shown.name!!))
    }

    @Test
    fun rewindAndSuperLikeForANonMemberShowTheirUpsellInsteadOfActing() {
        val me = member("2125550150")
        val (main, pager) = swiperTab(me)
        val passed = requireNotNull(pager.currentUser())
        press(main, R.id.fab_no_new)
        val next = nextCard(pager, passed.id)
        // The pass reached the backend before the rewind is tried.
        assertTrue(passed.id in standIn.member(me)!!.passes)

        // Cleared so the next started activity is the one the rewind opens.
        shadowOf(main).clearNextStartedActivities()
        press(main, R.id.rewind)
        val upsell = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(RateCardActivity::class.java.name, upsell?.component?.className)
        // The request log must hold no rewind call, and both the pass and the current card stay as
        // they were.
        assertTrue("no rewind reached the stand-in", standIn.requests.none { it.endsWith("/api/userdislikes/rewind") })
        assertTrue("the pass stands", passed.id in standIn.member(me)!!.passes)
        assertEquals(next.id, pager.currentUser()?.id)

        // For a non-subscriber, super like also opens the rate card, with no request to
        // /api/likesplus.
        press(main, R.id.fab_super_like_new)
        val superLikeUpsell = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(RateCardActivity::class.java.name, superLikeUpsell?.component?.className)
        assertTrue("no super like reached the stand-in", standIn.requests.none { it.endsWith("/api/likesplus") })
        assertEquals(next.id, pager.currentUser()?.id)
    }

    @Test
    fun rewindForAMemberUndoesThePassOnTheStandInAndTheDeckGoesOn() {
        val me = member("2125550152")
        standIn.grantSubscription(me, 1) // Premium, as after a purchase
        val (main, pager) = swiperTab(me)
        val passed = requireNotNull(pager.currentUser())
        press(main, R.id.fab_no_new)
        nextCard(pager, passed.id)
        assertTrue(passed.id in standIn.member(me)!!.passes)

        shadowOf(main).clearNextStartedActivities()
        press(main, R.id.rewind)
        // Polls until the backend has dropped the pass.
        waitFor { (passed.id !in standIn.member(me)!!.passes).takeIf { it } }
        assertTrue("the rewind reached the stand-in", standIn.requests.any { it.endsWith("/api/userdislikes/rewind") })
        assertTrue("the pass is undone", passed.id !in standIn.member(me)!!.passes)
        // The rewound member must come back as the current card.
        assertEquals("the passed card is back", passed.id, waitFor { pager.currentUser()?.id?.takeIf { it == passed.id } })
        // Nothing was started after the clear, so a null class name shows that no rate card
        // opened.
        assertEquals("no rate card for a member", null, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue("the card on top shows ${passed.name}", pager.getChildAt(pager.childCount - 1).shows(passed.name!!))
        // The deck goes on: a like on the member brought back reaches the stand-in and the next card comes.
        press(main, R.id.fab_yes_new)
        // The like goes to the member brought back, and a new card must follow.
        nextCard(pager, passed.id)
        assertTrue("the like after the rewind reached the stand-in", passed.id in standIn.member(me)!!.likes)
    }

    @Test
    fun reportingAMemberRemovesThem() {
        val me = member("2125550151")
        val (main, pager) = swiperTab(me)
        val reported = requireNotNull(pager.currentUser())
        // Dispatches the report action straight to the view model, after the same settle a button
        // press takes.
        tap(ViewModelProvider(main)[SwiperViewModel::class.java], SwiperAction.ReportTapped(reported))
        // Polls until the dialog with that tag has been added.
        val dialog = requireNotNull(waitFor { main.supportFragmentManager.findFragmentByTag(ReportDialogFragment.getTagName()) as ReportDialogFragment? })
        val reason = main.getString(R.string.report_reason_fake_or_spam)
        // Polls the reasons list for the row whose description equals that reason string.
        val row = requireNotNull(waitFor {
            dialog.requireView().findViewById<RecyclerView>(R.id.report_dialog_reasons_recycler)!!.children
                .firstOrNull { it.findViewById<TextView>(R.id.report_item_description)?.text?.toString() == reason }
        }) { "the reason \"$reason\" is listed" }
        row.touch()
        // Reporting must move the deck past the reported member.
        waitFor { (pager.currentUser()?.id != reported.id).takeIf { it } }
        // Both the complaint POST and a block on Pat's record must reach the backend.
        assertTrue("the report reached the stand-in", standIn.requests.any { it == "POST /api/membercomplaints" })
        assertTrue("the member is blocked", reported.id in standIn.member(me)!!.blocks)
        assertTrue("the card left the deck", pager.currentUser()?.id != reported.id)
    }

    @Test
    fun theRefillAfterADecisionQueuesNoMemberTwice() {
        val me = member("2125550153")
        val (main, pager) = swiperTab(me)
        val first = requireNotNull(pager.currentUser())
        press(main, R.id.fab_no_new)
        nextCard(pager, first.id)
        // Lets the refill the pass asked for finish before the queue is read.
        StandInStart.settle()
        // Fewer cards are left than the app prefetches at, so the pass asked for more.
        val queued = (SwiperPager::class.java.getDeclaredField("swiperItems").apply { isAccessible = true }.get(pager) as List<*>)
            .mapNotNull { (it as? UserSwiperItem)?.user?.id }
        // Reads the pager's private swiperItems by reflection, keeping ids of user cards only. The
        // list equals its distinct form only when no id repeats: [a, b, a] has distinct [a, b] and
        // fails.
        assertEquals("queued $queued", queued.distinct(), queued)
    }

    @Test
    fun aBioRowReboundToAMemberWithoutAColourDropsThePreviousMembersColour() {
        val app = RuntimeEnvironment.getApplication()
        // The row is inflated alone, with no parent, and bound by hand as a recycler would bind
        // it.
        val row: ItemBioBinding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_bio, null, false)
        // Only the last argument varies between calls: the bio's colour, or null.
        fun bio(colour: Int?) = BioItem(1, 1, View.GONE, null, View.GONE, null, View.GONE, null, View.GONE, null, View.VISIBLE, "About me",
            View.GONE, emptyList(), null, null, emptyList(), emptyList(), ProfileHeaderType.Bio, colour)
        row.bioItem = bio(Color.RED)
        row.executePendingBindings()
        // A colour is drawn as a ColorDrawable background of that colour.
        assertEquals(Color.RED, (row.root.background as ColorDrawable).color)
        // The recycled row now shows a member without essays, whose bio has no colour.
        row.bioItem = bio(null)
        row.executePendingBindings()
        // Rebinding with null must clear the background instead of keeping red.
        assertNull("the row keeps no colour of the previous member", row.root.background)
    }

    @Test
    fun aMetricMembersDistanceReadsInKilometres() {
        // Builds the card view model through the factory in the app's own component.
        val graph = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent() as StartComponent
        // A user 12 away in the metric system must read as 12 km away.
        val card = graph.swiperCardViewModelFactory.create(User("m1", distance = 12, measurementSystem = MeasurementSystem.METRIC), false, emptyList())
        assertEquals("12 km away", card.getDistanceText())
    }

    @Test
    fun aCurrentlyIntoRowReboundToAnotherMemberShowsThatMembersInterests() {
        // Used only for an activity and its SwiperViewModel to bind against.
        val (main, _) = swiperTab(member("2125550170"))
        val graph = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent() as StartComponent
        val row: ItemDordaRiaBinding = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.item_currently_into, null, false)
        val holder = DordaRiaViewHolder(row, graph.imageLoader, null, main, graph.appConfiguration)
        val vm = ViewModelProvider(main)[SwiperViewModel::class.java]
        // The first bind gives u1 a single interest.
        holder.bind(DordaRiaItem(1, 1, listOf(CurrentInterest("a", "Jazz")), "u1"), vm)
        // The recycled row now shows another member, into two things.
        holder.bind(DordaRiaItem(1, 1, listOf(CurrentInterest("b", "Chess"), CurrentInterest("c", "Tea")), "u2"), vm)
        // After the second bind, the inner list must hold u2's two interests, not u1's one.
        assertEquals(2, row.dordaRiaSwipeRecycler.adapter!!.itemCount)
    }

    /** A registered man seeking women (the seed's women then fill the deck). */
    private fun member(phone: String) = standIn.registerMember(phone, firstName = "Pat").also {
        standIn.member(it)!!.apply { gender = Member.GENDER_MALE; seekingGender = Member.GENDER_FEMALE }
    }

    /** A touch at the middle of one of the Swiper's buttons, as a finger would, a second after the last one. */
    private fun press(main: MainActivity, id: Int) {
        StandInStart.settle(12)
        main.findViewById<View>(id)!!.touch()
    }

    /** The deck's one-time gender filter card, put aside with its "Not now". */
    private fun notNowToTheGenderFilter(main: MainActivity, pager: SwiperPager) {
        val notNow = main.getString(R.string.gender_interstitial_screen_dismiss_text)
        // Searched among the pager's Compose nodes, because the filter card is drawn inside the
        // deck.
        val node = requireNotNull(waitFor { composeNodes(pager).firstOrNull { notNow in it.texts() } }) { "the gender filter card shows \"$notNow\"" }
        // Clicked through its semantics action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * True when this view or any descendant is shown, has nonzero width, and is a TextView whose
     * text contains the given text.
     */
    private fun View.shows(text: String): Boolean =
        (isShown && width > 0 && this is TextView && this.text.contains(text)) || (this is ViewGroup && children.any { it.shows(text) })

    /** A tap on the deck's button: the app takes the intent buttons at most once a second. */
    private fun tap(viewModel: SwiperViewModel, action: SwiperAction) {
        StandInStart.settle(12)
        viewModel.dispatchAction(action)
    }

    /**
     * Polls for a current user whose id differs from shownId. If none comes, it fails with the
     * current id and the API requests seen.
     */
    private fun nextCard(pager: SwiperPager, shownId: String?) =
        requireNotNull(waitFor { pager.currentUser()?.takeIf { it.id != shownId } }) { "a next card after $shownId: current ${pager.currentUser()?.id}, requests ${standIn.requests.filter { "/api/" in it }}" }

    /** Signs [me] in with location granted and a fix known, opens home on the Swiper tab and waits for the deck's first card. */
    private fun swiperTab(me: String): Pair<MainActivity, SwiperPager> {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // Permission and a location fix are set before MainActivity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7128; longitude = -74.0060; accuracy = 20f; time = System.currentTimeMillis() },
        )
        // The backend is pointed at and the session stored before home, so MainActivity starts
        // signed in.
        StandInStart.pointAppAt(standIn)
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        // Home opens on the Swiper tab, so the container holds a SwiperFragment.
        val swiper = main.supportFragmentManager.findFragmentById(R.id.container) as SwiperFragment
        val pager = swiper.requireView().findViewById<SwiperPager>(R.id.swiper_pager)!!
        // Waits for the first card. On failure it prints the view model's state and the distinct
        // API requests.
        checkNotNull(waitFor { pager.currentUser() }) {
            "no card: state ${ViewModelProvider(main)[SwiperViewModel::class.java].state.value}, requests ${standIn.requests.filter { "/api/" in it }.distinct()}"
        }
        return main to pager
    }
}
