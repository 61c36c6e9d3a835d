/*
 * Hosts an intro screen bound through data binding to USDIntroViewModel, and closes itself with an
 * OK result once the view model sends a dismiss command. Back presses are ignored on this screen.
 */
package com.aa.swipe.upwardslowdown.intro.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.USDIntroActivityBinding
import com.aa.swipe.interstitial.InterstitialType
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.upwardslowdown.intro.model.USDIntroCommand
import com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel
import app.mvi.lazy.TaggedLazy

class USDIntroActivity : BaseIntroActivity() {
    override val TAG = "USDIntroActivity"

    /**
     * Lazy, so the content view is set on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<USDIntroActivityBinding>(this, R.layout.u_s_d_intro_activity)
    }
    private val viewModel by TaggedLazy(TAG, viewModels<USDIntroViewModel>())

    companion object {
        private const val INTERSTITIAL_TYPE = "interstitialType"

        fun createIntent(context: Context) = Intent(context, USDIntroActivity::class.java)
    }

    /**
     * Hands the single intro view model to the base class.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(
        viewModel,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and lifecycle owner are bound before initialize() runs.
        binding.apply {
            introViewModel = this@USDIntroActivity.viewModel
            lifecycleOwner = this@USDIntroActivity
            // The header is the intro's first text.
            uSDIntroActivityTextView4.text = getString(R.string.usd_intro_header, getString(R.string.marketing_name))
        }
        viewModel.initialize()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun handleCommand(command: MviCommand) {
        // Only Dismiss is handled; any other command is ignored.
        if (command is USDIntroCommand.Dismiss) {
            // setResult and finish resolve to the activity, not the Intent. The result is set
            // before finishing, so the caller gets RESULT_OK with the interstitial type under the
            // interstitialType key.
            Intent().apply {
                putExtra(INTERSTITIAL_TYPE, InterstitialType.USDIntro)
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
    }
}
