package com.aa.swipe.model

import com.aa.swipe.profile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.profile.attributes.model.view.ProfileAttributeView
import attributes.AttributeType
import attributes.IntentionType

/**
 * Empty when the user, its attributes or a matching attribute is absent; only the first match
 * counts.
 */
fun User?.getDenominations(denominationId: Int): List<ProfileAttributeSelectionView> {
    return this?.userProfileAttributes?.
    firstOrNull { it.id == denominationId }?.
    selections ?: emptyList()
}

/**
 * True for Social or SocialAndDating; any missing link in the chain gives false.
 */
fun User?.hasAppUseIntentAttribute(): Boolean {
    return this?.userProfileAttributes
        ?.firstOrNull { it.id == AttributeType.AppUseIntent.id }
        ?.selections
        ?.any {
            it.id == IntentionType.Social.id || it.id == IntentionType.SocialAndDating.id
        } ?: false
}

fun User?.isSocialAndDating(): Boolean {
    return this?.userProfileAttributes
        ?.firstOrNull { it.id == AttributeType.AppUseIntent.id }
        ?.selections
        ?.any {
            it.id == IntentionType.SocialAndDating.id
        } ?: false
}

/**
 * True whenever Social is among the selections; other selections do not affect the result.
 */
fun User?.isSocialOnly(): Boolean {
    return this?.userProfileAttributes
        ?.firstOrNull { it.id == AttributeType.AppUseIntent.id }
        ?.selections
        ?.any {
            it.id == IntentionType.Social.id
        } ?: false
}
