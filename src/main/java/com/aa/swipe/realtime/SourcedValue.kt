package com.aa.swipe.realtime

import rtn.event.RtnEvent

/** An RTN event together with the source it was received from. */
sealed class SourcedValue(val source: EventSource) {
    /**
     * Plain, Other, Detailed and Summary keep their event private, so callers can read only its
     * source.
     */
    class Plain(private val value: RtnEvent, source: EventSource) :
        SourcedValue(source)

    /**
     * Keyed, Tagged and Marked expose their event, each narrowed to one RtnEvent subtype.
     */
    class Keyed(val value: RtnEvent.LikesConnectionEvent, source: EventSource) :
        SourcedValue(source)

    class Tagged(val value: RtnEvent.LikesPlusConnectionEvent, source: EventSource) :
        SourcedValue(source)

    class Marked(val value: RtnEvent.MessageEvent, source: EventSource) :
        SourcedValue(source)

    class Other(private val value: RtnEvent, source: EventSource) :
        SourcedValue(source)

    class Detailed(private val value: RtnEvent.SubscribedEvent, source: EventSource) :
        SourcedValue(source)

    class Summary(private val value: RtnEvent.TypingEvent, source: EventSource) :
        SourcedValue(source)
}
