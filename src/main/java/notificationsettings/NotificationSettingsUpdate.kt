/*
 * A closed set of update types: Enable and Disable carry nothing, while Update carries a list of
 * UserNotificationSetting.
 */
package notificationsettings

import com.aa.swipe.network.domains.notify.model.UserNotificationSetting

sealed class NotificationSettingsUpdate {
    class Enable : NotificationSettingsUpdate()
    class Disable : NotificationSettingsUpdate()

    class Update(val notificationTypes: List<UserNotificationSetting>) :
        NotificationSettingsUpdate()

}
