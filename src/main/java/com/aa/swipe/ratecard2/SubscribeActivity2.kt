/*
 * Shows a subscription rate card: it reads the launch extras, passes them to SubscribeViewModel
 * and renders whatever rate card the view model publishes. LiveData observers drive the progress
 * indicator, fill the binding, feature pager and package options, and close the screen with
 * RESULT_OK on a successful purchase. A self-reposting Runnable auto-advances the feature pager,
 * and touching the pager restarts its timer. The location-permission result and the return from
 * system settings are forwarded to the view model, and the payment request code also ends the
 * screen with RESULT_OK.
 */
package com.aa.swipe.ratecard2

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.aa.swipe.WebViewActivity
import com.aa.swipe.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.billing.PurchaseStatus
import com.aa.swipe.databinding.SubscribeActivity2Binding
import com.aa.swipe.image.ImageLoader2 as ImageLoader
import com.aa.swipe.model.PremiumFeature
import com.aa.swipe.model.RateCard
import com.aa.swipe.model.User
import com.aa.swipe.rate_card.EventSource
import com.aa.swipe.rate_card.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.resource.Resource
import com.aa.swipe.settings.AppSettings
import com.aa.swipe.settings.PaymentType
import com.aa.swipe.subscribe.BaseActivity
import com.aa.swipe.subscribe.FeatureAdapter
import com.aa.swipe.subscribe.SubscribeListener
import com.aa.swipe.subscribe.SubscribeViewModel
import com.aa.swipe.util.ResourceUtils
import com.aa.swipe.util.ViewUtils
import com.aa.swipe.viewmodel.ViewModelFactory
import com.affinityapps.chispa.R
import java.util.Locale

class SubscribeActivity2 : BaseActivity(), SubscribeListener {

    /**
     * Moves to the next feature page and then reposts itself, so once started it keeps advancing
     * every TIME_FOR_AUTO_UPDATE ms. The modulo wraps the last page back to the first: with 3
     * pages and the current item at 2, the next page is (2 + 1) % 3 = 0. An empty adapter gives
     * page 0 instead of dividing by zero.
     */
    private val autoSwipe: Runnable = Runnable {
        binding.activitySubscribe2FeaturesPager.apply {
            val currentPage = currentItem
            val totalPage = featureAdapter.count
            val nextPage = if (totalPage > 0) (currentPage + 1) % totalPage else 0 //avoid index out of bounds
            setCurrentItem(nextPage, true)
            postDelayed(autoSwipe, TIME_FOR_AUTO_UPDATE)
        }
    }

