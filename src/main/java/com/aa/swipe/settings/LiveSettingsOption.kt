package com.aa.swipe.settings

/**
 * The live-streaming entry of the settings and edit-profile screens. This app has no live
 * streaming: CoreServices.getSettingsStore() provides none, and the screens leave the entry out.
 */
interface LiveSettingsOption
