package app.logging

/**
 * A simple logging interface taking a tag and a message.
 */
interface Logger {
    fun log(
        tag: CharSequence,
        message: CharSequence,
    )

    /**
     * Takes the Throwable along with the message, so the stack trace is logged with it.
     */
    fun logError(
        tag: CharSequence,
        error: Throwable,
        message: CharSequence,
    )
}
