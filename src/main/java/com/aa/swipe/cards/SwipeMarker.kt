package com.aa.swipe.cards

/**
 * A marker interface without members
 */
internal interface SwipeMarker {
}
