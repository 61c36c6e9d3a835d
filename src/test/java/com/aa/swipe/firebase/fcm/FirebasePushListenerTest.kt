/*
 * Hands push payloads straight to FirebasePushListener's onMessageReceived and reads what lands in
 * the shadow NotificationManager or in local broadcasts. Before each test, signIn registers a new
 * member and stores its session against a fresh BackendStandIn, and stop closes it afterwards.
 * deliver is the waiting path: it polls until a notification appears, requires exactly one, and
 * clears them all so the next delivery starts from none. The intents behind tapped notifications
 * are then started as activities to check which screen they open.
 */
package com.aa.swipe.firebase.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.conversation.view.ConversationActivity
import com.aa.swipe.core.StandInStart
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swly.SeeWhoLikedYouFragment
import com.app.swipe.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Pushes delivered to the app's messaging service (as FCM hands them over: a RemoteMessage of the payload's keys)
 * post a notification through the handler of their type; tapping it opens the push's screen. While the app is
 * open a push is only broadcast in the app.
 */
@RunWith(StartScreens.Runner::class)
class FirebasePushListenerTest {
    private val standIn = BackendStandIn().start()
    /** Ana (seed) likes back whoever likes her. */
    private val ana = "5eed0001"
    /**
     * Set by signIn before each test to the member id that registerMember returned.
     */
    private lateinit var me: String

    @Before
    fun signIn() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        me = standIn.registerMember("2125550163", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
    }

    @After
    fun stop() = standIn.close()

    private val notifications get() =
        ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)!!

    /**
     * The infix `and` binds tighter than `==`, so this keeps only notifications whose
     * group-summary bit is clear.
     */
    private fun posted() = shadowOf(notifications).allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }

    /**
     * Each call builds and creates a new service, so no service state carries over between pushes.
     * The address given to the builder is the message's recipient.
     */
    private fun send(data: Map<String, String>) = Robolectric.buildService(FirebasePushListener::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("stand-in@fcm.googleapis.com").setData(data).build())

    /** Delivers [data] to the service and returns the notification it posts (not the group summary). */
    private fun deliver(data: Map<String, String>): Notification {
        send(data)
        // This polls up to 30 times, settling between tries, so a post that follows background
        // work is still seen. After 30 empty tries the size assert fails.
        repeat(30) { if (posted().isEmpty()) StandInStart.settle(2) }
        assertEquals(1, posted().size)
        // cancelAll runs after the notification is taken, so the next deliver in the same test
        // counts only its own post.
        return posted().single().also { notifications.cancelAll() }
    }

    private fun tapped(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aLikePushOpensTheLikesTabAndAMessagePushOpensTheConversation() {
        // Both arrive while the app is in the background (a push in the foreground is only broadcast in-app).
        val like = deliver(mapOf("deep_link_action" to "likes", "content_title" to "Someone likes you"))
        // Because ana likes back whoever likes her, this like is returned before the message is
        // sent.
        standIn.likeAs(me, ana)
        standIn.sendMessageAs(ana, me, "Hola Pat")
        // The photo's path is resolved against the backend's base URL, so the push carries an
        // absolute image URL.
        val photo = standIn.baseUrl.resolve(standIn.member(ana)!!.photos.first().url).toString()
        val message = deliver(
            mapOf("notification_type_id" to "1", "sender_user_id" to ana, "message" to "Hola Pat", "image_url" to photo),
        )

        assertEquals("Someone likes you", shadowOf(like).contentTitle)
        // The like's tapped intent must start MainActivity on the likes screen in the container.
        val main = StandInStart.start(MainActivity::class.java, tapped(like))
        assertEquals(SeeWhoLikedYouFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)

        assertEquals("Hola Pat", shadowOf(message).contentText)
        // The message's pending intent can hold several intents; the last one must target
        // ConversationActivity.
        val chat = shadowOf(message.contentIntent).savedIntents.last()
        assertEquals(ConversationActivity::class.java.name, chat.component?.className)
        assertNotNull(StandInStart.start(ConversationActivity::class.java, chat))
    }

    @Test
    fun aPushWhileTheAppIsOpenIsBroadcastInTheAppAndPostsNoNotification() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // MainActivity is started before the push arrives, so the app is open when the service
        // receives it.
        StandInStart.start(MainActivity::class.java, MainActivity.buildIntent(app, BaseNavItem.SwiperNavItem))
        val received = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The extra has the same name as the action. A missing extra is recorded as null
                // and then fails the single()!! check.
                received += intent.getStringExtra("pushReceivedWhileAppOpen")
            }
        }, IntentFilter("pushReceivedWhileAppOpen"))

        send(mapOf("deep_link_action" to "likes", "content_title" to "Someone likes you"))
        repeat(30) { if (received.isEmpty()) StandInStart.settle(2) }
        assertTrue("$received", received.single()!!.contains("Someone likes you"))
        // The in-app case must post no regular notification at all.
        assertEquals(emptyList<Notification>(), posted())
    }
}
