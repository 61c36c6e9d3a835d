/*
 * Shows a short-lived in-app toast for incoming realtime notifications: it fills in a title, body
 * and sender photo, animates the toast in, hides it after a number of seconds and, on tap, either
 * runs a caller callback or opens a screen chosen from the notification. Data flows from
 * launchNotification (filter, fetch the sender profile, build texts) into showToast, which binds
 * the views and starts an image load. The image listener's onSuccess or onError then posts
 * showWithAnimation, whose animation end schedules hideAfter and finally hide. The fields source,
 * notification, onClick, onDismiss, showDuration and isCurrentlyShowing carry state across these
 * steps, and canShow uses them to gate new toasts.
 */
package com.aa.swipe.realtime

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aa.swipe.R
import com.aa.swipe.conversation.view.ConversationActivity
import com.aa.swipe.image.ImageLoadListener
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.MainActivity
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import com.aa.swipe.model.Match
import com.aa.swipe.model.User
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.swly.SeeWhoLikedYouActivity
import com.elvodex.util.setDebouncedClickListener
import dagger.hilt.android.internal.managers.ViewComponentManager
import features.FeatureFlags
import scope.ScopeManager
import types.ConnectionType2
import types.ImageType

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RtnToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ImageLoadListener {
    /**
     * The view component assigns these as the view is made (init), before any show, hide-click or
     * notification call.
     */
    lateinit var profileRepo: ProfileRepository
    lateinit var interactionsRepo: InteractionsRepository
    lateinit var scopeManager: ScopeManager
    lateinit var imageLoader: ImageLoader2
    lateinit var memberManager: MemberManager

    /**
     * Coroutine that binds the toast contents; canShow blocks new toasts while it is still active.
     */
    private var showJob: Job? = null
    /**
     * Tap and dismiss callbacks stored by showToast so that the asynchronous onSuccess image
     * callback can pass them on to showNotification.
     */
    private var onClick: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    /**
     * Seconds the toast stays up once its show animation ends; hideAfter multiplies it by
     * MS_MULTILPIER, so 2 gives 2000 ms.
     */
    private var showDuration: Int = DEFAULT_DURATION
    /**
     * Set to true by showToast before any view work and reset only when the hide animation ends,
     * so a toast in the middle of loading or animating still counts as showing.
     */
    private var isCurrentlyShowing: Boolean = false
    /**
     * Identifies which caller owns the current toast; showWithSource compares against it, and hide
     * resets it to Default.
     */
    var source: RtnSource = RtnSource.Default
        private set
    /**
     * Notification behind the current toast, set by launchNotification and read when the image
     * callbacks and click handler run.
     */
    private var notification: SourcedValue? = null

    init {
        // Injection is skipped in edit mode (layout preview), so the lateinit repositories are
        // only usable at runtime.
        if (!isInEditMode) (ViewComponentManager(this, false).generatedComponent() as RtnToastView_GeneratedInjector).injectRtnToastView(this)
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.rtn_layout, this, true)
    }

    /**
     * Returns true only when the consent call succeeds, returns data with enabled set to true, and
     * has a "message" item whose "send_message_eu" consent is granted; any missing piece along
     * this chain yields false.
     */
    private suspend fun fetchEuConsentGranted(): Boolean {
        val result = interactionsRepo.getMessageConsent()
        val messageConsent = result.data
        if (result.isSuccessful && messageConsent != null && messageConsent.enabled == true) {
            val items = messageConsent.items
            val messageItem = items?.firstOrNull { it.type == "message" }
            val consents = messageItem?.consents
            return consents?.firstOrNull { it.name == "send_message_eu" }?.granted == true
        }
        return false
    }

    /**
     * When the moderation-consent flag is off, the network call is skipped and the result is
     * false.
     */
    private suspend fun checkMessageConsent(): Boolean =
        if (FeatureFlags.MessageModerationConsentEnabled.isEnabled()) fetchEuConsentGranted() else false

    /**
     * Despite the name, this only hides the toast, and only when the given source matches the
     * current one; otherwise nothing happens and onDismiss is not called.
     */
    fun showWithSource(
        source: RtnSource,
        onDismiss: () -> Unit = {},
    ) {
        if (this.source == source) {
            hide(onDismiss = onDismiss)
        }
    }

    /**
     * Posts to the view's message queue, so the show animation runs on the UI thread even when
     * called from an image-loader callback.
     */
    fun showNotification(notification: SourcedValue?, onClick: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null) {
        post {
            showWithAnimation(onClick, onDismiss, notification)
        }
    }

    /**
     * The show animation only brings the toast in; its end starts the auto-hide timer using
     * showDuration, so the visible time is the animation length plus showDuration seconds.
     */
    private fun showWithAnimation(onClick: (() -> Unit)?, onDismiss: (() -> Unit)?, notification: SourcedValue?) {
        visibility = View.VISIBLE

        setDebouncedClickListener {
            onToastClicked(onClick, onDismiss, notification)
        }
        AnimationUtils.loadAnimation(context, R.anim.show_rtn).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    hideAfter(null, onDismiss)
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            isCurrentlyShowing = true
            startAnimation(this)
        }
    }

    /**
     * A caller-supplied onClick replaces navigation entirely. Without one, the target intent is
     * resolved in a coroutine, while hide runs at once and does not wait for that coroutine.
     */
    private fun onToastClicked(onClick: (() -> Unit)?, onDismiss: (() -> Unit)?, notification: SourcedValue?) {
        if (onClick != null) onClick()
        else {
            // Fallback target used when the notification type has no mapping, the sender did not
            // cause a mutual match, or no conversation could be fetched.
            val rtnIntent = MainActivity.buildIntent(context, BaseNavItem.SwiperNavItem, null, null, null)
            scopeManager.io.launch {
                val requiresMessageConsent = checkMessageConsent()
                // Marked always passes causedMutual as true, so a conversation is always looked up
                // for it. For Keyed and Tagged, a lookup only happens on a mutual match.
                val launchIntent = when (notification) {
                    is SourcedValue.Marked -> prepareNotificationIntent(
                        notification, true, notification.value.senderUserId, requiresMessageConsent
                    )
                    is SourcedValue.Keyed -> prepareNotificationIntent(
                        notification, notification.value.causedMutual, notification.value.senderUserId, requiresMessageConsent
                    )
                    is SourcedValue.Tagged -> prepareNotificationIntent(
                        notification, notification.value.causedMutual, notification.value.senderUserId, requiresMessageConsent
                    )
                    else -> null
                } ?: rtnIntent
                context.startActivity(launchIntent)
            }
        }
        hide(onDismiss)
    }

    /**
     * All three conditions must hold: no active bind job, the view is not visible, and no toast is
     * marked as showing.
     */
    fun canShow(): Boolean {
        return (showJob == null || showJob?.isActive == false) && visibility != View.VISIBLE && !isCurrentlyShowing
    }

    /**
     * Checks canShow only after the suspend profile fetch, because another toast may have started
     * during the fetch. A notification that fails the filter, has no sender id, or whose profile
     * data is null is dropped without calling onDismiss.
     */
    fun launchNotification(
        scope: CoroutineScope,
        notification: SourcedValue,
        onClick: (() -> Unit)? = null,
        onDismiss: () -> Unit = {},
    ) : Job = scope.launch {
        if (!shouldShowNotification(notification)) return@launch

        val userId = when (notification) {
            is SourcedValue.Marked -> notification.value.senderUserId
            is SourcedValue.Keyed -> notification.value.senderUserId
            is SourcedValue.Tagged -> notification.value.senderUserId
            else -> null
        }

        // Elvis returns when there is no userId or when fetchUser yields null data.
        val user = userId?.let { profileRepo.fetchUser(it).data } ?: return@launch

        if (!canShow()) return@launch
        this@RtnToastView.notification = notification
        showToast(
            scope = scope,
            source = notification.source,
            title = buildTitle(notification, user),
            body = buildBody(notification, user),
            background = null,
            userPhotoResId = null,
            userPhotoUri = user.thumbnail,
            secondsToDisplay = DEFAULT_DURATION,
            onClick = onClick,
            onDismiss = onDismiss
        )
    }

    /**
     * Sets isCurrentlyShowing before launching the job, so a second showToast call made right away
     * is rejected by canShow. The coroutine updates views, so the scope passed in must run on the
     * main thread.
     */
    fun showToast(
        scope: CoroutineScope,
        source: RtnSource,
        title: String?,
        body: String?,
        background: Int?,
        userPhotoResId: Int?,
        userPhotoUri: String?,
        secondsToDisplay: Int,
        clipToCircle: Boolean = true,
        bypassImageLoader: Boolean = false,
        onClick: (() -> Unit)? = null,
        onDismiss: () -> Unit = {},
    ) {
        if (!canShow()) return

        isCurrentlyShowing = true
        showDuration = secondsToDisplay
        showJob = scope.launch {
            this@RtnToastView.source = source
            this@RtnToastView.onClick = onClick
            this@RtnToastView.onDismiss = onDismiss

            val userTitle = requireViewById<TextView>(R.id.rtnTitle)
            val userMessage = requireViewById<TextView>(R.id.rtnMessage)
            val rtnShadeImage = requireViewById<ImageView>(R.id.rtnShadeImage)
            val rtnShadeImageRounded = requireViewById<ImageView>(R.id.rtnShadeImageRounded)
            val rtnContainer = requireViewById<ConstraintLayout>(R.id.rtnContainer)

            userTitle.text = title ?: ""
            // A null or blank title hides the title view, so SourcedValue.Other's "" title yields
            // a body-only toast. The body is hidden only when null, so an empty body still takes
            // space.
            userTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            userMessage.text = body
            userMessage.visibility = if (body == null) View.GONE else View.VISIBLE

            if (background != null) {
                rtnContainer.setBackgroundResource(background)
            }

            // clipToCircle chooses which of the two image views is visible and receives the photo;
            // the other is hidden.
            rtnShadeImage.visibility = if (clipToCircle) View.VISIBLE else View.GONE
            rtnShadeImageRounded.visibility = if (clipToCircle) View.GONE else View.VISIBLE

            // A drawable id above zero wins over a URL. With bypassImageLoader it is set directly
            // and onSuccess is called at once, with no listener round trip.
            if (userPhotoResId != null && userPhotoResId > 0) {
                if (bypassImageLoader) {
                    (if (clipToCircle) rtnShadeImage else rtnShadeImageRounded).setImageResource(userPhotoResId)
                    onSuccess()
                } else {
                    // The listener is passed weakly, so the loader's reference does not keep this
                    // view from being collected; if the view is collected first, neither onSuccess
                    // nor onError runs and the toast never appears.
                    imageLoader.loadImage(
                        imageView = if (clipToCircle) rtnShadeImage else rtnShadeImageRounded,
                        tag = "RtnShadeImage",
                        drawableId = userPhotoResId,
                        listener = WeakReference(this@RtnToastView)
                    )
                }
            } else if (!userPhotoUri.isNullOrBlank()) {
                imageLoader.loadImage(
                    imageView = if (clipToCircle) rtnShadeImage else rtnShadeImageRounded,
                    tag = "RtnShadeImage",
                    url = userPhotoUri,
                    listener = WeakReference(this@RtnToastView)
                )
            } else {
                // No photo at all: go straight to showing.
                onSuccess()
            }
        }
    }

    /**
     * A no-op when nothing is showing, and in that case onDismiss is not called. The click
     * listener is removed before the hide animation so the toast cannot be tapped while it
     * animates out.
     */
    fun hide(onDismiss: (() -> Unit)? = null) {
        if (!isCurrentlyShowing) return

        setOnClickListener(null)
        AnimationUtils.loadAnimation(context, R.anim.hide_rtn).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                // State is reset only after the animation finishes, so canShow stays false until
                // the toast is fully gone.
                override fun onAnimationEnd(animation: Animation?) {
                    isCurrentlyShowing = false
                    visibility = View.GONE
                    source = RtnSource.Default
                    onDismiss?.invoke()
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }.also {
            startAnimation(it)
        }
    }

    /**
     * A failed image load still shows the toast, but without the stored onClick and onDismiss, so
     * a tap uses the intent path and no dismiss callback runs.
     */
    override fun onError(exception: Exception?) {
        showNotification(notification)
    }

    override fun onSuccess() {
        showNotification(notification, onClick, onDismiss)
    }

    /**
     * Marked always shows. Keyed and Tagged show on a mutual match, or when the member has the
     * InterestReceived feature. Every other type is filtered out.
     */
    private fun shouldShowNotification(notification: SourcedValue): Boolean {
        return when (notification) {
            is SourcedValue.Marked -> true
            is SourcedValue.Keyed -> notification.value.causedMutual || memberManager.isFeatureEnabled(MemberFeature.InterestReceived)
            is SourcedValue.Tagged -> notification.value.causedMutual || memberManager.isFeatureEnabled(MemberFeature.InterestReceived)
            else -> false
        }
    }

    /**
     * Prefers the server-sent message. Otherwise, a mutual match gets a string formatted with the
     * sender's name, and a non-mutual one gets the generic interest string.
     */
    private fun buildBody(notification: SourcedValue, user: User): String? {
        return when (notification) {
            is SourcedValue.Marked -> notification.value.messageText
            is SourcedValue.Keyed -> {
                notification.value.message ?: if (notification.value.causedMutual) context.getString(R.string.rtn_send_interest_you_got_like_title, user.name)
                else context.getString(R.string.rtn_send_interest_title)
            }

            is SourcedValue.Tagged -> {
                notification.value.message ?: if (notification.value.causedMutual) context.getString(R.string.rtn_send_tagged_you_got_like_title, user.name)
                else context.getString(R.string.rtn_send_interest_title)
            }
            else -> null
        }
    }

    /**
     * Marked uses the trimmed sender first name, falling back to the profile name when it is
     * empty. Keyed and Tagged use a non-blank server title; otherwise they use a default string
     * only on a mutual match, and null (title hidden) when not mutual.
     */
    private fun buildTitle(notification: SourcedValue, user: User): String? {
        return when (notification) {
            is SourcedValue.Marked -> {
                val message = notification.value.senderFirstName.trim()
                message.ifEmpty { user.name }
            }
            is SourcedValue.Keyed -> {
                if (notification.value.title == null || notification.value.title.isNullOrBlank()) {
                    if (notification.value.causedMutual) {
                        val defaultMessage = context.getString(R.string.rtn_send_interest_default_message)
                        if (defaultMessage.isNullOrBlank()) null
                        else defaultMessage
                    } else null
                } else notification.value.title
            }
            is SourcedValue.Tagged -> {
                if (notification.value.title == null || notification.value.title.isNullOrBlank()) {
                    if (notification.value.causedMutual) {
                        val defaultMessage = context.getString(R.string.rtn_send_tagged_default_message)
                        if (defaultMessage.isNullOrBlank()) null
                        else defaultMessage
                    } else null
                } else notification.value.title
            }
            is SourcedValue.Other -> ""
            else -> null
        }
    }

    /**
     * Runs the conversation fetch on scopeManager's dispatcher and returns null when the response
     * has no data.
     */
    private suspend fun fetchConversation(userId: String): Conversation? = withContext(scopeManager.dispatcher()) {
        interactionsRepo.getConversation(userId, 0, 10).data
    }

    /**
     * When requiresMessageConsent is true, every message type opens the connections tab instead of
     * the conversation screen. Missing conversation fields fall back to an empty name and photo, a
     * Silhouette image type, Dating, a default match and MALE.
     */
    private fun buildLaunchIntent(notification: SourcedValue, conversation: Conversation, requiresMessageConsent: Boolean): Intent {
        val rtnIntent = MainActivity.buildIntent(context, BaseNavItem.ConnectionsNavItem, null, null, null)
        return when (notification) {
            is SourcedValue.Keyed -> {
                if (requiresMessageConsent.not()) {
                    ConversationActivity.createIntent(
                        context = context,
                        userId = notification.value.senderUserId,
                        username = conversation.name ?: "",
                        thumbUrl = conversation.photoUri ?: "",
                        thumbType = conversation.photoType ?: ImageType.Silhouette.value,
                        mutualIntent = conversation.connectionTypeInt ?: ConnectionType2.Dating.value,
                        match = if (conversation.superConversation == true) Match.SUPER else Match.DEFAULT,
                        gender = conversation.gender ?: Gender.MALE
                    )
                } else rtnIntent
            }
            is SourcedValue.Tagged -> {
                if (requiresMessageConsent.not()) {
                    ConversationActivity.createIntent(
                        context = context,
                        userId = notification.value.senderUserId,
                        username = conversation.name ?: "",
                        thumbUrl = conversation.photoUri ?: "",
                        thumbType = conversation.photoType ?: ImageType.Silhouette.value,
                        mutualIntent = conversation.connectionTypeInt ?: ConnectionType2.Dating.value,
                        match = if (conversation.superConversation == true) Match.SUPER else Match.DEFAULT,
                        gender = conversation.gender ?: Gender.MALE
                    )
                } else rtnIntent
            }
            is SourcedValue.Marked -> {
                // Marked takes name and photo from the notification rather than the conversation;
                // its image type is Universal when a photo URI is present and Silhouette when it
                // is absent.
                if (requiresMessageConsent.not()) {
                    ConversationActivity.createIntent(
                        context = context,
                        userId = notification.value.senderUserId,
                        username = notification.value.senderFirstName,
                        thumbUrl = notification.value.senderPhotoUri ?: "",
                        thumbType = if (notification.value.senderPhotoUri != null) ImageType.Universal.value else ImageType.Silhouette.value,
                        mutualIntent = conversation.connectionTypeInt ?: ConnectionType2.Dating.value,
                        match = if (conversation.superConversation == true) Match.SUPER else Match.DEFAULT,
                        gender = conversation.gender ?: Gender.MALE
                    )
                } else rtnIntent
            }

            is SourcedValue.Other -> SeeWhoLikedYouActivity.createIntent(context)
            else -> MainActivity.buildIntent(context, BaseNavItem.SwiperNavItem, null, null, null)
        }
    }

    /**
     * Returns null when the sender did not cause a mutual match or when no conversation was found,
     * and the caller then falls back to the swiper intent.
     */
    private suspend fun prepareNotificationIntent(
        notification: SourcedValue,
        causedMutual: Boolean,
        senderUserId: String,
        requiresMessageConsent: Boolean,
    ): Intent? {
        val conversation = if (causedMutual) fetchConversation(senderUserId) else null
        return conversation?.let { buildLaunchIntent(notification, it, requiresMessageConsent) }
    }

    /**
     * A null or -1 duration uses showDuration; any other value is taken as seconds, so 5 schedules
     * the hide after 5000 ms.
     */
    fun hideAfter(
        duration: Int?,
        onDismiss: (() -> Unit)?,
    ) {
        // A duration of -1 falls back to the duration the toast was shown with
        (duration?.takeUnless { it == -1 } ?: showDuration)
            .times(MS_MULTILPIER)
            .also {
                // Removes the finished show animation from the view before scheduling the delayed
                // hide.
                clearAnimation()
                postDelayed({ hide(onDismiss = onDismiss) }, it.toLong())
            }
    }

    companion object {
        /**
         * Seconds a toast stays up after launchNotification, and the initial showDuration.
         */
        private const val DEFAULT_DURATION = 2
        /**
         * Converts seconds to the milliseconds that postDelayed expects.
         */
        private const val MS_MULTILPIER = 1000
    }
}
