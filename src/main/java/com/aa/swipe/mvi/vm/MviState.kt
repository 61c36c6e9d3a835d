package com.aa.swipe.mvi.vm

/**
 * What a view model exposes for its view to render; the latest one is kept.
 */
abstract class MviState
