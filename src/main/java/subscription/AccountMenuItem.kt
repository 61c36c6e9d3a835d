package subscription

/** One card of the account tab's menu: its icon (drawable), its text and what a tap does. */
data class AccountMenuItem(
    val icon: Int,
    val text: String,
    val onClick: () -> Unit,
)
