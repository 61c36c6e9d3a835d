package com.aa.swipe.model

import com.squareup.moshi.Moshi

/** Holds the app's [moshi], through which repositories read and write their JSON. */
class MoshiParser(val moshi: Moshi)
