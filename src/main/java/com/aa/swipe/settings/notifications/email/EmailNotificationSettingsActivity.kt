package com.aa.swipe.settings.notifications.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.EmailNotificationSettingsBinding
import com.aa.swipe.mvi.view.MviActivity
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.notify.model.UserNotificationSetting
import com.aa.swipe.settings.notifications.NotificationSettingsAdapter
import com.aa.swipe.settings.notifications.NotificationSettingsViewModel
import notificationsettings.ConsentType
import notificationsettings.NotificationSettingsEffect
import notificationsettings.NotificationSettingsState

/**
 * Email notification preferences. EmailNotificationSettingsViewModel supplies the list, and
 * NotificationSettingsViewModel writes each toggle back under ConsentType.EMAIL.
 */
class EmailNotificationSettingsActivity : MviActivity() {

    private val TAG = "EmailNotificationsSettingsActivity"

    fun getTAG() = TAG

    private val viewModel: EmailNotificationSettingsViewModel by viewModels()
    private val notificationViewModel: NotificationSettingsViewModel by viewModels()
    private val adapter by lazy { NotificationSettingsAdapter(notificationViewModel) }
    private var notifications = listOf<UserNotificationSetting>()

    /**
     * Lazy, so the first access in onCreate is what calls setContentView and inflates the layout.
     */
    private val binding by lazy { DataBindingUtil.setContentView<EmailNotificationSettingsBinding>(this, R.layout.email_notification_settings) }

    override fun onBackPressed() {
        viewModel.onBack()
        // onBack runs before the activity closes, the same order the toolbar up button uses.
        super.onBackPressed()
    }


    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        toolbar.setTitle(R.string.email_title)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }
        toolbar.setContentInsetStartWithNavigation(0)
        // Zeroing the insets removes the default gap next to the navigation icon and before the
        // title.
        toolbar.setContentInsetsRelative(0, 0)
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.generic_error_subheading))
            .setTitle(R.string.generic_error_heading)
            .setPositiveButton(R.string.code_clover_is_processing_error_dialog_positive_button, null)
            .create()
            .show()
    }


    override fun onRegisterViewModels(): List<MviViewModel<*>> = emptyList()


    fun observeViewModels() {
        viewModel.command.observe(this) { handleConsentEvent(it) }
        notificationViewModel.command.observe(this) { handleCommand(it) }
    }

    private fun handleConsentEvent(event: NotificationSettingsState) {
        when (event) {
            is NotificationSettingsState.Idle -> Unit

            is NotificationSettingsState.Loading -> {
                showErrorDialog()
            }

            is NotificationSettingsState.Loaded -> {
                // The list is kept so a later Failed state can switch off the same items.
                notifications = event.notificationTypes
                adapter.submitList(notifications)
            }

            is NotificationSettingsState.Failed -> {
                // Switch every notification off, locally and on the server
                notifications.toMutableList().apply {
                    // toMutableList copies the list, not its elements, so setting isEnabled here
                    // also changes the items held in notifications. Each item sends its own
                    // request.
                    forEach {
                        it.isEnabled = false
                        notificationViewModel.setNotificationEnabled(
                            type = notificationViewModel.consentType,
                            notifyType = it.notificationType,
                            isOn = false
                        )
                    }
                }.also { adapter.submitList(it) }

            }
        }
    }

    private fun handleCommand(command: NotificationSettingsEffect) {
        // Only Dismissed, raised by a failed server response, shows the dialog. Saved does
        // nothing.
        if (command is NotificationSettingsEffect.Dismissed) {
            showErrorDialog()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same lazy binding, with its variables and the adapter set.
        val binding: EmailNotificationSettingsBinding = binding.apply {
            lifecycleOwner = this@EmailNotificationSettingsActivity
            viewModel = this@EmailNotificationSettingsActivity.viewModel
            notificationViewModel = this@EmailNotificationSettingsActivity.notificationViewModel
            rv.adapter = this@EmailNotificationSettingsActivity.adapter
        }
        binding.emailEdit.setShowSoftInputOnFocus(true)

        setupToolbar()


        observeViewModels()

        viewModel.setTexts(
            getString(R.string.email_notification_settings_heading),
            getString(R.string.settings_remove_you_from_pm_outreach)
        )

        // The Failed branch reads consentType. LiveData delivers to the observers registered above
        // only once the activity is started, which happens after this line.
        notificationViewModel.updateConsentType(ConsentType.EMAIL)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // Up button does the same as back: onBack first, then finish.
            viewModel.onBack()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Puts command back to Saved, so after a pause it never still holds Dismissed.
        notificationViewModel.resetCommand()
        viewModel.onPause()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EmailNotificationSettingsActivity::class.java)

        }
    }
}
