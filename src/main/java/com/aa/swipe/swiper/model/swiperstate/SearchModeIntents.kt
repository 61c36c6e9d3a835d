package com.aa.swipe.swiper.model.swiperstate

import types.InteractionIntent

/** The mode an intent was sent or received with (1 dating, 2 social); null without one. */
fun SearchMode.Companion.fromConnectionType(intent: InteractionIntent?): SearchMode? = fromValue(intent?.value)
