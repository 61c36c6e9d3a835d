/*
 * Pairs a received RTN event with its RtnSource in seven sealed subclasses, so a when over them is
 * exhaustive.
 */
package com.aa.swipe.realtime

import rtn.event.RtnEvent

/** An RTN event together with the source it was received from. */
sealed class SourcedValue(val source: RtnSource) {
    /**
     * Here and in Other, Detailed and Summary the value is private, so outside code can read only
     * source. Plain and Other accept any RtnEvent.
     */
    class Plain(private val value: RtnEvent, source: RtnSource) :
        SourcedValue(source)

    /**
     * Keyed, Tagged and Marked expose value publicly, typed to one event subclass.
     */
    class Keyed(val value: RtnEvent.LikesConnection, source: RtnSource) :
        SourcedValue(source)

    class Tagged(val value: RtnEvent.LikesPlusConnection, source: RtnSource) :
        SourcedValue(source)

    class Marked(val value: RtnEvent.Message, source: RtnSource) :
        SourcedValue(source)

    class Other(private val value: RtnEvent, source: RtnSource) :
        SourcedValue(source)

    class Detailed(private val value: RtnEvent.Subscribed, source: RtnSource) :
        SourcedValue(source)

    class Summary(private val value: RtnEvent.Typing, source: RtnSource) :
        SourcedValue(source)
}
