/*
 * Stores survey contests through InterstitialCacheImpl in an in-memory Room database, keyed by
 * whichever member id the UserIdProvider currently holds. It then checks how
 * InterstitialRepositoryImpl filters what it reads back, and how findActiveContest chooses a
 * contest by hour. The cache, the repository and the tests all share one database, scope and
 * member provider. Each test therefore sets the member with updateUserId before it saves or reads.
 */
package com.aa.swipe.interstitial.repository.datasources

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aa.swipe.database.SwipeDatabase
import com.aa.swipe.interstitial.repository.InterstitialRepositoryImpl
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.findActiveContest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scope.CoroutineScopeManagerImpl

/** Survey contests are kept per member for their time to live; ended ones are not offered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialCacheImplTest {
    /**
     * allowMainThreadQueries lets the runBlocking test bodies reach the database on the test
     * thread; the database lives only in memory and is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), SwipeDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Only saveUserId is overridden, as a no-op; the tests change the current member through
     * updateUserId and clear.
     */
    private val member = object : UserIdProvider() {
        override fun saveUserId(userId: String) = Unit
    }
    private val scope = CoroutineScopeManagerImpl()
    private val cache = InterstitialCacheImpl(scope, member, db)

    /**
     * Every field except id and endDate is fixed, so two calls with the same id give equal
     * contests, which lets a stored contest be compared with a fresh contest("1").
     */
    private fun contest(id: String, endDate: Long? = null) = SurveyContest(
        id = id, header = "Header $id", subtext = "Sub", ctaText = "Go", imageURL = null, ctaType = "portals",
        templateId = "full", swipeInterval = 12, endDate = endDate, startHour = 18,
    )

    @After
    fun close() = db.close()

    @Test
    fun contestsAreKeptPerMemberUntilTheyExpire() = runBlocking {
        member.updateUserId("member-a")
        cache.saveSurveyContests(listOf(contest("1"), contest("2")), timeToLiveInMinutes = 60)

        val stored = cache.getSurveyContests()!!
        assertEquals(listOf("1", "2"), stored.map { it.id })
        assertEquals(contest("1"), stored.first())

        // The two contests were saved under member-a, so reading as member-b finds nothing and
        // gives null.
        member.updateUserId("member-b")
        assertNull(cache.getSurveyContests())

        member.updateUserId("member-a")
        // With a time to live of zero minutes the save is expired at once, so the read gives null,
        // and neither contest 3 nor the earlier 1 and 2 come back.
        cache.saveSurveyContests(listOf(contest("3")), timeToLiveInMinutes = 0)
        assertNull(cache.getSurveyContests())
    }

    @Test
    fun theRepositoryLeavesOutEndedContestsAndSignedOutMembers() = runBlocking {
        // The last argument throws if it is ever called, so the test also shows that
        // getSurveyContests is served from the cache.
        val repository = InterstitialRepositoryImpl(scope, cache, member) { error("the stored contests are read from the cache") }
        member.updateUserId("member-a")
        val now = System.currentTimeMillis()
        // "old" ended one second before now and "open" ends one minute after, so only "open" is
        // expected back.
        repository.saveSurveyContests(listOf(contest("old", endDate = now - 1_000), contest("open", endDate = now + 60_000)), 60)

        assertEquals(listOf("open"), repository.getSurveyContests().map { it.id })

        // With no member the repository gives an empty list, where the cache alone gave null.
        member.clear()
        assertEquals(emptyList<SurveyContest>(), repository.getSurveyContests())
    }

    @Test
    fun aContestSpanningMidnightIsOfferedOnlyInItsHours() {
        // "night" runs from 22 to 2 across midnight, so hours 23 and 1 both fall in it, while hour
        // 12 falls only in "day" (9 to 17).
        val contests = listOf(contest("night").copy(startHour = 22, endHour = 2), contest("day").copy(startHour = 9, endHour = 17))

        assertEquals("day", contests.findActiveContest(12)?.id)
        assertEquals("night", contests.findActiveContest(23)?.id)
        assertEquals("night", contests.findActiveContest(1)?.id)
    }
}