    /**
     * Returning true consumes every touch event, so the view it is attached to never gets its own
     * touch handling.
     */
    private object NoOpTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?) = true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 1234
        const val MY_PERMISSIONS_REQUEST_FINE_LOCATION = 422
        const val DEVICE_SETTINGS_CODE = 555
        const val TIME_FOR_AUTO_UPDATE = 4000L
        const val EXTRA_SOURCE_EVENT = "extraSourceEvent"
        const val EXTRA_ORIGIN = "extraOrigin"
        const val EXTRA_TYPE = "extraType"
        const val EXTRA_IMPRESSION_ID = "extraImpressionId"
        const val EXTRA_THUMB_URL = "extraThumbUrl"
        const val EXTRA_NAME = "extraName"
        const val EXTRA_GENDER = "extraGender"
        const val EXTRA_USER_ID = "extraUserId"
        const val IS_PREFERENCE_CREDIT_CARD = "isPreferenceCreditCard"

        /**
         * Builds the launch intent. Type, origin and source event are required because
         * observeViewModel casts them back without null checks. The impression id may be null, and
         * the four user extras are written only when a user is given.
         */
        fun createIntent(context: Context, type: RateCardType, origin: SourceOrigin, sourceEvent: SourceEvent, impressionId: String? = null, user: User? = null): Intent {
            val intent = Intent(context, SubscribeActivity2::class.java)
            intent.apply {
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_ORIGIN, origin)
                putExtra(EXTRA_SOURCE_EVENT, sourceEvent)
                putExtra(EXTRA_IMPRESSION_ID, impressionId)
                user?.let {
                    putExtra(EXTRA_THUMB_URL, it.thumbnail.thumbnailUrl)
                    putExtra(EXTRA_NAME, it.name)
                    putExtra(EXTRA_USER_ID, it.id)
                    putExtra(EXTRA_GENDER, it.gender)
                }
            }
            return intent
        }
    }

    /**
     * Must be assigned before the first rate card is shown, because the lazy featureAdapter reads
     * it on first access.
     */
    lateinit var imageLoader: ImageLoader
    private val viewModel: SubscribeViewModel by viewModels { ViewModelFactory(this) }

    lateinit var binding: SubscribeActivity2Binding
    private val featureAdapter by lazy { FeatureAdapter(imageLoader) }
    val TAG = "SubscribeActivity2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before observeViewModel, whose observers write to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe2)
        observeViewModel()

        binding.listener = this
        // Tells the view model whether the stored payment preference is credit card.
        viewModel.setCreditCard(AppSettings.getPaymentType() == PaymentType.CREDIT_CARD)

        viewModel.purchaseInfo?.let {
            binding.purchaseInfo = it
        }
    }

    private fun observeViewModel() {
        // Only SUCCESS_REMOTE renders the card. Both failure states leave the progress indicator
        // as it was.
        viewModel.rateCard.observe(this, Observer {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS_REMOTE -> {
                    ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
                    it.data?.let { rateCard ->
                        showRateCard(rateCard)
                    }
                }
                Resource.ResourceStatus.LOADING -> {
                    ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.VISIBLE)
                }
                Resource.ResourceStatus.FAILED_REMOTE -> {
                }
                Resource.ResourceStatus.FAILED_LOCAL -> {
                }
                Resource.ResourceStatus.SUCCESS_LOCAL -> {
                    ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
                }
                Resource.ResourceStatus.CANCELLED -> {
                    ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
                }
            }
        })
        // Called after the rate-card observer is registered. The unchecked casts throw if the
        // activity was started without the type, origin or source-event extras, so it should be
        // launched through createIntent.
        viewModel.initialize(source = EventSource.SUBSCRIPTION,
                sourceEvent = intent.getSerializableExtra(EXTRA_SOURCE_EVENT) as SourceEvent,
                sourceOrigin = intent.getSerializableExtra(EXTRA_ORIGIN) as SourceOrigin,
                rateCardType = intent.getSerializableExtra(EXTRA_TYPE) as RateCardType,
                impressionId = intent.getStringExtra(EXTRA_IMPRESSION_ID))
        viewModel.purchaseStatus.observe(this, Observer {
            when(it) {
                PurchaseStatus.PROCESSING -> ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.VISIBLE)
                // A successful purchase reports RESULT_OK to the caller and closes the screen.
                PurchaseStatus.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                PurchaseStatus.NO_PURCHASES -> ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
                PurchaseStatus.UNKNOWN -> ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
                PurchaseStatus.FAILED -> ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
                PurchaseStatus.USER_CANCELED -> ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
            }
        })

        viewModel.getAnalyticsEvents().observe(this, androidx.lifecycle.Observer {
            ViewUtils.setVisibility(binding.activitySubscribe2ProgressIndicator, View.GONE)
            // Each analytics event is launched with this activity as its context, and the
            // indicator is hidden first.
            it.launch(this@SubscribeActivity2)
        })

    }

    private fun showRateCard(rateCard: RateCard) {
        binding.rateCard = rateCard
        binding.viewModel = viewModel

        rateCard.premiumFeatures?.toList()?.let { showPremiumFeatures(it) }
        showLegalDisclaimer(rateCard.rateCardLegal?.header, rateCard.rateCardLegal?.text)
        // Falls back to ELITE when the view model has no rate card type.
        binding.activitySubscribe2OptionsContainer.setPackages(rateCard.type, viewModel.rateCardType
                ?: RateCardType.ELITE, rateCard.packages)

        // The bottom shade is shown only when the card offers exactly one package. It is never
        // hidden here.
        if (rateCard.packages.size == 1) {
            binding.activitySubscribe2BottomShade.visibility = View.VISIBLE
        }

        // Fades the content in from fully transparent to opaque.
        ObjectAnimator.ofFloat(this.binding.activitySubscribe2ContentContainer, "alpha", 0f, 1f).start()

        // Makes the content at least as tall as the background view measured at this point.
        binding.activitySubscribe2ContentContainer.minHeight = binding.activitySubscribe2Background.height
    }

    private fun showLegalDisclaimer(title: String?, text: String?) {
        // Nothing is set unless both header and text are non-empty, so the views keep their
        // previous content otherwise.
        if(!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
            binding.activitySubscribe2LegalDisclaimerHeader.text = title

            // The characters just before the last one link to the terms of use
            val length = text.length - 1
            // The link covers a fixed run of characters ending before the final character, with a
            // longer run when the display language name contains "es". For example, a 40-character
            // text gives length 39 and start 27, so the span covers indices 27 to 38. A text
            // shorter than the offset makes start negative, which setSpan rejects.
            var start = length - 12
            if(Locale.getDefault().displayLanguage.contains("es")) {
                start = length - 15
            }

            val spannableText = SpannableString(text)
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openTermsOfUse()
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.legalDisclaimerText.text = spannableText
            // LinkMovementMethod is needed so that taps on the ClickableSpan reach onClick.
            binding.legalDisclaimerText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showPremiumFeatures(premiumFeatures: List<PremiumFeature>) {

        binding.activitySubscribe2FeaturesPager.adapter = featureAdapter.apply {
            // The cooldown and the thumbnail URL may be null. The thumbnail comes from the extra
            // that createIntent writes only when a user is passed.
            setData(premiumFeatures,viewModel.rateCardType, viewModel.eventModule, viewModel.memberInfo?.cooldownRemaining, 
                    thumbUrl = intent.getStringExtra(EXTRA_THUMB_URL))
        }

        binding.activitySubscribe2Tablayout.setupWithViewPager(binding.activitySubscribe2FeaturesPager, true)

        // Any touch on the pager cancels the pending auto-swipe and schedules a new one, so the
        // pager waits a full interval after the user interacts. Returning false lets the pager
        // still handle the swipe itself.
        binding.activitySubscribe2FeaturesPager.setOnTouchListener{view, event ->
            binding.activitySubscribe2FeaturesPager.apply {
                removeCallbacks(autoSwipe)
                postDelayed(autoSwipe, TIME_FOR_AUTO_UPDATE)
            }
            return@setOnTouchListener false
        }
        // Touches on the tab indicator are consumed, so the indicator only reflects the pager and
        // cannot be used to change pages.
        binding.activitySubscribe2Tablayout.setOnTouchListener(NoOpTouchListener)

        // Starts the auto-swipe loop.
        binding.activitySubscribe2FeaturesPager.postDelayed(autoSwipe, TIME_FOR_AUTO_UPDATE)
    }

    override fun onSubscribeClicked() {
        // Buys whichever package the options container currently has selected.
        viewModel.purchase(this@SubscribeActivity2, binding.activitySubscribe2OptionsContainer.selectedPackage)
    }

    override fun onClose() {
        viewModel.dismiss()
        finish()
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The view model is told about the dismissal after the default back handling.
        viewModel.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_FINE_LOCATION -> {

                // Only the first permission result is checked. An empty result array is ignored.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Analytics.getInstance().track(AnalyticsEventBuilder()
                                .setEvent(AnalyticsEvent.LOCATION_GRANTED)
                                .setTag(getLogTag())
                                .build())

                        viewModel.onLocationGranted(this)

                    } else {
                        // A denial where the system gives no rationale shows a dialog offering the
                        // app settings instead. A denial with a rationale does nothing further.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this@SubscribeActivity2,
                                        permissions[0])) {
                            val builder = AlertDialog.Builder(this)
                            val customLayout = layoutInflater.inflate(R.layout.location_prompt, null)
                            builder.setPositiveButton(R.string.location_settings) { _, _ ->
                                openAppSettings()
                            }

                            builder.setNegativeButton(R.string.location_cancel) { dialog, _ ->
                                dialog.dismiss()
                            }

                            val dialog = builder.create()
                            dialog.setView(customLayout)
                            dialog.show()
                            // The negative button is looked up only after show(), because
                            // AlertDialog creates its buttons when it is shown.
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.textGrey))
                        }
                    }
                }
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null))
        // Started for DEVICE_SETTINGS_CODE so that onActivityResult can tell the view model when
        // the user comes back.
        startActivityForResult(intent, DEVICE_SETTINGS_CODE)
    }

    private fun openTermsOfUse() {
        val intent = WebViewActivity.createIntent(this@SubscribeActivity2, getString(R.string.terms_of_use), ResourceUtils.getString(this@SubscribeActivity2, R.string.url_path_terms))
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A payment result is acted on only when it is RESULT_OK. The settings return is forwarded
        // whatever its result code.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }else if(requestCode == DEVICE_SETTINGS_CODE){
            viewModel.onReturnFromSettings(this)
        }
    }
}
