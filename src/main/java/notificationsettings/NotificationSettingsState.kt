/*
 * A closed set of load states: idle, loading, loaded and failed. Only Loaded carries data, a list
 * of UserNotificationSetting.
 */
package notificationsettings

import com.aa.swipe.network.domains.notify.model.UserNotificationSetting

sealed class NotificationSettingsState {
    class Idle : NotificationSettingsState()
    class Loading : NotificationSettingsState()

    class Loaded(val notificationTypes: List<UserNotificationSetting>) : NotificationSettingsState()

    class Failed : NotificationSettingsState()
}
