/*
 * Shows one chat thread with another user, chosen by the user-id extra of the launching Intent.
 * onCreate reads the extras, builds the header scene (with a thumbnail shared-element transition
 * when Features.TRANSITIONS_SUPPORTED, otherwise directly) and wires the toolbar and message list.
 * onResume then fetches the newest page, which fills a ConversationViewModel, the adapter and
 * every header binding, then marks the thread read. Sending switches the header to the messages
 * layout before posting the text and appends the returned message. Older pages are fetched from a
 * scroll listener using the oldest message id, guarded by isLoading, and a local broadcast
 * registered between onStart and onStop reloads the thread when a message for the same user
 * arrives.
 */
package com.aa.swipe.conversation

import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.aa.swipe.model.Conversation
import com.aa.swipe.model.EventOrigin
import com.aa.swipe.model.Gender
import com.aa.swipe.model.Match
import com.aa.swipe.model.Message
import com.aa.swipe.user.UserActivity
import com.aa.swipe.R
import com.google.gson.Gson

import com.aa.swipe.analytics.EventTrackingManager
import analytics.AnalyticsEvent
import com.aa.swipe.api.ApiManager
import com.aa.swipe.api.ApiResponse
import com.aa.swipe.api.requests.MarkReadRequest
import com.aa.swipe.api.requests.MessagesRequest
import com.aa.swipe.api.requests.SendMessageRequest
import com.aa.swipe.config.Features
import com.aa.swipe.databinding.ActivityConversationBinding
import com.aa.swipe.databinding.SceneMessagesBinding
import com.aa.swipe.databinding.SceneNoMessagesBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.messaging.ConversationActions
import com.aa.swipe.messaging.ConversationViewModel
import com.aa.swipe.messaging.MessagesAdapter
import com.aa.swipe.messaging.MessagesBaseActivity
import com.aa.swipe.messaging.SceneState
import com.aa.swipe.tracking.EventTracker
import com.aa.swipe.ui.DensityUtil
import com.aa.swipe.ui.transition.SceneTransitionListener
import com.aa.swipe.util.ExperienceEligibility
import com.aa.swipe.util.ImageUtil

import kotlinx.android.synthetic.main.activity_conversation.*

import kotlin.properties.Delegates

class ConversationActivity : MessagesBaseActivity(), ConversationActions {
    private val TAG = "ConversationActivity"

    /**
     * Assigned in onCreate; with Delegates.notNull, reading it earlier throws
     * IllegalStateException.
     */
    private var binding: ActivityConversationBinding by Delegates.notNull()
    /**
     * Header bindings in the order they were added. animateSceneTransition treats index 0 as the
     * messages layout, and onConversationLoaded pushes the view model into each entry.
     */
    private val bindings: MutableList<ViewDataBinding> = ArrayList()
    private val messagesAdapter = MessagesAdapter()
    lateinit var imageLoader: ImageLoader2
    private var isLoading: Boolean = false
    /**
     * Most recently received page. loadMoreMessages uses its oldest message as the paging cursor,
     * and each loaded page replaces it.
     */
    private var conversation: Conversation? = null
    private var mutualProfileShare: Boolean = false
    /**
     * Together with sourceEvent, serialized into an EventOrigin when a message is sent.
     */
    private var sourceOrigin: Int = 0
    private lateinit var sourceEvent: String
    /**
     * Set only by setupScene when the thread starts without messages, so animateSceneTransition
     * does nothing in every other case.
     */
    private var scene: Scene? = null

