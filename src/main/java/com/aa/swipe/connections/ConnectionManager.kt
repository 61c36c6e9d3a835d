package com.aa.swipe.connections

/** A carousel of live connections that the connections screen may host (none is set today). */
interface ConnectionManager
