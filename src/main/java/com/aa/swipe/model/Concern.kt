package com.aa.swipe.model

/**
 * What a report is about: the concern type code sent with it ([reportType]) and the reporter's
 * own words ([detail]).
 */
data class Concern(val reportType: Int, val detail: String)
