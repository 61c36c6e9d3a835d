package navigation

/**
 * Which way a step change in account creation goes: on to the next step or back to the previous
 * one (picks the screen transition).
 */
enum class Direction {
    Forward,
    Reverse,
}
