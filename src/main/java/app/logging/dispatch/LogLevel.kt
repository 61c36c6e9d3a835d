package app.logging.dispatch

/**
 * Log levels from the most to the least verbose. A logger whose level is L takes messages of L and
 * of every level after it; None takes none.
 */
enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    None;

    fun allows(level: LogLevel): Boolean = this != None && level.ordinal >= ordinal
}
