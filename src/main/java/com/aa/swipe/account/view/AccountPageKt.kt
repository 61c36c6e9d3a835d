/*
 * Renders the account screen with Compose from the states of two view models. AccountPage wraps
 * the screen in MviView and reads each view model's state from the lambda's state argument. It
 * draws the screen only when the account model is in its loaded state and the selfie-status model
 * has a SelfieVerificationStatusState. AccountContent holds no state of its own. It sizes margins,
 * the avatar and the button offset from the screen height, then stacks the avatar, name row,
 * verification section, consumable cards, sticker and premium carousel from top to bottom. Each
 * tap goes back through a callback, and AccountPage turns that callback into an action dispatched
 * to one of the view models.
 */
package com.aa.swipe.account.view

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.aa.swipe.R
import com.aa.swipe.account.model.AccountAction
import com.aa.swipe.account.model.AccountState
import com.aa.swipe.account.viewmodel.AccountViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel
import com.aa.swipe.selfie.status.model.SelfieVerificationStatusAction
import com.aa.swipe.selfie.status.model.SelfieVerificationStatusState
import com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.SwipeThemeV2

/**
 * Reads only its parameters and the current configuration, so a tap has an effect only through the
 * callback passed in for it.
 */
@Composable
fun AccountContent(
    accountState: AccountState.AccountLoaded,
    selfieVerificationStatusState: SelfieVerificationStatusState,
    onSettingsTapped: () -> Unit,
    onEditTapped: () -> Unit,
    onAvatarTapped: () -> Unit,
    onStickerTapped: () -> Unit,
    onGetVerifiedTapped: () -> Unit,
    onCarouselRotated: (Int) -> Unit,
) {
    // dynamically calculate based on screen height
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    val marginHorizontal = 16.dp
    // The three sizing values share the cut-offs of 720 and 860 dp. For example, an 800 dp tall
    // screen falls in the middle band and gets 12 dp margins, a 150 dp avatar box and an 87 dp
    // button offset.
    val marginVertical =
        when {
            screenHeightDp < 720 -> 8.dp
            screenHeightDp < 860 -> 12.dp
            else -> 16.dp
        }

    // This sets the width of the box around the avatar, and the avatar image itself is drawn 20 dp
    // smaller. In the top band that gives a 160 dp image in a 180 dp box.
    val avatarSize =
        when {
            screenHeightDp < 720 -> 120.dp
            screenHeightDp < 860 -> 150.dp
            else -> 180.dp
        }

    // Vertical offset of the edit and settings row inside the avatar box, and it grows with the
    // screen-height band.
    val pagerTopPadding =
        when {
            screenHeightDp < 720 -> 58.dp
            screenHeightDp < 860 -> 87.dp
            else -> 116.dp
        }

    // The height is pinned to the screen height rather than wrapping the content, which gives the
    // weighted spacer near the end a bounded height to divide.
    Column(
        modifier =
            Modifier
                .height(screenHeightDp.dp)
                .fillMaxWidth()
                .background(SwipeThemeColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box is exactly avatarSize wide, so the button row inside it spans that width and its
        // weighted spacer puts one button at each edge.
        Box(Modifier.width(avatarSize)) {
            // The three avatar colours and the dimension resource are passed by position, so their
            // order must match the order of Avatar's parameters.
            Avatar(
                modifier = Modifier.size(avatarSize - 20.dp),
                thumbnailUrl = accountState.thumbnailUrl,
                boostTimeRemaining = accountState.boostTimeRemaining,
                boostDuration = accountState.boostDuration,
                SwipeThemeColors.avatarColorPrimary,
                SwipeThemeColors.avatarColorSecondary,
                SwipeThemeColors.avatarColorTertiary,
                dimensionResource(2131165265),
                contentDescription = stringResource(R.string.account_view_my_profile),
                onClick = onAvatarTapped,
            )
            // Edit and settings buttons overlay the avatar's lower corners
            Column {
                // The column is the box's second child, so it draws over the avatar, and this
                // spacer pushes the buttons down by the band's offset.
                Spacer(modifier = Modifier.height(pagerTopPadding))

                Row {
                    // The click is attached through the modifier, so a tap calls onEditTapped,
                    // which AccountPage turns into an EditUserAction.
                    IconButton(
                        size = 44.dp,
                        painter = painterResource(R.drawable.edit),
                        modifier = Modifier.clickable { onEditTapped() },
                        backgroundColor = SwipeThemeColors.componentIconButtonProfileBackground,
                        tint = SwipeThemeColors.componentIconButtonProfileIcon,
                        borderWidth = 0.dp,
                        borderColor = SwipeThemeColors.componentIconButtonProfileBorder,
                        contentDescription = stringResource(R.string.edit_profile),
                    )
                    // Takes all the width left in the row, which pushes the settings button to the
                    // right edge of the avatar box.
                    Spacer(Modifier.weight(1.0f))
                    IconButton(
                        size = 44.dp,
                        painter = painterResource(R.drawable.settings),
                        modifier = Modifier.clickable { onSettingsTapped() },
                        backgroundColor = SwipeThemeColors.componentIconButtonProfileBackground,
                        tint = SwipeThemeColors.componentIconButtonProfileIcon,
                        borderWidth = 0.dp,
                        borderColor = SwipeThemeColors.componentIconButtonProfileBorder,
                        contentDescription = stringResource(R.string.nav_settings),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(marginVertical))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null name or age becomes an empty Text rather than being dropped, so the row keeps
            // the same children and style.
            Text(
                text = accountState.name ?: "",
                style =
                    TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.title,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
            )
            Text(
                text = accountState.age ?: "",
                style =
                    TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.title,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
            )
            // The badge appears only when the state holds exactly View.VISIBLE. Any other value
            // leaves out both the 5 dp gap and the image.
            if (selfieVerificationStatusState.verifiedBadgeVisibility == View.VISIBLE) {
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = rememberAsyncImagePainter(2131231793),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(2131166187)),
                )
            }
        }

        // On screens shorter than 720 dp this gap shrinks to zero to save height.
        Spacer(modifier = Modifier.height(if (screenHeightDp < 720) 0.dp else 4.dp))

        // Copying the value to a local lets the null check smart-cast it to a non-null String for
        // Text.
        val subheading = accountState.userSubheading
        if (subheading != null) {
            Text(
                text = subheading,
                style =
                    TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
            )
            // The trailing gap is added only together with the subheading, so a null subheading
            // leaves no extra space.
            Spacer(modifier = Modifier.height(if (screenHeightDp < 720) 0.dp else 4.dp))
        }

        // The section and the margin after it appear or vanish together. A null verificationText
        // is shown as an empty string.
        if (selfieVerificationStatusState.verificationVisibility == View.VISIBLE) {
            GetVerifiedSection(
                modifier = Modifier,
                verificationText = selfieVerificationStatusState.verificationText ?: "",
                drawable = selfieVerificationStatusState.verificationBadge,
                onGetVerifiedClick = onGetVerifiedTapped,
            )

            Spacer(modifier = Modifier.height(marginVertical))
        }

        // Every card gets weight(1f), so the cards split the padded width equally, with 6 dp
        // between neighbours.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = marginHorizontal),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            accountState.consumableCards.forEach { card ->
                ConsumableCard(
                    icon = painterResource(card.icon),
                    text = card.text,
                    onClick = card.onClick,
                    modifier =
                        Modifier
                            .weight(1f)
                            .then(
                                if (accountState.consumableCards.size < 3) {
                                    // With fewer than three cards, each card's height is set from
                                    // its width through this ratio instead of following its
                                    // content. For example, two cards on a 360 dp wide screen have
                                    // 328 dp of padded width, minus a 6 dp gap, giving 161 dp each
                                    // and a height of about 79 dp.
                                    Modifier.aspectRatio(2.0370371f)
                                } else {
                                    Modifier
                                },
                            ),
                )
            }
        }

        // The sticker and the margin above it are drawn only when stickerVisibility is
        // View.VISIBLE. stickerPlaceholderVisibility is passed through as Sticker's type.
        if (accountState.stickerVisibility == View.VISIBLE) {
            Spacer(modifier = Modifier.height(marginVertical))
            Sticker(
                onClick = onStickerTapped,
                imageUrl = accountState.stickerUrl,
                type = accountState.stickerPlaceholderVisibility,
            )
        }

        // Absorbs whatever column height the content above leaves, which puts the carousel at the
        // bottom of the screen-height column. If the content already fills the column, this spacer
        // gets no height.
        Spacer(modifier = Modifier.weight(1f))

        // The carousel reports its rotation position through onCarouselRotated, which AccountPage
        // sends to the account model.
        if (accountState.carouselVisibility == View.VISIBLE) {
            PremiumCarousel(
                modifier = Modifier,
                items = accountState.premiumFeaturesUi,
                onCarouselRotated = onCarouselRotated,
            )
        }
    }
}

