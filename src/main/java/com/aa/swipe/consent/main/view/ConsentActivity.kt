/*
 * Hosts the consent screens in one activity, where a single container swaps between the settings
 * list, a category's details and a partner's details, with the toolbar title set to match.
 * Navigation is driven by commands from ConsentViewModel arriving in handleCommand, while
 * handleState shows the settings fragment only once the state reaches FetchedUserInfo. onCreate
 * binds the layout and sets up the toolbar before calling viewModel.initialize. Back presses are
 * ignored while saving and otherwise passed to whichever fragment fills the container, and the
 * activity closes with RESULT_OK or RESULT_CANCELED as the Close command says.
 */
package com.aa.swipe.consent.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.aa.swipe.consent.category.view.ConsentCategoryFragment
import com.aa.swipe.consent.dialog.viewmodel.ConsentChangesConfirmationDialogViewModel
import com.aa.swipe.consent.main.model.ConsentCommand
import com.aa.swipe.consent.main.model.ConsentState
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel
import com.aa.swipe.consent.partner.view.ConsentPartnerFragment
import com.aa.swipe.consent.settings.view.ConsentSettingsFragment
import com.elvodex.databinding.ConsentActivityBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import consent.ConsentCategory
import consentdialogs.ConsentConfirmationDialog
import partner.ConsentPartner

class ConsentActivity : BaseConsentActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ConsentActivity::class.java)
    }

    override val TAG: String = "ConsentActivity"

    private val viewModel: ConsentViewModel by viewModels()
    private val consentChangesConfirmationDialogViewModel: ConsentChangesConfirmationDialogViewModel by viewModels()

    /**
     * The lazy delegate calls setContentView on first access, so the first read in onCreate both
     * inflates and installs the layout, and later reads reuse the same binding.
     */
    private val binding: ConsentActivityBinding by lazy {
        DataBindingUtil.setContentView<ConsentActivityBinding>(this, R.layout.activity_consent)
    }

    /**
     * A caller that started this activity for a result gets RESULT_OK only when success is true,
     * and RESULT_CANCELED for every other close.
     */
    private fun finishWithResult(success: Boolean) {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Unlike showSettingsWithTitle, this leaves the toolbar title as it is, so the title from
     * setupToolbar stays in place on first display.
     */
    private fun showSettingsFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.consentFragmentContainer,
                ConsentSettingsFragment.createFragment(),
                "ConsentSettingsFragment",
            ).commit()
    }

    private fun showSettingsWithTitle() {
        setToolbarTitle(getString(R.string.your_privacy_controls))
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.consentFragmentContainer,
                ConsentSettingsFragment.createFragment(),
                "ConsentSettingsFragment",
            ).commit()
    }

    /**
     * The replace is committed without addToBackStack, so the fragment manager has no history to
     * pop; back navigation instead goes through onBackPressed, which calls the fragment's own
     * navigateBack.
     */
    private fun showCategoryDetails(category: ConsentCategory) {
        setToolbarTitle(getString(R.string.category_details, category.name))
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.consentFragmentContainer,
                ConsentCategoryFragment.newInstance(category.id),
                "ConsentCategoryFragment",
            ).commit()
    }

    /**
     * The dialog gets the activity-scoped ConsentViewModel as well as its own view model, so it
     * can reach the same model that drives this activity's commands.
     */
    private fun showAreYouSureDialog() {
        ConsentConfirmationDialog
            .create(
                this,
                consentChangesConfirmationDialogViewModel,
                viewModel,
            ).show()
    }

    private fun showPartnerDetails(partner: ConsentPartner) {
        setToolbarTitle(partner.title)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.consentFragmentContainer,
                ConsentPartnerFragment.newInstance(partner.id, partner.url),
                "ConsentPartnerFragment",
            ).commit()
    }

    fun showErrorDialog() {
        AlertDialog
            .Builder(this)
            .setMessage(getString(R.string.consent_save_error_bodyText))
            .setTitle(R.string.consent_save_error_titleText)
            .setPositiveButton(R.string.dialog_got_it, null)
            .create()
            .show()
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    /**
     * GoToCategoryDetails and ReturnToCategoryDetails both end in the same fragment swap; any
     * command type not listed here is ignored.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ConsentCommand.Default ->
                setToolbarTitle(getString(R.string.your_privacy_controls))
            is ConsentCommand.GoToCategoryDetails ->
                showCategoryDetails(command.category)
            is ConsentCommand.GoToPartnerDetails ->
                showPartnerDetails(command.partner)
            is ConsentCommand.ReturnToCategorySettings ->
                showSettingsWithTitle()
            is ConsentCommand.ReturnToCategoryDetails ->
                showCategoryDetails(command.category)
            is ConsentCommand.ShowAreYouSureDialog ->
                showAreYouSureDialog()
            is ConsentCommand.ShowErrorDialog ->
                showErrorDialog()
            is ConsentCommand.Close ->
                finishWithResult(command.success)
        }
    }

    /**
     * Only FetchedUserInfo has an effect, and each time it arrives the container gets a new
     * settings fragment; all other states are ignored here.
     */
    override fun handleState(state: MviState) {
        if (state == ConsentState.FetchedUserInfo) {
            showSettingsFragment()
        }
    }

    /**
     * While the state is Saving, back is swallowed so the save cannot be left part-way. If the
     * container is empty, nothing happens. The settings fragment closes through the shared view
     * model, and any other fragment type finishes the activity as cancelled.
     */
    override fun onBackPressed() {
        if (viewModel.state.value == ConsentState.Saving) {
            return
        }
        // Forward the back event to the child fragment
        val fragment =
            supportFragmentManager.findFragmentById(R.id.consentFragmentContainer)
                ?: return
        when (fragment) {
            is ConsentCategoryFragment -> fragment.navigateBack()
            is ConsentPartnerFragment -> fragment.navigateBack()
            is ConsentSettingsFragment -> fragment.closeWithFailure()
            else -> finishWithResult(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupToolbar()

        // Called last, after the binding has its view model and the toolbar exists, because the
        // commands it may trigger set the toolbar title.
        viewModel.initialize(this)
    }

    fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setTitle(R.string.your_privacy_controls)
        setSupportActionBar(toolbar)
        // Show the Up button in the action bar.
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Zero insets remove the default start gap before the navigation icon and the title.
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.setContentInsetsAbsolute(0, 0)
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(viewModel)
}
