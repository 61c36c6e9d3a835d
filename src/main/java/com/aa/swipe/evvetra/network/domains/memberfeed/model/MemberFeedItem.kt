package com.aa.swipe.evvetra.network.domains.memberfeed.model

import Yg.g_2
import Yg.i_2
import com.aa.swipe.evvetra.network.domains.post.model.post.PostAuthor
import java.util.Date

/**
 * The JSON key "imageUri" fills imageUrl. The adapter's option list and toJson repeat these key
 * names, so renaming one means changing all three.
 */
@i_2(generateAdapter = true)
data class MemberFeedItem(
    @g_2(name = "postId")
    val postId: Int,
    @g_2(name = "createdAt")
    val createdAt: Date,
    @g_2(name = "content")
    val content: String?,
    @g_2(name = "likeCount")
    val likeCount: Int,
    @g_2(name = "commentCount")
    val commentCount: Int,
    @g_2(name = "hasCurrentUserLikedPost")
    val hasCurrentUserLikedPost: Boolean,
    @g_2(name = "imageUri")
    val imageUrl: String?,
    @g_2(name = "author")
    val author: PostAuthor,
    @g_2(name = "rankingScore")
    val rankingScore: Float?,
    @g_2(name = "communityId")
    val communityId: Int,
    @g_2(name = "communityName")
    val communityName: String?,
    @g_2(name = "streamId")
    val streamId: String?
)
