package notificationsettings

/** Where the email notification settings screen stands: loading, loaded, and the entered email's check. */
sealed class EmailSettingsState {
    object Loading : EmailSettingsState()
    object NotificationsLoaded : EmailSettingsState()
    object FetchedUserInfo : EmailSettingsState()
    object ValidEmail : EmailSettingsState()
    object InvalidEmail : EmailSettingsState()

    val isLoading: Boolean get() = this is Loading

    /** The entered email is not a valid address. */
    val isError: Boolean get() = this is InvalidEmail

    /** The notification list shows once the settings have loaded. */
    val isRecyclerVisible: Boolean get() = this !is Loading
}
