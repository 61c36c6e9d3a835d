/*
 * Holds one member's state for the likes grid as a list item and answers the view's visibility
 * questions. It combines member info, boost time from the member manager, app preference flows,
 * feature flags and a user-ID-keyed upsell flag. No check is cached, so each result follows what
 * the manager and flows report at call time. The mutable memberVisibility and hasLikes fields feed
 * the banner and tier-three checks. Connection helpers match a received reaction by type ID and
 * pick green-flag icons.
 */
package swly.ui

import app.reactions.model.ReactionItem
import abtest.FacePhotoFlag
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.GreenFlag
import com.aa.swipe.network.domains.interactions.model.MediaType
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.main.MemberManager
import com.aa.swipe.main.MemberFeature
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.FeatureFlagHelper
import features.FeatureFlags
import items.ListItem
import types.DisplayType
import attributes.AttributeType
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

class MemberSwlyState(
    memberInfo: MemberInfo,
    memberVisibility: Boolean = true,
    hasLikes: Boolean = false,
    private val memberManager: MemberManager,
    private val appConfiguration: PreferenceFlows,
    private val userIdProvider: UserIdProvider,
    private val featureFlagHelper: FeatureFlagHelper,
    private val countsProvider: CountsRepository,
) : ListItem(), Observable by BaseObservable() {

    /**
     * Only this class can replace it; hasBoosts reads its boost count and hasResults its
     * pendingLikes.
     */
    var memberInfo: MemberInfo = memberInfo
        private set

    /**
     * When false, shouldShowBanner can be true even without a running boost.
     */
    var memberVisibility: Boolean = memberVisibility

    /**
     * isLiked returns this flag unchanged, so it steers hasResults, both banners and the
     * tier-three upsell.
     */
    var hasLikes: Boolean = hasLikes

    /** The member has boosts to spend. */
    fun hasBoosts(): Boolean = memberInfo.boost > 0

    /** A boost is running now. */
    fun isBoostActive(): Boolean = isMemberManagerActive()

    /** Likes have come in (the grid has cards; else the zero state shows). */
    fun hasResults(): Boolean = isLiked() || memberInfo.pendingLikes > 0

    /** The grid stays in place; an empty page shows the zero state instead of cards. */
    fun isUsersListVisible(): Boolean = true

    /** The zero state offers a boost while boosts are sold in the app. */
    fun isBoostVisible(): Boolean = appConfiguration.isBoostEnabled.value

    /** Over a grid with likes the boost is the floating button. */
    fun isFabBoostVisible(): Boolean = isBoostVisible() && hasResults()

    /** The running boost's mark beside the boost text. */
    fun isIconVisible(): Boolean = isBoostActive()

    fun isTierThreeVisible(): Boolean = shouldShowTierThreeUpsell()

    /** Members who can't see their likes get the upgrade banner. */
    fun isUpgradeBannerVisible(): Boolean = !hasInterestReceived()

    /**
     * True when no reaction matches, and also when one matches but the connection has no like
     * context.
     */
    fun isNotReactedWithContext(connection: Connection, reactions: List<ReactionItem>): Boolean {
        val result = !isReactedWithContext(connection, reactions)
        return result
    }

    /**
     * True only when the list has a reaction of the connection's received type and the connection
     * carries a like context.
     */
    fun isReactedWithContext(
        connection: Connection,
        reactions: List<ReactionItem>,
    ) : Boolean {
        val reaction = findReactionFor(connection, reactions) ?: return false
        if (connection.receivedLikeContext == null) return false
        return true
    }

    /**
     * Requires the redesign banner setting, then either a running boost or a hidden member; with
     * the setting off it is always false.
     */
    fun shouldShowBanner(): Boolean {
        return AppBehaviorAccessor.appBehavior2.isSwlyRedesingBannerEnabled &&
                (isMemberManagerActive() || !memberVisibility)
    }

    /**
     * Boost counts as active only while the manager reports boost time left.
     */
    fun isMemberManagerActive(): Boolean {
        return memberManager.getHasBoostTimeRemaining()
    }

    /**
     * A null greenFlag gives a null displayType and falls to the null branch; only Intent and
     * Education attribute answers get icons.
     */
    fun getGreenFlagIcon(greenFlag: GreenFlag?): Int? {
        val icon = when (greenFlag?.displayType) {
            DisplayType.Distance -> R.drawable.ic_atmosphere
            DisplayType.JobTitle -> R.drawable.ic_suit
            DisplayType.OnlineNow,
            DisplayType.OnlineRecently -> R.drawable.ic_routine
            DisplayType.ProfileAttributeAnswer -> {
                when (greenFlag?.attributeType) {
                    AttributeType.Intent -> R.drawable.ic_race
                    AttributeType.Education -> R.drawable.ic_leaf
                    else -> null
                }
            }
            else -> null
        }
        return icon
    }

    /**
     * Returns the first reaction whose type ID equals the received one, or null for an empty list
     * or no match.
     */
    fun findReactionFor(connection: Connection, reactions: List<ReactionItem>): ReactionItem? {
        return reactions.find { it.reactionTypeId == connection.receivedReactionTypeId }
    }

    /**
     * Null when the connection has no received like context.
     */
    fun getMediaType(connection: Connection): MediaType? {
        return connection.receivedLikeContext?.mediaType
    }

    fun isLiked(): Boolean {
        val liked = hasLikes
        return liked
    }

    /**
     * Both paths need the likes banner setting, the interest-received feature and no likes. With
     * tier three off that suffices. With it on the member must also be unsubscribed, so a
     * subscribed member sees this only when tier three is off.
     */
    fun shouldShowTierThreeBanner(): Boolean {
        val gatedByFeatures = appConfiguration.likesBannerEnabled.value && hasInterestReceived() && !isLiked()
        val baseCondition =  !memberManager.isSubscribed() && isTierThreeEnabled() && gatedByFeatures
        val featureFlagGate = !isTierThreeEnabled() && gatedByFeatures
        return featureFlagGate || baseCondition
    }

    /**
     * Needs likes, where the tier-three banner needs none, so the two never show together.
     */
    fun shouldShowLikesBanner(): Boolean {
        val condition = !isTierThreeEnabled() && appConfiguration.likesBannerEnabled.value && hasInterestReceived() && isLiked()
        return condition
    }

    fun hasInterestReceived(): Boolean {
        return memberManager.isFeatureEnabled(MemberFeature.InterestReceived)
    }
    /**
     * Offered only to members who lack the interest-received feature.
     */
    fun shouldShowInterestOffer(): Boolean {
        val showOffer = appConfiguration.interestOfferEnabled.value && !hasInterestReceived()
        return showOffer
    }

            /**
             * Keyed by the current user ID.
             */
            fun isSwlyTierThreeUpsell(): Boolean {
                return FacePhotoFlag.SwlyTierThreeUpsell.isEnabled(userIdProvider.getUserId())
            }

    /**
     * Needs tier three on and no restriction, then either the upsell flag plus an interest offer,
     * or an unsubscribed member with the interest feature and likes.
     */
    fun shouldShowTierThreeUpsell(): Boolean {
        return isTierThreeEnabled() && !isFeatureFlagBlocked() && ((isSwlyTierThreeUpsell() && shouldShowInterestOffer()) ||
                (hasInterestReceived() && !memberManager.isSubscribed() && isLiked()))
    }

    /**
     * Both the global flag and the app preference must be on.
     */
    fun isTierThreeEnabled() = FeatureFlags.TierThree.isEnabled() && appConfiguration.isTierThreeEnabled.value

    /**
     * A restricted upsell is lifted for users in the upsell flag.
     */
    fun isFeatureFlagBlocked() = featureFlagHelper.isUpsellRestricted() && !isSwlyTierThreeUpsell()

}
