/*
 * Renders a rose-bordered card that stands in for a blurred profile section, with a header row
 * above a body holding an illustration, explanatory copy and a link button. BlurredDordaRia is the
 * entry point: it reports a viewed action to the optional view model, then stacks the header and
 * the body. The body layers a cropped blurred background image under a column whose link tap goes
 * through addCurrentInterest. With a null view model the card still renders, but neither the
 * viewed action nor the tap is sent anywhere.
 */
package com.aa.swipe.swiper.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.AppButtonColors
import links.LinkButton
import buttons.AppButtonStyles
import palette.AppColors
import com.aa.swipe.R
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import texts.AppAnnotatedText
import texts.AppText
import theme.AppTypography
import palette.PaletteColor
import palette.TextButtonPalette

@Composable
internal fun BlurredDordaRia(
    modifier: Modifier = Modifier,
    viewModel: SwiperViewModel? = null,
) {
    // Keyed on viewModel, so the viewed action is sent when the card enters composition and again
    // only if a different view model instance is passed; recompositions with the same instance do
    // not resend it.
    LaunchedEffect(viewModel) {
        viewModel?.dispatchAction(SwiperAction.BlurredDordaRiaViewed)
    }
    // Padding is applied before border, so the 16 dp side and 20 dp top margins lie outside the
    // outline. The border uses the same 20 dp corner radius as the card shape so it follows the
    // rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
            .border(1.dp, colorResource(id = R.color.rose_600), shape = RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.rose_50)
        )
    ) {
        // The 317 dp minimum height applies inside the 16/20 dp padding; wrapContentHeight still
        // lets taller content grow past it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = BLURRED_SECTION_DEFAULT_DIMEN),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children of a Column are placed top to bottom in call order, so the header always
            // sits above the body.
            BlurredDordaRiaHeader()
            BlurredDordaRiaBody(viewModel)
        }
    }
}

@Composable
private fun BlurredDordaRiaBody(viewModel: SwiperViewModel?) {
    // remember keeps one shape instance across recompositions, and that instance is shared by
    // clip, background and border below.
    val shape = remember { RoundedCornerShape(20.dp) }
    // Children of the Box are drawn in order, so the background image added first sits beneath the
    // content column. clip keeps the cropped image inside the rounded corners.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = BLURRED_SECTION_DEFAULT_DIMEN)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(0.dp)
            .clip(shape)
            .background(
                colorResource(id = R.color.white),
                shape
            )
            .border(0.dp, colorResource(id = R.color.white), shape),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the image to the Box after the Box is measured from its other
        // children, so the image never changes the card's height. Crop then fills that area and
        // trims the overflow.
        Image(
            painter = painterResource(id = R.drawable.bg_card_blurred),
            contentDescription = "Card Blurred Background",
            modifier = Modifier
                .matchParentSize()
                .fillMaxWidth()
                .padding(0.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.currently_into_illustration),
                contentDescription = "Currently Into",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // Placed between the illustration and the button, so the copy reads above the call to
            // action.
            DordaRiaContentCopy()

            // The tap is handed to addCurrentInterest, which leaves the dispatch to the view
            // model.
            LinkButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 10.dp),
                text = stringResource(id = R.string.blurred_ci_cta_button),
                colors = AppButtonColors(TextButtonPalette.base(), TextButtonPalette.accent(), AppColors.Brand.primary(), AppColors.Brand.primary(), AppColors.Brand.primary()),
                style = AppButtonStyles.link,
                onClick = { addCurrentInterest(viewModel) }
            )
        }
    }
}

@Composable
private fun BlurredDordaRiaHeader() {
    // SpaceBetween pushes the section title to the start edge and the icon-and-badge group to the
    // end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = stringResource(id = R.string.section_name_ci),
            style = AppTypography.Section.title,
            color = AppColors.Text.primary,
        )

        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_attribute),
                contentDescription = "attribute icon",
                modifier = Modifier.size(20.dp)
            )
            AppText(
                text = stringResource(id = R.string.bio_section_blurred),
                style = AppTypography.Section.badge,
                color = PaletteColor(AppColors.Text.primary.mutedColor),
            )
        }
    }
}

@Composable
private fun DordaRiaContentCopy() {
    val generic = stringResource(id = R.string.blurred_ci_cta)
    val linkText = stringResource(id = R.string.blurred_ci_cta_link)
    // The link text is substituted into the template with the default locale. For example, a
    // template "Tap %s to add" with link text "here" gives "Tap here to add".
    val text = String.format(generic, linkText)

    val annotatedText = buildAnnotatedString {
        append(text)
        // indexOf returns the first match. In the example, start is 4 and end is 8, so "here" is
        // styled. When the template has no placeholder, start is -1 and no style is added.
        val start = text.indexOf(linkText)
        val end = start + linkText.length
        // Italicize the embedded link text when it is present in the formatted copy
        if (start >= 0) {
            addStyle(
                SpanStyle(
                    fontStyle = FontStyle.Italic
                ),
                start = start,
                end = end
            )
        }
    }

    // Centered so multi-line copy lines up under the centered illustration.
    AppAnnotatedText(
        text = annotatedText,
        modifier = Modifier.padding(vertical = 16.dp),
        style = AppTypography.body,
        color = AppColors.Text.primary,
        textAlign = TextAlign.Center,
    )
}
/**
 * A null view model makes the tap a no-op. isFromBlurredView is always true from this button.
 */
private fun addCurrentInterest(viewModel: SwiperViewModel?) {
    viewModel?.dispatchAction(
        SwiperAction.AddCurrentInterestTapped(
            isFromBlurredView = true
        ))
}
/**
 * The same minimum height is used for both the outer column and the body Box.
 */
private val BLURRED_SECTION_DEFAULT_DIMEN = 317.dp
