package com.aa.swipe.model

/**
 * Where the member's balances came from: the defaults/cache kept on the device, or the server.
 */
enum class LoadingState {
    LOCAL,
    FROM_SERVER,
}
