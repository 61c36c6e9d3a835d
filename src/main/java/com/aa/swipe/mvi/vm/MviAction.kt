package com.aa.swipe.mvi.vm

/**
 * An input a view sends to its view model through MviViewModel.dispatchAction.
 */
abstract class MviAction
