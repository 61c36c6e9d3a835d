/*
 * Shows a full-screen purchase screen for the SwlyAlcModel carried in the launching intent,
 * handing it to SwlyAlcInterstitialViewModel and turning that view model's commands into
 * navigation or an error dialog. The CTA button sends PurchaseClicked to the view model, and
 * handleCommand maps the OpenChest, Dismiss and ShowError commands. OpenChest, and a confirmed
 * error after a successful purchase, set RESULT_OK with EXTRA_ALC_PURCHASED true before finishing.
 * The window flags, bar colors and system UI visibility are saved in onCreate before the
 * full-screen styling is applied, and are written back in onDetachedFromWindow.
 */
package com.aa.swipe.swlyalc.fullscreen.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.RateCardBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.elvodex.carousel.view.SwlyCarouselActivity
import com.aa.swipe.swlyalc.models.SwlyAlcModel
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialCommand
import com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel
import com.elvodex.util.setDebouncedClickListener
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Full-screen rate card offering a SWLY ALC purchase. A successful purchase is reported
 * back to the caller through [EXTRA_ALC_PURCHASED].
 */
class SwlyAlcRateCardActivity : BaseSwlyAlcActivity() {

    companion object {
        const val EXTRA_ALC_PURCHASED = "extraAlcPurchased"

        @Suppress("MagicNumber")
        private fun onErrorConfirmed(
            it: MviCommand,
            self: SwlyAlcRateCardActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            // This smart cast throws for any other command type, so it is only called from the
            // ShowError branch.
            it as SwlyALCInterstitialCommand.ShowError
            // A purchase that went through still reports success to the caller, even though an
            // error dialog was shown.
            if (it.purchasedSuccessfully) {
                val intent = Intent()
                intent.putExtra(EXTRA_ALC_PURCHASED, true)
                self.setResult(Activity.RESULT_OK, intent)
            }
            self.finish()
        }

        private fun onCtaClicked(self: SwlyAlcRateCardActivity, it: View) {
            self.viewModel.dispatchAction(SwlyALCInterstitialAction.PurchaseClicked(self))
        }

        private const val KEY_SWLY_ALC = "keySwlyAlcModel"

        fun createIntent(activity: Activity, swlyAlcModel: SwlyAlcModel): Intent {
            return Intent(activity, SwlyAlcRateCardActivity::class.java)
                .putExtra(KEY_SWLY_ALC, swlyAlcModel)
        }

        /**
         * The layout is set as the content view on first access of the lazy binding, which happens
         * in onCreate.
         */
        private fun SwlyAlcRateCardActivity.inflateBinding(): RateCardBinding {
            return DataBindingUtil.setContentView(this, R.layout.rate_card)
        }
    }

    override val TAG: String = "SwlyAlcInterstitial"

    val viewModel by TaggedLazy(TAG, viewModels<SwlyAlcInterstitialViewModel>())

    val binding: RateCardBinding by lazy { inflateBinding() }

    /**
     * These hold the window state from before this screen changed it, so it can be restored later.
     * The -1 and 0 values are only placeholders until onCreate overwrites them.
     */
    private var originalNavBarColor: Int = -1
    private var originalColor: Int = -1
    private var originalSystemUiVisibility: Int = 0
    private var originalWindowFlags: Int = 0

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SwlyALCInterstitialCommand.OpenChest -> {
                val intent = Intent()
                intent.putExtra(EXTRA_ALC_PURCHASED, true)
                this.setResult(Activity.RESULT_OK, intent)
                finish()
                // The carousel reuses the search mode from this activity's own launch intent and
                // falls back to the default mode when that intent has none.
                SwlyCarouselActivity.start(this, command.users,
                    SearchMode.fromIntent(this.intent)
                        ?: SearchMode.defaultMode()
                )
            }
            is SwlyALCInterstitialCommand.Dismiss -> {
                finish()
            }
            is SwlyALCInterstitialCommand.ShowError -> {
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder
                    .setMessage(getString(R.string.expiry_dialog_copy))
                    .setTitle(R.string.alert_title_generic)

                // The dialog has only a positive button, and this screen is finished only through
                // it.
                dialogBuilder.setPositiveButton(R.string.btn_ok) { dialog, which ->
                    onErrorConfirmed(command, this, dialog, which)
                }

                val dialog = dialogBuilder.create()
                dialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The originals are captured before applyFullscreenFlags runs, so the saved values are the
        // pre-full-screen state.
        originalNavBarColor = window.navigationBarColor
        originalColor = window.statusBarColor
        originalSystemUiVisibility = window.decorView.systemUiVisibility
        originalWindowFlags = window.attributes.flags
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.ctaYes.setDebouncedClickListener {
            onCtaClicked(this, it)
        }

        // If the extra is missing, no model is displayed, but the CTA still works.
        this.intent?.getParcelableExtra<SwlyAlcModel?>(KEY_SWLY_ALC)?.let {
            viewModel.displayModel(it, true)
        }
        applyFullscreenFlags()
    }

    override fun onDetachedFromWindow() {
        window.apply {
            // This undoes applyFullscreenFlags by restoring every value saved in onCreate.
            attributes.flags = originalWindowFlags
            statusBarColor = originalColor
            navigationBarColor = originalNavBarColor
            decorView.systemUiVisibility = originalSystemUiVisibility
        }
        super.onDetachedFromWindow()
    }

    override fun onRegisterViewModels(): List<SwlyAlcInterstitialViewModel> {
        return listOf(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The styling is applied again on resume in case the window state changed while the
        // activity was paused.
        applyFullscreenFlags()
    }

    fun applyFullscreenFlags() {
        window.apply {
            // setFlags changes only the bits in the mask. For example, if TRANSLUCENT_STATUS was
            // set, the call clears it and sets LAYOUT_NO_LIMITS, and it leaves every other flag as
            // it was.
            val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            @Suppress("DEPRECATION")
            setFlags(
                flags or (attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()),
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            // Together with the LAYOUT_FULLSCREEN visibility flags below, transparent bars let the
            // content draw behind the status bar and navigation bar.
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                @Suppress("DEPRECATION")
                (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }
}
