package com.aa.swipe.analytics.domain

/**
 * Tells a tracker which events it takes and under which name it reports them.
 */
interface EventAdapter {
    fun isTracked(type: String): Boolean

    /** The name the tracker reports [type] under, or null to keep the event's own name. */
    fun adaptName(type: String, extraData: Map<String, String>?): String?
}
