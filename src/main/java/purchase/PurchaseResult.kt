/*
 * Models a purchase as loading, then success or one of four failures, each of which carries a
 * message.
 */
package purchase

/**
 * Outcome of a purchase or restore, as BillingClient.purchaseState reports it.
 */
sealed class PurchaseResult {
    data object Loading : PurchaseResult()

    data object Success : PurchaseResult()

    sealed class Failure(val message: String?) : PurchaseResult() {
        data class Error(val errorMessage: String?) : Failure(errorMessage)

        data object Cancelled : Failure("Purchase cancelled")

        /**
         * The message is taken from the exception, so it is null when the exception has none.
         */
        data class Unavailable(val exception: Throwable) : Failure(exception.message)

        data object NothingToRestore : Failure("Nothing to restore")
    }
}
