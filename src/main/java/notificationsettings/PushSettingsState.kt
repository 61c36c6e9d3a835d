package notificationsettings

/** Where the push notification settings screen stands. */
sealed class PushSettingsState {
    object Loading : PushSettingsState()
    object NotificationsLoaded : PushSettingsState()

    val isLoading: Boolean get() = this is Loading

    /** The notification list shows once the settings have loaded. */
    val isListVisible: Boolean get() = this is NotificationsLoaded
}
