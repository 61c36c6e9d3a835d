package notificationsettings

/** Which notification channel a consent switch belongs to. */
enum class ConsentType { PUSH, EMAIL }
