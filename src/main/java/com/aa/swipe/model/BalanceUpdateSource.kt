package com.aa.swipe.model

/**
 * What changed the member's balances: a server answer or the boost countdown.
 */
enum class BalanceUpdateSource {
    Api,
    TimerUpdate,
}
