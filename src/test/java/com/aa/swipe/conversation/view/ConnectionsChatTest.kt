package com.aa.swipe.conversation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.connections.ConnectionsFragment
import com.aa.swipe.core.StandInStart
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.start.StartScreens
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import android.content.Context
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import com.aa.swipe.core.touch
import com.aa.swipe.core.touchWhereTapped
import android.widget.ImageView
import android.graphics.Rect
import com.aa.swipe.core.all
import com.aa.swipe.core.drawFrame
import org.robolectric.annotation.GraphicsMode
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.swly.obfuscation.ObfuscatedTextView
import de.hdodenhof.circleimageview.CircleImageView
import android.graphics.drawable.BitmapDrawable
import com.aa.swipe.model.PushMessage
import com.aa.swipe.model.PushMessageData
import com.aa.swipe.push.PushType
import com.aa.swipe.push.message.QuickReplyReceiver
import com.aa.swipe.push.message.QuickReplyService
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.aa.swipe.connections.viewmodel.ConnectionItemViewModel
import com.aa.swipe.core.ChispaApplication
import com.aa.swipe.core.StartComponent
import com.aa.swipe.model.Gender
import com.aa.swipe.model.Match
import com.elvodex.databinding.AvatarBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.conversation.model.ConversationAction
import com.aa.swipe.conversation.viewmodel.ConversationViewModel

