/*
 * Shows a list of notification settings, one row per UserNotificationSetting, with each row bound
 * through data binding. The adapter creates one view holder per row, and each holder gets the same
 * NotificationSettingsViewModel the adapter was built with. On every bind, the holder receives the
 * setting plus its isEnabled value as the selected flag. DiffCallback decides how a newly
 * submitted list is compared with the old one.
 */
package com.aa.swipe.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elvodex.databinding.NotificationSettingBinding
import com.aa.swipe.network.domains.notify.model.UserNotificationSetting
import com.aa.swipe.widget.recyclerview.BaseListAdapter
import com.aa.swipe.widget.recyclerview.BaseViewHolder

class NotificationSettingsAdapter(private val viewModel: NotificationSettingsViewModel) : BaseListAdapter<UserNotificationSetting, NotificationSettingsAdapter.NotificationViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = NotificationSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding, viewModel)
    }
    
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val setting = getItem(position)

        // The row's selected flag is taken from the setting's own isEnabled field, not from any
        // adapter-side selection state.
        holder.bind(setting, setting.isEnabled)
    }
    
    class DiffCallback : DiffUtil.ItemCallback<UserNotificationSetting>() {
        override fun areItemsTheSame(oldItem: UserNotificationSetting, newItem: UserNotificationSetting): Boolean {
            // Returns false for every pair, so DiffUtil never matches an old item to a new one.
            return false
        }
        
        override fun areContentsTheSame(oldItem: UserNotificationSetting, newItem: UserNotificationSetting): Boolean {
            // Only the notification type's value is compared. Two settings whose types are both
            // null therefore count as equal.
            return oldItem.notificationType?.value == newItem.notificationType?.value
        }
    }
    
    class NotificationViewHolder(binding: NotificationSettingBinding, private val viewModel: NotificationSettingsViewModel) : BaseViewHolder<UserNotificationSetting, NotificationSettingBinding>(binding) {


        override fun bind(newEntity: UserNotificationSetting?, newSelected: Boolean) {
            super.bind(newEntity, newSelected)
            // Both layout variables are set again on every bind, so a recycled holder drops the
            // previous row's setting.
            binding.viewModel = viewModel
            binding.notification = newEntity
        }


    }
}
