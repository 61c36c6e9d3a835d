package com.app.swipe.main

/**
 * Where a boost was started from ([value] is the analytics "Source").
 */
enum class BoostSource(val value: String) {
    MAIN("Main"),
    ACCOUNT("Account"),
    SETTINGS("Settings"),
    PEAK_TIME("PeakTime"),
    STREAKS("Streaks"),
}