/** The Connections tab lists a match made on the stand-in; its conversation sends and unmatches. */
@RunWith(StartScreens.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectionsChatTest {
    private val standIn = BackendStandIn().start()
    /** Ana (seed) likes back whoever likes her. */
    private val ana = "5eed0001"
    private lateinit var me: String

    @Before
    fun signInMatchedWithAna() {
        ShadowChoreographer.setPaused(true)
        // Each test starts at the same clock time; time passes between tests as for a user, so a tap
        // is not taken for a repeat of the last test's tap (the app ignores a second tap within a second).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(++testsRun))
        StandInStart.pointAppAt(standIn)
        me = standIn.registerMember("2125550199", firstName = "Pat")
        standIn.likeAs(me, ana)
        assertTrue(standIn.matched(me, ana))
        StandInStart.storeSession(me, standIn.sessionFor(me))
    }

    companion object {
        private var testsRun = 0L
    }

    @After
    fun stop() = standIn.close()

    private fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> root.children.firstNotNullOfOrNull { findText(it, text) }
        else -> null
    }

    private lateinit var mainScreen: ActivityController<MainActivity>
    private var chatScreen: ActivityController<ConversationActivity>? = null

    private fun home(): MainActivity {
        val home = StandInStart.home()
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, home).setup().visible()
        StandInStart.settle()
        return mainScreen.get()
    }

    /** The chat, once finished, goes away and the home screen comes back to the front, as on a device. */
    private fun backFromChat() {
        val chat = chatScreen!!
        assertTrue("the chat closes", chat.get().isFinishing)
        chat.pause()
        mainScreen.resume()
        chat.stop().destroy()
        StandInStart.settle()
    }

    private fun connectionsTab(main: MainActivity): View {
        main.findViewById<View>(BaseNavItem.ConnectionsNavItem.id)!!.touchWhereTapped()
        assertEquals(ConnectionsFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        return main.findViewById<View>(R.id.container)!!
    }

    @Test
    fun aSuperMatchThatCameWithAReactionShowsItsReactionWithoutTheSuperLayers() {
        val app = ApplicationProvider.getApplicationContext<ChispaApplication>()
        val graph = app.generatedComponent() as StartComponent
        val avatar: AvatarBinding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.avatar_new, null, false)
        avatar.avatarViewModel = ConnectionItemViewModel(graph.notesSpotlightBadge, null, null, Gender.FEMALE, false, Match.SUPER, hasReaction = true)
        avatar.executePendingBindings()
        assertEquals(View.VISIBLE, avatar.reactionBadge.visibility)
        assertEquals(View.GONE, avatar.circleBorderSuper.visibility)
        // The super layer over the photo (the frame's ninth child) goes with the super border, as the boost layer goes with the boost border.
        assertEquals(View.GONE, (avatar.circleBorderSuper.parent as ViewGroup).getChildAt(8).visibility)
    }

    private fun openChatWithAna(main: MainActivity, whileOpening: () -> Unit = {}): ConversationActivity {
        val tab = connectionsTab(main)
        val row = findText(tab, "Ana")
        assertNotNull("the Connections tab lists Ana", row)
        row!!.touch()
        StandInStart.settle()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat?.component?.className)
        // The chat comes to the front over the home screen.
        mainScreen.pause()
        chatScreen = Robolectric.buildActivity(ConversationActivity::class.java, chat).setup().visible()
        whileOpening()
        StandInStart.settle()
        return chatScreen!!.get()
    }

    private fun send(chat: ConversationActivity, text: String) {
        chat.findViewById<EditText>(R.id.message_edit_text)!!.setText(text)
        StandInStart.settle(5)
        val sendButton = chat.findViewById<View>(R.id.btn_mutual_match_send)!!
        if (text.isNotBlank()) assertTrue("the send button shows and takes a tap", sendButton.isShown && sendButton.isEnabled)
        sendButton.performClick()
        StandInStart.settle()
    }

    private fun shown(chat: Activity, text: String) = findText(chat.window.decorView, text) != null

    /** Whether [text] comes to show in the chat while the app runs (a busy machine delivers realtime late). */
    private fun arrives(chat: Activity, text: String): Boolean = StandInStart.waitFor { shown(chat, text).takeIf { it } } == true

    @Test
    fun theConnectionsTabListsTheMatchAndTypedMessagesSendAndShow() {
        val main = home()
        // Ana's new-match card shows her photo and leaves room for more cards beside it.
        val card = connectionsTab(main).findViewById<View>(R.id.item_new_connection)!!
        assertTrue("a card, not the whole row", card.isShown && card.width in 1 until main.window.decorView.width / 2)
        val photo = card.findViewById<ImageView>(R.id.thumb)!!
        assertTrue("the card shows her photo", photo.isShown && photo.height > 0 && photo.drawable is BitmapDrawable)
        val chat = openChatWithAna(main)
        assertEquals("the header names the match", "Ana", chat.findViewById<TextView>(R.id.username)!!.text.toString())
        // Her photo shows whole inside the header, and a touch on it opens her profile.
        val avatar = chat.findViewById<View>(R.id.avatar)!!
        val header = Rect().also { chat.findViewById<View>(R.id.conversationToolbarIcons)!!.getGlobalVisibleRect(it) }
        val shownPart = Rect()
        assertTrue("the whole photo shows in the header $shownPart $header",
            avatar.getGlobalVisibleRect(shownPart) && shownPart.height() == avatar.height && avatar.height > 0 && header.contains(shownPart))
        assertTrue("her photo", avatar.all().filterIsInstance<CircleImageView>().single().drawable is BitmapDrawable)
        avatar.touch()
        StandInStart.settle(5)
        assertEquals(SingleUserActivity::class.java.name, shadowOf(chat).nextStartedActivityForResult?.intent?.component?.className)
        send(chat, "Hola Ana")
        send(chat, "Que tal?")
        assertEquals(listOf("Hola Ana", "Que tal?"), standIn.messagesBetween(me, ana).map { it.content })
        assertTrue("the sent messages show", shown(chat, "Hola Ana") && shown(chat, "Que tal?"))
        // A text message's row shows its text, not the wave lines of an interaction.
        val rows = chat.findViewById<ViewGroup>(R.id.action_bar_connection_name_layout)!!.children.toList()
        assertEquals(2, rows.size)
        assertTrue(rows.none { it.findViewById<View>(R.id.you_waved_text)!!.isShown || it.findViewById<View>(R.id.you_waved_match_type)!!.isShown })
        // Each bubble's colour spans the bubble, so its words and the padding around them lie on it.
        val frame = chat.window.decorView.drawFrame()
        rows.map { it.findViewById<ViewGroup>(R.id.normal_message_layout)!!.getChildAt(0) }.forEach { bubble ->
            val (x, y) = IntArray(2).also(bubble::getLocationInWindow)
            val colour = frame.getPixel(x + bubble.width / 2, y + bubble.paddingTop / 2)
            assertEquals("a sent message wears the dating frame (msg_frame_dating) where Social is not offered", 0xFF6D28D9.toInt(), colour)
            val mid = y + bubble.height / 2
            assertEquals(listOf(colour, colour), listOf(frame.getPixel(x + 1, mid), frame.getPixel(x + bubble.width - 2, mid)))
        }
        // The shown back button leads to the Connections tab, which lists the conversation without its empty state.
        chat.findViewById<View>(R.id.back_button)!!.touch()
        StandInStart.settle(5)
        backFromChat()
        assertNotNull("the conversation is listed", findText(main.findViewById(R.id.container)!!, "Que tal?"))
        assertFalse("no empty-state text", main.findViewById<View>(R.id.no_conversations_label)!!.isShown)
    }

    @Test
    fun dismissingTheReadReceiptBannerMarksTheLastMessageInItsOwnRow() {
        val chat = openChatWithAna(home())
        send(chat, "Hola Ana")
        send(chat, "Que tal?")
        val list = chat.findViewById<RecyclerView>(R.id.action_bar_connection_name_layout)!!
        ViewModelProvider(chat)[ConversationViewModel::class.java].dispatchAction(ConversationAction.ReadReceiptBannerDismissed)
        StandInStart.settle() // the list lays out its rows again: a reported insertion of a replaced row crashed it here
        val rows = list.children.toList()
        assertEquals(listOf(0, 1), rows.map(list::getChildAdapterPosition))
        // The row's status line (its fourth part) ends with the read-receipt icon.
        val receipt = (((rows[1] as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3) as ViewGroup).getChildAt(1)
        assertTrue("the last message shows its read receipt", receipt.isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // the Likes tab's list shows a card whole, as on a usual phone
    fun anEmptyMessageIsNotSentAndUnmatchingRemovesTheConnection() {
        val (lu, kim) = listOf("2125550197" to "Lu", "2125550198" to "Kim").map { (phone, name) -> standIn.registerMember(phone, firstName = name) }
        listOf(lu, kim).forEach { standIn.likeAs(it, me) }
        standIn.member(me)!!.passes += kim
        val main = home()
        val chat = openChatWithAna(main)
        send(chat, "   ")
        assertEquals(emptyList<String>(), standIn.messagesBetween(me, ana).map { it.content })

        chat.findViewById<View>(R.id.conversation_options)!!.touch()
        StandInStart.settle(5)
        val options = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull("the connection options show", options)
        shadowOf(options).clickOnItem(0) // Unmatch
        StandInStart.settle(5)
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInStart.settle()
        assertFalse(standIn.matched(me, ana))
        backFromChat()
        assertEquals("Ana is no longer listed", null, findText(main.findViewById(R.id.container)!!, "Ana"))
        // Likes you lists and counts Lu, who likes Pat, and neither Ana nor Kim, whom Pat passed.
        main.findViewById<View>(BaseNavItem.SeeWhoLikedYouNavItem.id)!!.touchWhereTapped()
        val tab = main.findViewById<View>(R.id.container)!!
        val likers = StandInStart.waitFor { tab.all().filterIsInstance<ObfuscatedTextView>().map { it.obfuscatedText }.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Lu,"), likers)
        assertEquals("1", tab.findViewById<TextView>(R.id.swly_count)!!.text.split(' ').first())
    }

    @Test
    fun messagesAnaSendsArriveInTheOpenChatAndAreMarkedViewed() {
        val main = home()
        val deadline = System.currentTimeMillis() + 10_000
        while (!standIn.realtimeConnected(me) && System.currentTimeMillis() < deadline) StandInStart.settle(1)
        assertTrue("the app's realtime socket connects", standIn.realtimeConnected(me))
        // On home, her message shows in the realtime toast with her name and words; a touch on it opens the conversation.
        standIn.sendMessageAs(ana, me, "Hola")
        val name = StandInStart.waitFor { findText(main.window.decorView, "Ana")?.takeIf { it.width > 0 } }
        assertNotNull("the toast names Ana", name)
        assertNotNull("the toast shows her words", findText(main.window.decorView, "Hola"))
        name!!.touch()
        assertNotNull("the toast opens the conversation", StandInStart.waitFor {
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ConversationActivity::class.java.name }
        })
        // Ana writes as the chat opens, while its first page is still loading, then again while it is open.
        val chat = openChatWithAna(main) { Thread.sleep(50); standIn.sendMessageAs(ana, me, "Hola Pat") }
        assertTrue("the message sent as the chat opened arrives", arrives(chat, "Hola Pat"))
        standIn.sendMessageAs(ana, me, "Que tal?")
        assertTrue("the message sent while the chat is open arrives", arrives(chat, "Que tal?"))
        assertEquals(listOf(true, true, true), standIn.messagesBetween(ana, me).map { it.read })
    }

    @Test
    fun aReplyTypedIntoAMessageNotificationIsSentToTheMatch() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The reply action a message notification from Ana carries, as the app builds it.
        val push = PushMessage(data = PushMessageData(senderUserId = ana, contentTitle = "Ana"))
        val action = QuickReplyService.createQuickReplyAction(app, "Reply", PushType.MESSAGE, push)
        val reply = Intent(shadowOf(action.actionIntent).savedIntent)
        RemoteInput.addResultsToIntent(action.remoteInputs!!, reply,
            Bundle().apply { putCharSequence(QuickReplyService.QUICK_REPLY_KEY_TEXT_REPLY, "Nos vemos") })
        QuickReplyReceiver().onReceive(app, reply)
        // The job the receiver queued runs in the app's reply service, as the system would run it.
        val service = Robolectric.buildService(QuickReplyService::class.java).create().get()
        QuickReplyService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, reply)
        StandInStart.settle()
        assertEquals(listOf("Nos vemos"), standIn.messagesBetween(me, ana).filter { it.senderId == me }.map { it.content })
    }
}
