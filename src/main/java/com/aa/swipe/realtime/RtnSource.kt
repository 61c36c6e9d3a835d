package com.aa.swipe.realtime

/**
 * Where a realtime event came from: the WebSocket, or a push notification while the app is open.
 */
enum class RtnSource {
    Default,
    WebSocket,
    Push,
}
