/*
 * Draws the first-up area. When the connection list is non-empty, it shows a photo card for the
 * first connection stacked over two empty, tinted back cards. When the list is empty, it shows a
 * bordered blank card and fires a callback once. SwlyFirstUpList picks between the two branches,
 * SwlyCard draws the single profile, and SwlyFirstUpEmptyState covers the empty branch. The card's
 * bottom overlay asks the optional MemberSwlyState whether the profile has a reaction in the
 * passed reaction list. If it does, the overlay shows the reaction image and a label for its media
 * type; if not, it shows the profile's first green flag. Only profiles[0] is drawn; the rest of
 * the list matters only to the emptiness check.
 */
package com.aa.swipe.swly.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImage
import com.aa.swipe.R
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.GreenFlag
import com.aa.swipe.network.domains.interactions.model.MediaType
import components.AppText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import types.InteractionIntent
import app.reactions.model.ReactionItem
import swly.ui.MemberSwlyState
import com.aa.swipe.ui.compose.theme.AppTheme
import theme.AppTypography
import app.logging2.AppLogger

/**
 * Stack of profile cards: the first profile on top of two scaled back cards,
 * or the empty state when there are no profiles.
 */
@Composable
fun SwlyFirstUpList(
    modifier: Modifier = Modifier,
    profiles: ImmutableList<Connection>,
    onProfileClick: (Connection) -> Unit,
    reactions: ImmutableList<ReactionItem> = emptyList<ReactionItem>().toImmutableList(),
    swlyViewModel: MemberSwlyState? = null,
    onEmptyStateShown: (() -> Unit)? = null,
) {
    // This check guards the profiles[0] read further down, which would throw on an empty list.
    if (profiles.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
            }

            // Box draws its children in declaration order, so the two back cards are painted first
            // and SwlyCard, declared last, ends up on top.
            Box(modifier = Modifier.fillMaxWidth()) {
                // All three cards start from this 393 dp square. The back cards take fractions of
                // the width: 0.9 × 393 = 353.7 dp and 0.95 × 393 = 373.35 dp.
                val cardWidth = 393.dp
                val cardHeight = 393.dp

                // Back cards peeking out below the top card
                if (profiles.isNotEmpty()) {
                    // This is the far card. graphicsLayer scales the padded card about its centre,
                    // so its drawn width is (353.7 − 12) × 0.9 ≈ 307.5 dp and its height is (393 −
                    // 32) × 0.9 ≈ 324.9 dp. The 32 dp y offset puts its bottom edge near 391 dp,
                    // about 14 dp below the top card's bottom at 377 dp.
                    Card(
                        modifier =
                            Modifier
                                .width(0.9f * cardWidth)
                                .height(cardHeight)
                                .align(Alignment.TopCenter)
                                .offset(x = 2.dp, y = 32.dp)
                                .padding(horizontal = 6.dp, vertical = 16.dp)
                                .graphicsLayer(scaleX = 0.9f, scaleY = 0.9f),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.Colors.stackFar.color),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    ) {
                    }
                    // This is the middle card. It uses 0.95 width and scale, half the far card's
                    // offset and 0.8 alpha. Its drawn bottom lands near 384 dp, so it peeks out
                    // about 7 dp, between the top card and the far card.
                    Card(
                        modifier =
                            Modifier
                                .width(cardWidth * 0.95f)
                                .height(cardHeight)
                                .align(Alignment.TopCenter)
                                .offset(x = 1.dp, y = 16.dp)
                                .padding(horizontal = 6.dp, vertical = 16.dp)
                                .graphicsLayer(scaleX = 0.95f, scaleY = 0.95f, alpha = 0.8f),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.Colors.stackNear.color),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    ) {
                    }
                }

                // The top card is drawn at full size with zero offset. Its graphicsLayer uses
                // scale 1, alpha 1 and no shadow, so it draws unchanged; its look comes from
                // SwlyCard's own 4 dp card elevation.
                SwlyCard(
                    profile = profiles[0],
                    onProfileClick = onProfileClick,
                    reactions = reactions,
                    swlyViewModel = swlyViewModel,
                    modifier =
                        Modifier
                            .width(cardWidth)
                            .height(cardHeight)
                            .align(Alignment.TopCenter)
                            .offset(x = 0.dp, y = 0.dp)
                            .padding(horizontal = 6.dp, vertical = 16.dp)
                            .graphicsLayer(scaleX = 1f, scaleY = 1f, alpha = 1f, shadowElevation = 0f),
                )
            }
        }
    } else {
        // The same modifier passed for the list is reused here, so the empty state sits wherever
        // the list would have.
        SwlyFirstUpEmptyState(
            modifier = modifier,
            onEmptyStateShown = onEmptyStateShown,
        )
    }
}

/**
 * The empty state keeps the 393 dp card height of the stack, so the area does not collapse when
 * there are no profiles.
 */
@Composable
fun SwlyFirstUpEmptyState(
    modifier: Modifier = Modifier,
    onEmptyStateShown: (() -> Unit)? = null,
) {
    // Because the effect is keyed on Unit, the callback runs once when the empty state enters
    // composition, not on every recomposition. It runs again only if the empty state leaves the
    // composition and comes back.
    LaunchedEffect(Unit) {
        onEmptyStateShown?.invoke()
    }
    // The container is white with a themed 1 dp border, which sets it apart from the tinted back
    // cards of the non-empty stack.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .height(393.dp)
                .width(393.dp)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, AppTheme.Colors.border.color),
    ) {
    }
}