    companion object {
        val EXTRA_USER_ID = "extraUserId"
        const val EXTRA_HAS_MESSAGES = "extraHasMessages"
        const val EXTRA_THUMB_URL = "extraThumbUrl"
        const val EXTRA_MATCH = "extraMatch"
        const val EXTRA_TRACKING_ID = "extraDeepLinkTrackingId"
        const val EXTRA_SOURCE_ORIGIN = "sourceOrigin"
        const val EXTRA_SOURCE_EVENT = "sourceEvent"
        const val EXTRA_GENDER = "gender"
        val EXTRA_DELAY_DATA_RETRIEVAL = "extraDelayDataRetrieval"

        const val EXTRA_MUTUAL_PROFILE_SHARE = "mutualProfileShare"

        /**
         * Page size for both the first load and each older page.
         */
        val NUM_MESSAGES = 40

        /**
         * Request code for the profile screen; onActivityResult closes this screen when that
         * screen returns RESULT_CANCELED.
         */
        val VIEW_USER = 1999

        /**
         * The user id is the one extra onCreate insists on. The match is stored as its int value
         * and rebuilt with Match.forValue, using 0 when absent.
         */
        fun createIntent(
                context: Context,
                userId: String,
                thumbUrl: String,
                match: Match,
                hasMessages: Boolean,
                trackingId: String?,
                sourceOrigin: Int,
                event: String
        ): Intent {
            val intent = Intent(context, ConversationActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_HAS_MESSAGES, hasMessages)
            intent.putExtra(EXTRA_THUMB_URL, thumbUrl)
            intent.putExtra(EXTRA_MATCH, match.value)
            intent.putExtra(EXTRA_TRACKING_ID, trackingId)
            intent.putExtra(EXTRA_SOURCE_ORIGIN, sourceOrigin)
            intent.putExtra(EXTRA_SOURCE_EVENT, event)
            return intent
        }

        /**
         * loadThumbnail checks whether this gender extra is present when the thumbnail URL is
         * empty, and shows a silhouette in that case.
         */
        fun createIntentWithGender(
                context: Context,
                userId: String,
                thumbUrl: String,
                match: Match,
                hasMessages: Boolean,
                trackingId: String?,
                sourceOrigin: Int,
                event: String,
                gender: Gender
        ): Intent {
            val intent = createIntent(context, userId, thumbUrl, match, hasMessages, trackingId, sourceOrigin, event)
            intent.putExtra(EXTRA_GENDER, gender.value)
            return intent
        }

        /**
         * With mutualProfileShare true, onCreate builds no header; onConversationLoaded adds it
         * after the first load and shows a dialog.
         */
        fun createMutualIntent(
                context: Context,
                userId: String,
                thumbUrl: String,
                match: Match,
                hasMessages: Boolean,
                trackingId: String?,
                sourceOrigin: Int,
                event: String,
                mutualProfileShare: Boolean
        ): Intent {
            val intent = createIntent(context, userId, thumbUrl, match, hasMessages, trackingId, sourceOrigin, event)
            intent.putExtra(EXTRA_MUTUAL_PROFILE_SHARE, mutualProfileShare)
            return intent
        }
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a user id, every request below would be sent with a null id.
        if (intent.getStringExtra(EXTRA_USER_ID) == null) {
            finish()
        }

        // The enter transition waits for the thumbnail. It resumes through onSharedElementReady or
        // through the load-failure callback in loadThumbnail.
        if (intent.getStringExtra(EXTRA_THUMB_URL) != null && Features.TRANSITIONS_SUPPORTED) {
            postponeTransition()
        }

        mutualProfileShare = intent.getBooleanExtra(EXTRA_MUTUAL_PROFILE_SHARE, false)
        sourceOrigin = intent.getIntExtra(EXTRA_SOURCE_ORIGIN, 0)
        sourceEvent = intent.getStringExtra(EXTRA_SOURCE_EVENT)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation)
        binding.actions = this

