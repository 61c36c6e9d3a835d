/*
 * Hosts the push notification settings screen, data-binding two view models into one layout.
 * PushNotificationSettingsViewModel loads the list, and its Update command fills the adapter,
 * while the shared NotificationSettingsViewModel handles item interaction through the adapter. A
 * Disable from the first or a Dismissed from the second shows the same generic error dialog.
 * onPause resets both commands to neutral values, so no failure or list update is left held once
 * the screen leaves the foreground.
 */
package com.aa.swipe.settings.notifications.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.ActivityPushNotificationSettingsBinding
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.settings.notifications.NotificationSettingsAdapter
import com.aa.swipe.settings.notifications.NotificationSettingsViewModel
import com.aa.swipe.sticker.details.view.BaseMviActivity
import notificationsettings.ConsentType
import notificationsettings.NotificationSettingsEffect
import notificationsettings.NotificationSettingsUpdate

class PushNotificationSettingsActivity : BaseMviActivity() {

    override val TAG: String = "PushNotificationSettingsActivity"

    val viewModel by viewModels<PushNotificationSettingsViewModel>()
    /**
     * The first access calls setContentView, so it must happen after super.onCreate, which is the
     * first place onCreate touches it.
     */
    val binding by lazy { inflateBinding() }

    private lateinit var adapter: NotificationSettingsAdapter

    private val notificationViewModel by viewModels<NotificationSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before the binding block reads it and before any Update command reaches
        // handleUpdate, or the lateinit access throws.
        adapter = NotificationSettingsAdapter(notificationViewModel)
        binding.apply {
            lifecycleOwner = this@PushNotificationSettingsActivity
            viewModel = this@PushNotificationSettingsActivity.viewModel
            notificationViewModel = this@PushNotificationSettingsActivity.notificationViewModel
            rv.adapter = adapter
        }

        setupToolbar()
        // Observers are attached before the load starts, so its resulting command is handled here.
        observeCommands()
        viewModel.loadNotificationSettings()
        // Tells the shared view model that these items are push consents.
        notificationViewModel.updateConsentType(ConsentType.PUSH)
    }

    private fun inflateBinding(): ActivityPushNotificationSettingsBinding =
        DataBindingUtil.setContentView(this@PushNotificationSettingsActivity, R.layout.activity_push_notification_settings)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar's up arrow just finishes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar.toolbar) {
            setTitle(R.string.push_notification_title)
            setSupportActionBar(this@with)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
            // Clears the toolbar's default start insets so content sits flush with the navigation
            // icon.
            contentInsetStartWithNavigation = 0
            setContentInsetsRelative(0, 0)
        }
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        // No MVI view models are registered with the base activity; this screen works only through
        // LiveData observers.
        return emptyList()
    }

    private fun observeCommands() {
        viewModel.command.observe(this, ::handleUpdate)
        notificationViewModel.command.observe(this, ::handleEffect)
    }

    /**
     * Only Dismissed is acted on; every other effect is ignored.
     */
    private fun handleEffect(effect: NotificationSettingsEffect) {
        when(effect) {
            is NotificationSettingsEffect.Dismissed -> showErrorDialog()
            else -> Unit
        }
    }

    private fun handleUpdate(update: NotificationSettingsUpdate) {
        when(update) {
            is NotificationSettingsUpdate.Disable -> showErrorDialog()
            is NotificationSettingsUpdate.Update -> adapter.submitList(update.notificationTypes)
            else -> Unit
        }
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
            .setMessage(getString(R.string.something_went_wrong_try_again_later))
            .setTitle(R.string.error_dialog_title)
        // The null listener leaves the button with the dialog's default dismiss behavior.
        builder.setPositiveButton(R.string.ok, null)
        val dialog = builder.create()
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        notificationViewModel.resetCommand()
        viewModel.resetCommand()
    }

    companion object {
        /**
         * Builds the explicit intent other screens use to open this activity.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, PushNotificationSettingsActivity::class.java)
    }
}
