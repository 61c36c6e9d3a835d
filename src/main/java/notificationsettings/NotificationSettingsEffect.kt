/*
 * Two one-off effect types; as plain classes, two instances never compare equal.
 */
package notificationsettings

sealed class NotificationSettingsEffect {
    class Saved : NotificationSettingsEffect()

    class Dismissed : NotificationSettingsEffect()
}
