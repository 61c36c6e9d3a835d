package app.profile.header

import android.view.View
import com.aa.swipe.swiper.model.config.ProfileHeaderType
import com.aa.swipe.tiktok.model.video.TikTokVideo

/**
 * The TikTok videos row of a profile card. It starts hidden; SwiperAdapter fills it when the
 * member's videos arrive: up to six slots, three a row, the first row shown with the row itself
 * ([setVisibility]) and the second with [setMoreVisibility]. Slots are named by the row layout's
 * views, in the order the layout holds them.
 */
class TikTokVideosItem(
    val id: Int,
    val order: Int
) : UserItem {
    private var visibility = View.GONE
    private var moreVisibility = View.GONE
    private val videos = arrayOfNulls<TikTokVideo>(6)

    override fun getType(): ProfileHeaderType = ProfileHeaderType.TikTok

    override fun getContextTrackingId(): String? = null

    fun setVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun setMoreVisibility(visibility: Int) {
        moreVisibility = visibility
    }

    fun setVideo1(video: TikTokVideo) { videos[0] = video }
    fun setVideo2(video: TikTokVideo) { videos[1] = video }
    fun setVideo3(video: TikTokVideo) { videos[2] = video }
    fun setVideo4(video: TikTokVideo) { videos[3] = video }
    fun setVideo5(video: TikTokVideo) { videos[4] = video }
    fun setVideo6(video: TikTokVideo) { videos[5] = video }

    fun getFirstRowVisibility(): Int = visibility
    fun getSecondRowVisibility(): Int = moreVisibility

    fun getBottomRightVideo(): TikTokVideo? = videos[0]
    fun getBottomLeftVideo(): TikTokVideo? = videos[1]
    fun getMiddleVideo(): TikTokVideo? = videos[2]
    fun getTopRightVideo(): TikTokVideo? = videos[3]
    fun getTopLeftVideo(): TikTokVideo? = videos[4]
    fun getMiddleRightVideo(): TikTokVideo? = videos[5]
}