/**
 * Card with the profile photo and name + age aligned at the bottom.
 */
@Composable
fun SwlyCard(
    profile: Connection,
    onProfileClick: (Connection) -> Unit,
    reactions: ImmutableList<ReactionItem>,
    swlyViewModel: MemberSwlyState? = null,
    modifier: Modifier = Modifier,
) {
    // The corner radius here is 16 dp, while the back cards use 12 dp.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The click handler sits on the Box that fills the card, so a tap on the photo or the
        // overlay reports the same profile.
        Box(
            modifier =
                Modifier
                    .clickable {
                        // Any Exception thrown by the click handler is logged, so the card stays
                        // as it is and the failure is recorded. Throwables that are not
                        // Exceptions still propagate.
                        try {
                            onProfileClick(profile)
                        } catch (e: Exception) {
                            // Log errors from the click handler
                            AppLogger.logError("SwlyCard", e, e.message ?: "")
                        }
                    },
            contentAlignment = Alignment.TopStart,
        ) {

            // The photo is cropped to fill the whole card, and the text overlay is drawn on top of
            // it.
            AsyncImage(
                model = profile.primaryPhotoUri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )


            // Content positioned at the bottom
            Column(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // The name, badge and intent icons share one row spaced 8 dp apart. With 12 and 35
                // the text reads "12, 35".
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Name + Age
                    AppText(
                        text = "${profile.handle}, ${profile.age}",
                        brush = AppTheme.Brushes.onImage,
                        style = AppTypography.title,
                    )

                    // Verified tick icon
                    if (profile.isSelfieVerified == true) {
                        // The badge shows only when isSelfieVerified is exactly true; both false
                        // and null hide it.
                        Icon(
                            painter = painterResource(R.drawable.verified_tick),
                            contentDescription = "Verified",
                            modifier = Modifier.size(20.dp),
                        )
                    }

                    // Dating intent icon
                    val interactionIntent = profile.interactionIntent
                    // The two intents are matched by their value fields, and a null intent shows
                    // no icon.
                    if (interactionIntent != null && interactionIntent.value == InteractionIntent.Dating.value) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.location_white),
                                contentDescription = "Dating Intent",
                                modifier = Modifier.size(16.dp),
                            )
                        }
                    }
                }
                // This space separates the name row from the reaction or green flag row beneath
                // it.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_2)))

                // Reaction
                val reaction = swlyViewModel?.findReactionFor(profile, reactions.toList())
                // The reacted case takes priority over the green flag case. With no view model, or
                // when neither predicate holds, neither row is drawn and no trailing spacer is
                // added. The reaction is looked up against the same list before this test, so it
                // can still be null inside this branch.
                if (swlyViewModel != null &&
                    swlyViewModel.isReactedWithContext(profile, reactions.toList())
                ) {

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // If no matching reaction was found, the model is null and the image slot
                        // stays empty.
                        AsyncImage(
                            model = reaction?.imageUrl,
                            contentDescription = "Reaction",
                            modifier =
                                Modifier
                                    .size(20.dp),
                            contentScale = ContentScale.Fit,
                        )

                        // Prompt, Photo and Bio each map to their own string resource. None and
                        // null both map to no text, which leaves the reaction image alone in the
                        // row.
                        val reactionText =
                            when (swlyViewModel.getMediaType(profile)) {
                                MediaType.Prompt -> stringResource(R.string.reactions_prompt)
                                MediaType.Photo -> stringResource(R.string.reactions_photo)
                                MediaType.Bio -> stringResource(R.string.reactions_bio)
                                MediaType.None -> null
                                null -> null
                            }

                        // The label is emitted only when a media type produced one.
                        if (reactionText != null) {
                            AppText(
                                text = reactionText,
                                brush = AppTheme.Brushes.onImage,
                                style = AppTypography.body,
                            )
                        }
                    }
                    // The bottom spacer is added only after a reaction row, which lifts it off the
                    // card edge.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                } else if (
                    swlyViewModel != null &&
                    swlyViewModel.isNotReactedWithContext(profile, reactions.toList())
                ) {

                    // Only the first green flag from the profile's reveal is shown. A missing
                    // reveal, a missing list or an empty list all give null.
                    val selectedGreenFlag: GreenFlag? =
                        profile.reveal?.greenFlags?.firstOrNull()

                    // When there is no flag, this branch draws nothing, and the spacer below is
                    // skipped as well.
                    if (selectedGreenFlag != null) {
                        // The icon shows only when the view model returns a value, which is
                        // converted with toInt() into the resource id that painterResource needs.
                        // The text shows only when displayText is non-null, so either part can
                        // appear alone.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_10)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Green Flag Icon
                            swlyViewModel.getGreenFlagIcon(selectedGreenFlag)?.let { flagDrawable ->
                                Icon(
                                    painter = painterResource(flagDrawable.toInt()),
                                    contentDescription = "Green Flag",
                                    modifier =
                                        Modifier
                                            .size(dimensionResource(R.dimen.space_3)),
                                    tint = Color.Unspecified,
                                )
                            }

                            // Green Flag Text
                            selectedGreenFlag.displayText?.let { text ->
                                AppText(
                                    text = text,
                                    brush = AppTheme.Brushes.onImage,
                                    style = AppTypography.body,
                                )
                            }
                        }
                        // This mirrors the spacer in the reaction branch, so both rows sit the
                        // same distance above the bottom edge.
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                    }
                }
            }
        }
    }
}
