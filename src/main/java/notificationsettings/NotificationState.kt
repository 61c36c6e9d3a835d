package notificationsettings

/** Whether a notification switch change is being saved. */
sealed class NotificationState {
    object Loading : NotificationState()
    object Loaded : NotificationState()

    val isLoading: Boolean get() = this is Loading
}