        // Listen for the layout to be built
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@ConversationActivity.onGlobalLayoutReady()
            }
        })

        // For mutual profile shares the header depends on whether messages exist, which is only
        // known after loading.
        if (!mutualProfileShare) {
            // If the user has messages, show the scene with messages by default
            val hasMessages = intent.getBooleanExtra(EXTRA_HAS_MESSAGES, false)

            if (Features.TRANSITIONS_SUPPORTED) {
                setupScene(hasMessages)
                // The thumbnail shared element enters along the bounds change inflated from this
                // transition resource.
                val changeBoundsTransition = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
                window.sharedElementEnterTransition = changeBoundsTransition
            } else {
                addInitialScene(hasMessages)
            }
        }

        setupToolbar()
        setupMessagesList()


        // A tracking id means the screen was opened from a push notification, so that click is
        // recorded with the id.
        if (!TextUtils.isEmpty(intent.getStringExtra(EXTRA_TRACKING_ID))) {
            EventTracker.track(AnalyticsEvent.NOTIFICATION_CLICKED, EventTracker.TrackingSource.PUSH, intent.getStringExtra(EXTRA_TRACKING_ID))
        }
    }

    private fun setupToolbar() {
        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        // The cast requires the toolbar's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        val toolbarLayout = toolbar.layoutParams as RelativeLayout.LayoutParams
        // Clear the toolbar margins
        toolbarLayout.setMargins(0, 0, 0, 0)
        toolbar.layoutParams = toolbarLayout
        toolbar.setTitle(R.string.messages)
        setSupportActionBar(toolbar)
        supportActionBar?.g(true)
        supportActionBar?.d(true)
        supportActionBar?.e(true)
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.a(0, 0)
    }

    /**
     * Vertical and not reversed; the adapter's last item is the newest one, which is why loads
     * scroll to itemCount - 1.
     */
    private fun setupMessagesList() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layoutManager.b(true)
        messages_list.layoutManager = layoutManager
        messages_list.adapter = messagesAdapter
    }

    /**
     * With messages, the messages layout is attached at once at its full height. Without them, the
     * no-messages layout is shown and the messages layout is held in a Scene for
     * animateSceneTransition. Either way, loadThumbnail resumes the postponed transition.
     */
    private fun setupScene(hasMessages: Boolean) {
        val messagesBinding = DataBindingUtil.inflate<SceneMessagesBinding>(LayoutInflater.from(this), R.layout.scene_messages, scene_root, false)
        bindings.add(messagesBinding)

        val match = Match.forValue(intent.getIntExtra(EXTRA_MATCH, 0))
        messagesBinding.state = SceneState(null, null, true, match)

        if (hasMessages) {
            scene_root.addView(messagesBinding.root)
            val messagesViewParams = messagesBinding.root.layoutParams
            // This dimension is also the end height that animateSceneTransition animates toward.
            messagesViewParams.height = messagesBinding.root!!.context.resources.getDimension(R.dimen.user_info_with_messages_height).toInt()
            messagesBinding.root.requestLayout()
        } else {
            scene = Scene(scene_root, messagesBinding.root)
            val noMessagesBinding = DataBindingUtil.inflate<SceneNoMessagesBinding>(LayoutInflater.from(this), R.layout.scene_no_messages, scene_root, false)
            noMessagesBinding.state = SceneState(null, null, true, match)
            scene_root.addView(noMessagesBinding.root)
            bindings.add(noMessagesBinding)
        }

        loadThumbnail()
    }

    /**
     * Path used without transition support, and after a mutual-share load. Layouts attach directly
     * (attachToRoot true), and the thumbnail loads with no callback because no transition is
     * postponed.
     */
    private fun addInitialScene(hasMessages: Boolean) {
        val match = Match.forValue(intent.getIntExtra(EXTRA_MATCH, 0))
        if (hasMessages) {
            val messagesBinding = DataBindingUtil.inflate<SceneMessagesBinding>(LayoutInflater.from(this), R.layout.scene_messages, scene_root, true)
            messagesBinding.state = SceneState(null, null, true, match)
            val messagesViewParams = messagesBinding.root.layoutParams
            messagesViewParams.height = resources.getDimension(R.dimen.user_info_with_messages_height).toInt()
            messagesBinding.root.requestLayout()
            bindings.add(messagesBinding)
        } else {
            val noMessagesBinding = DataBindingUtil.inflate<SceneNoMessagesBinding>(LayoutInflater.from(this), R.layout.scene_no_messages, scene_root, true)
            noMessagesBinding.state = SceneState(null, null, true, match)
            bindings.add(noMessagesBinding)
        }

        val imageUtil = ImageUtil.getFullUrl(intent.extras?.getString(EXTRA_THUMB_URL) ?: "")
        imageLoader.load(findViewById<ImageView>(R.id.thumb), "ConversationThumb", imageUtil)
    }

    /**
     * Replaces animateSceneTransition when transitions are unsupported. It clears the root and
     * inflates the messages layout at full height with no animation, then copies over the current
     * view model, if any.
     */
    private fun showMessagesScene() {
        scene_root.removeAllViews()
        val messagesBinding = DataBindingUtil.inflate<SceneMessagesBinding>(LayoutInflater.from(this), R.layout.scene_messages, scene_root, true)
        val match = Match.forValue(intent.getIntExtra(EXTRA_MATCH, 0))
        messagesBinding.state = SceneState(null, null, true, match)

        val thumbUrl = intent.extras?.getString(EXTRA_THUMB_URL) ?: ""
        val imageUrl = ImageUtil.getFullUrl(thumbUrl)
        imageLoader.load(findViewById<ImageView>(R.id.thumb), "ConversationThumb", imageUrl)

        val messagesHeight = resources.getDimension(R.dimen.user_info_with_messages_height)
        val messagesViewParams = messagesBinding.root.layoutParams
        messagesViewParams.height = messagesHeight.toInt()
        messagesBinding.root.requestLayout()

        if (binding != null) {
            messagesBinding.viewModel = binding.viewModel
        }
    }

    /**
     * An empty URL with a gender extra shows the silhouette and starts the transition on the next
     * pre-draw. Otherwise the image loader either reports readiness or, on failure, starts the
     * transition anyway so the screen is not left waiting.
     */
    private fun loadThumbnail() {
        val url = intent.extras?.getString(EXTRA_THUMB_URL) ?: ""
        // If there is no thumb URL, show a silhouette and start the postponed transition
        if (url.isEmpty() && intent.hasExtra(EXTRA_GENDER)) {
            intent.getIntExtra(EXTRA_GENDER, 0)
            Gender.FEMALE.value
            val thumb = findViewById<ImageView>(R.id.thumb)
            thumb.setImageResource(R.drawable.silhouette_female)
            onSharedElementReady(thumb)
        } else {
            val imageUrl = ImageUtil.getFullUrl(url)
            imageLoader.load(findViewById<ImageView>(R.id.thumb), "ConversationThumb", imageUrl,
                    callback = object : g.k.b.e_2 {
                // Waits for the thumb's next pre-draw before starting the transition.
                override fun a() {
                    findViewById<View>(R.id.thumb)?.let { onSharedElementReady(it) }
                }

                // Runs with an exception: it logs the thumbnail extra and still starts the
                // postponed transition.
                override fun a(ex: Exception) {
                    u.a.a.a(getLogTag()).e("Could not load thumbnail %s", intent.getStringExtra(EXTRA_THUMB_URL))
                    if (Features.TRANSITIONS_SUPPORTED) {
                        startPostponedTransition()
                    }
                }
            })
        }
    }

    /**
     * Removes the paging listener so resetting the list cannot trigger an older-page request;
     * onConversationLoaded adds it back. This runs on every resume and on each matching broadcast.
     */
    private fun loadConversation() {
        messages_list.removeOnScrollListener(mScrollListener)
        val conversationRequest = MessagesRequest(intent.getStringExtra(EXTRA_USER_ID))
        conversationRequest.limit = NUM_MESSAGES

        addDisposable(ApiManager.getInstance().execute(conversationRequest)
                .b(l.c.d0.b.b())
                .a(l.c.w.b.a.a())
                .c { onConversationLoaded(it) })
    }

    /**
     * The pre-draw listener removes itself first, so the transition starts exactly once, when the
     * view is laid out and about to draw. Returning true lets that frame draw. It does nothing
     * without transition support.
     */
    private fun onSharedElementReady(sharedElement: View) {
        if (Features.TRANSITIONS_SUPPORTED) {
            sharedElement.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedTransition()
                    return true
                }
            })
        }
    }

    override fun onToolbarStateChanged(collapsed: Boolean) {
        super.onToolbarStateChanged(collapsed)
        // The view model's expanded flag is kept as the inverse of the toolbar's collapsed state.
        binding.viewModel?.isExpanded = !collapsed
    }

    override fun openUserProfile() {
        // The eligibility key is the two class names concatenated; when ineligible, the profile is
        // simply not opened.
        if (!ExperienceEligibility.isEligible(ConversationActivity::class.java.name + UserActivity::class.java.name)) {
            return
        }

        val profilePic = findViewById<View>(R.id.avatar);
        val userIntent = UserActivity.createIntent(this, intent.getStringExtra(EXTRA_USER_ID), profilePic)
        // -1 marks a missing coordinate, and the offset applies only when both are present. For
        // example, with a 120 px offset, (100, 200) becomes (100, 320).
        val startingX = userIntent.getIntExtra("extraStartingPointX", -1)
        val startingY = userIntent.getIntExtra("extraStartingPointY", -1)
        if (startingX >= 0 && startingY >= 0) {
            val startingPoint = Point(startingX, startingY)
            // Offset by 60dp
            val offset = DensityUtil.dpToPx(this, 60)
            startingPoint.set(startingPoint.x, startingPoint.y + offset)

            userIntent.putExtra("extraStartingPointX", startingPoint.x)
            userIntent.putExtra("extraStartingPointY", startingPoint.y)
        }
        startActivityForResult(userIntent, VIEW_USER)
    }

    /**
     * Attached only after a load or send has settled; onScrollStateChanged adds nothing beyond the
     * superclass.
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                val linearLayout = manager as LinearLayoutManager?
                val firstItemVisible = linearLayout!!.j()
                val scrollState = linearLayout.G()
                // Only when both values read from the layout manager pass these checks is an older
                // page requested. Repeated scroll events are held back by the guards in
                // loadMoreMessages.
                if (firstItemVisible > 0 && scrollState == 3) {
                    loadMoreMessages()
                }
            }
        }
    }

    /**
     * Requests an older page only when none is in flight, a conversation is loaded, its first
     * message is not yet present, and an oldest message exists to page from.
     */
    private fun loadMoreMessages() {
        u.a.a.a(getLogTag()).e("getMoreMessages")
        val conversation = this.conversation
        if (!this.isLoading && conversation != null && !conversation.containsFirstMessage()) {
            if (conversation.oldestMessage != null) {
                val moreMessagesRequest = MessagesRequest(intent.getStringExtra(EXTRA_USER_ID))
                moreMessagesRequest.limit = NUM_MESSAGES
                moreMessagesRequest.setOldestMessageId(conversation.oldestMessage?.messageId)
                // Set before the request so that scroll events arriving meanwhile are ignored.
                // onMoreMessagesLoaded and both of the other callbacks passed with it clear it.
                isLoading = true

                addDisposable(ApiManager.getInstance().execute(moreMessagesRequest)
                        .b(l.c.d0.b.b())
                        .a(l.c.w.b.a.a())
                        .a({ onMoreMessagesLoaded(it) }, { _ -> isLoading = false }) { isLoading = false })
            }
        }
    }

    /**
     * Acts only when setupScene left a pending Scene. It loads the thumbnail into the messages
     * layout, switches scene_root to that layout, and then grows its height. The scene is not
     * cleared, so each later send repeats this.
     */
    fun animateSceneTransition() {
        val sceneRoot = scene
        if (sceneRoot != null) {
            val imageUrl = ImageUtil.getFullUrl(intent.extras?.getString(EXTRA_THUMB_URL) ?: "")
            bindings.getOrNull(0)?.root?.findViewById<ImageView>(R.id.thumb)?.let {
                imageLoader.load(it, "ConversationThumb", imageUrl)
            }

                val slideInTransition: Transition = f.b0.e_2()
                slideInTransition.a(object : SceneTransitionListener() {
                    override fun c(transition: Transition) {
                        val messagesView = bindings[0].root
                        val context = messagesView.context

                        val messagesHeight = context.resources.getDimension(R.dimen.user_info_with_messages_height)
                        // Grows the height from its current value to the full header height over
                        // 300 ms, writing the height and requesting a layout on each frame.
                        val heightAnimator = ValueAnimator.ofInt(messagesView.layoutParams.height, messagesHeight.toInt())
                        heightAnimator.duration = 300
                        heightAnimator.addUpdateListener { animation ->
                            messagesView.layoutParams.height = animation.animatedValue as Int
                            messagesView.requestLayout()
                        }
                        heightAnimator.start()
                    }
                })

                TransitionManager.go(sceneRoot, slideInTransition)
        }
    }

    override fun sendMessage() {
        val messageView = findViewById<EditText>(R.id.message)
        val text = messageView.text.toString()
        // Empty input sends nothing and leaves the header unchanged.
        if (TextUtils.isEmpty(text)) return

        messageView.text.clear()
        hideKeyboard(messageView.windowToken)
        // The header switches to the messages layout before the server answers, so even the first
        // message of a thread shows that layout at once.
        if (Features.TRANSITIONS_SUPPORTED) {
            animateSceneTransition()
        } else {
            showMessagesScene()
        }

        val origin = EventOrigin(sourceOrigin, sourceEvent)
        // The origin of the conversation is stored as JSON on the tracking manager just before the
        // send request is made.
        EventTrackingManager.getInstance().analyticInfo.value = Gson().toJson(origin)

        val userId = intent.getStringExtra(EXTRA_USER_ID)
        val sendRequest = SendMessageRequest(userId, text)
        addDisposable(ApiManager.getInstance().execute(sendRequest)
                .b(l.c.d0.b.b())
                .a(l.c.w.b.a.a())
                .c { onMessageSent(it) })
    }

    /**
     * Only a cancelled profile screen matters here; it closes this screen as well. Every other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VIEW_USER && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    /**
     * Creates the view model if no load has finished yet; otherwise it updates the existing one.
     * Failure only shows a toast, and the input has already been cleared.
     */
    private fun onMessageSent(response: ApiResponse<Conversation>) {
        if (response.isSuccessful) {
            if (binding.viewModel == null) {
                binding.viewModel = ConversationViewModel(response.data)
            } else {
                binding.viewModel?.updateConversation(response.data)
            }
            val messages = response.data.messages
            // The first returned message is taken as the one just sent; an empty list throws
            // IndexOutOfBoundsException.
            messagesAdapter.addMessage(messages[0])

            // The listener is detached during the scroll to the end and re-attached 500 ms later,
            // so this programmatic scroll cannot request an older page. Removing it first also
            // keeps it from being registered twice.
            messages_list.removeOnScrollListener(mScrollListener)
            messages_list.scrollToPosition(messagesAdapter.itemCount - 1)

            messages_list.postDelayed(object : Runnable {
                override fun run() {
                    messages_list.addOnScrollListener(mScrollListener)
                }
            }, 500)
        } else {
            Toast.makeText(this, R.string.unable_to_send, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Clears isLoading first, so a failed response also unblocks paging. On success, the page
     * becomes the new cursor source and its messages go to the adapter.
     */
    private fun onMoreMessagesLoaded(response: ApiResponse<Conversation>) {
        isLoading = false
        if (response.isSuccessful) {
            conversation = response.data

            val messages: List<Message> = conversation?.messages ?: ArrayList()
            messagesAdapter.addMessages(messages)
        }
    }

    /**
     * On success, this replaces the view model and the adapter's whole list, scrolls to the newest
     * message, re-attaches the paging listener and marks the thread read.
     */
    private fun onConversationLoaded(response: ApiResponse<Conversation>) {
        if (!response.isSuccessful) return
        if (response.isSuccessful) {
            conversation = response.data
            val viewModel = ConversationViewModel(conversation as Conversation)
            val messages: List<Message> = conversation?.messages ?: ArrayList()

            // Applies to a mutual share's first load only: the header is built according to
            // whether messages exist, and a dialog names the other user.
            if (mutualProfileShare && bindings.isEmpty()) {
                addInitialScene(messages.isNotEmpty())
                val dialogBuilder = f.b.k.c.a(this)
                dialogBuilder.a(getString(R.string.share_profile_connected, viewModel.getDisplayName(false)))
                dialogBuilder.d(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                dialogBuilder.a().show()
            }

            binding.viewModel = viewModel
            // Header layouts receive the view model through the generic setVariable, because the
            // list holds mixed binding types.
            for (messagesBinding in this.bindings) {
                messagesBinding.setVariable(19, viewModel)
            }
            messagesAdapter.setMessages(messages)
            messages_list.scrollToPosition(messagesAdapter.itemCount - 1)
            messages_list.addOnScrollListener(mScrollListener)

            val userId = intent.getStringExtra(EXTRA_USER_ID)
            // The mark-read result is only logged; a failure changes nothing on screen.
            addDisposable(ApiManager.getInstance().execute(MarkReadRequest(userId))
                    .b(l.c.d0.b.b())
                    .a(l.c.d0.b.b())
                    .c { readStatusApiResponse -> u.a.a.a(getLogTag()).e("Thread marked as read: %s", readStatusApiResponse.isSuccessful) })
        }
    }

    override fun onBackPressed() {
        val returnIntent = Intent()

        // Let the calling activity know that it should delay data retrieval
        returnIntent.putExtra(EXTRA_DELAY_DATA_RETRIEVAL, true)

        // setResult must come before super.onBackPressed, which finishes the activity.
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar Up goes through onBackPressed so it returns the same result as the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from the profile screen.
        loadConversation()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started. Broadcasts sent while the screen is stopped are missed,
        // but the reload in onResume picks up those messages.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, IntentFilter("messageReceivedWhileAppOpen"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val userId = intent.getStringExtra("userId")
            // Reloads only when the broadcast's userId extra equals this screen's user id;
            // messages for other threads are ignored.
            if (this@ConversationActivity.intent.getStringExtra(EXTRA_USER_ID) == userId) {
                loadConversation()
            }
        }
    }
}
