package com.aa.swipe.cards

/**
 * A marker interface without members
 */
interface SwipeMarker {
}