/**
 * Connects three view models to AccountContent. The Get Verified callback dispatches to the
 * selfie-status model and every other callback dispatches to the account model. The interstitial
 * view model is listed in MviView, but its state is never read here.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun AccountPage(
    accountViewModel: AccountViewModel,
    selfieVerificationInterstitialViewModel: SelfieInterstitialViewModel,
    selfieVerificationStatusViewModel: SelfieVerificationStatusViewModel,
    commandHandler: (command: MviCommand) -> Unit,
) {
    val onSettingsTapped: () -> Unit = {
        accountViewModel.dispatchAction(AccountAction.SettingsAction)
    }
    val onEditTapped: () -> Unit = {
        accountViewModel.dispatchAction(AccountAction.EditUserAction)
    }
    val onAvatarTapped: () -> Unit = {
        accountViewModel.dispatchAction(AccountAction.UserAction)
    }
    val onStickerTapped: () -> Unit = {
        accountViewModel.dispatchAction(AccountAction.StickersAction)
    }
    // Passes the carousel position on unchanged inside CarouselRotatedAction.
    val onCarouselRotated: (Int) -> Unit = { position ->
        accountViewModel.dispatchAction(AccountAction.CarouselRotatedAction(position))
    }
    val onGetVerifiedTapped: () -> Unit = {
        selfieVerificationStatusViewModel.dispatchAction(SelfieVerificationStatusAction.GetVerifiedAction)
    }

    // Commands from the listed view models are handed to onCommand, which is the caller's
    // commandHandler.
    MviView(
        viewModels = listOf(
            accountViewModel,
            selfieVerificationStatusViewModel,
            selfieVerificationInterstitialViewModel,
        ),
        onCommand = commandHandler,
    ) { state ->
        SwipeThemeV2 {
            // These safe casts yield null if the account model is in any state other than
            // AccountLoaded, or if the selfie-status state is missing or of another type.
            val accountState = state[accountViewModel] as? AccountState.AccountLoaded
            val selfieVerificationStatusState =
                state[selfieVerificationStatusViewModel] as? SelfieVerificationStatusState
            // Until both states are ready, nothing is drawn inside the theme, so the page stays
            // blank rather than showing a partial layout.
            if (accountState != null && selfieVerificationStatusState != null) {
                AccountContent(
                    accountState = accountState,
                    selfieVerificationStatusState = selfieVerificationStatusState,
                    onSettingsTapped = onSettingsTapped,
                    onEditTapped = onEditTapped,
                    onAvatarTapped = onAvatarTapped,
                    onStickerTapped = onStickerTapped,
                    onGetVerifiedTapped = onGetVerifiedTapped,
                    onCarouselRotated = onCarouselRotated,
                )
            }
        }
    }
}
