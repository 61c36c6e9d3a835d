package cta

/**
 * Which purchase flow a rate-card call to action starts. Sent and read as its string value.
 */
enum class CtaPurchaseFlow(val value: String) {
    InAppPurchase("inAppPurchase"),
    WebCheckout("webCheckout"),
    UserChoiceDrawer("userChoiceDrawer");

    fun toValue(): String = value

    companion object {
        fun fromValue(value: String?): CtaPurchaseFlow = entries.firstOrNull { it.value == value } ?: InAppPurchase
    }
}
