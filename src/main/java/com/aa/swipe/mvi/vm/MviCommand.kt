package com.aa.swipe.mvi.vm

/**
 * A one-shot effect a view model sends to its view (navigate, show a dialog...).
 */
abstract class MviCommand
