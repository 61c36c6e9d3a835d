/*
 * Records a user's live-streamer flag, streamer id and whether they are followed.
 */
package com.aa.swipe.cards

data class LiveStreamUser(val isLiveStreamer: Boolean, val streamerId: String, val isFollowed: Boolean) {}
