package billingerror

/** Why a purchase could not go through; [describe] words it for the log. */
enum class PurchaseErrorType(private val reason: String) {
    /** The purchase could not start: the screen it needs was gone. */
    InvalidState("Purchase could not start in the current state"),

    /** The store flow ran but did not end in a purchase. */
    PurchaseFailed("Purchase failed");

    /** The reason, followed by [detail] (e.g. the error) when there is one. */
    fun describe(detail: String): String = if (detail.isBlank()) reason else "$reason: $detail"
}
