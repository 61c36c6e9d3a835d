/*
 * Empty interface; implementing it adds a type but no methods.
 */
package com.aa.swipe.cards

interface SwipeObserver {
}
