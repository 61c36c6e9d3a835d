/*
 * Shows a modal dialog that asks the user to agree or disagree with message moderation, with two
 * tappable links inside one paragraph. MessageModerationPage hooks a MessageModerationViewModel
 * into MviView and turns each tap into a MessageModerationAction sent to it.
 * MessageModerationContent lays out the dialog. getAnnotatedSubtext underlines the two link
 * phrases and tags them, and the paragraph's click handler maps the tag under the tapped offset to
 * one of two URLs. Agree and disagree each send their action first and then call the caller's
 * onDismiss.
 */
package com.aa.swipe.messagemoderation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.aa.swipe.R
import com.aa.swipe.messagemoderation.model.MessageModerationAction
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme
import com.elvodex.util.LocalizedHelpUrls
import java.util.Locale

/**
 * Stateless layout: every user choice leaves through the four callbacks, and onDismiss follows
 * onAgree or onDisAgree rather than replacing them.
 */
@Composable
internal fun MessageModerationContent(
    onAgree: () -> Unit,
    onDisAgree: () -> Unit,
    onDismiss:() -> Unit,
    onLinkTapped: (String) -> Unit
) {
    val context = LocalContext.current
    // The first link's URL is looked up from the current context's resources, and the second is
    // built by getSafeFiltersUrl.
    val urlOne = LocalizedHelpUrls.getMaspUrl(context.resources)
    val urlTwo = getSafeFiltersUrl()
    val thirdParagraph = asString(R.string.messageModerationSubText)
    // The annotated text is built once and used both for drawing and for resolving taps, so span
    // offsets and click offsets always refer to the same string.
    val annotatedString = getAnnotatedSubtext(thirdParagraph)

    // With both dismiss flags false, back presses and taps outside do not close the dialog; it
    // closes through the agree button or the disagree text, which call onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(30.dp),
            color = AppTheme.colors.dialogBackground
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Image(
                    painterResource(R.drawable.ic_content_moderation),
                    "",
                    modifier = Modifier
                        .padding(top=32.dp, bottom=16.dp)
                        .align(Alignment.CenterHorizontally))

                Text(
                    asString(R.string.messageModerationTitle),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .wrapContentWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ))

                Text(
                    asString(R.string.messageModerationFirstParagraph),
                    modifier = Modifier
                        .padding(bottom = 25.dp)
                        .wrapContentWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ))

                // A tap reports a character offset. Annotations covering that offset are read, and
                // their item, which equals the tag set in getAnnotatedSubtext, picks the URL. Taps
                // outside both link spans match nothing and do nothing.
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(bottom = 26.dp)
                        .wrapContentWidth(),
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.primary,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    onClick = { offset ->
                        annotatedString.getStringAnnotations(offset, offset).forEach { annotation ->

                            when (annotation.item) {
                                "linkOne" -> {
                                    onLinkTapped(urlOne)
                                }
                                "linkTwo" -> {
                                    onLinkTapped(urlTwo)
                                }
                            }
                        }
                    }
                )

                // The agree action is sent before the dismiss callback, so the view model gets the
                // choice even if the caller tears the dialog down at once.
                Button(
                    onClick = {
                        onAgree()
                        onDismiss() // Dismiss the content after agreement
                    },
                    modifier = Modifier
                        .clip(RoundedCornerShape(28.dp))
                        .padding(bottom = 24.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(AppTheme.colors.buttonBackground)
                ) {
                    Text(
                        asString(R.string.messageModerationAgree),
                        textAlign = TextAlign.Center)
                }

                Text(
                    text = asString(R.string.messageModerationDisagree),
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .wrapContentWidth()
                        .clickable {
                            // Same order as the agree button: record the disagreement, then close.
                            onDisAgree()
                            onDismiss() // Dismiss the content after disagreement
                        },
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = AppTheme.textSizes.small,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

            }
        }
    }
}

@Composable
internal fun MessageModerationPage(viewModel: MessageModerationViewModel, onDismiss: () -> Unit) {
    // The view model is the only store given to MviView, and commands are dropped, so this page
    // only renders and dispatches.
    MviView(
        listOf(viewModel),
        {},
        {} /* ignores commands */,
        {
            // Each callback wraps a tap in a new action instance. For links, the chosen URL is
            // passed along and the view model decides what to do with it.
            val onAgree = { viewModel.dispatchAction(MessageModerationAction.AgreeTapped()) }
            val onDisAgree = { viewModel.dispatchAction(MessageModerationAction.DisagreeTapped()) }
            val onLinkTapped = { url : String ->  viewModel.dispatchAction(MessageModerationAction.LinkTapped(url))}

            AppTheme {
                // onDismiss is passed straight through, so closing the dialog is handled by the
                // caller, not by the view model.
                MessageModerationContent(onAgree, onDisAgree, onDismiss, onLinkTapped)
            }
        }
    )
}

/**
 * Joins three string resources with a fixed "/hc/en-us" segment between the second and third, so
 * that segment does not change with the device locale.
 */
@Composable
fun getSafeFiltersUrl() : String {
    return stringResource(R.string.safe_message_filton_example_com) +
            stringResource(R.string.url_zendesk) + "/hc/en-us" +
            stringResource(R.string.supported_local)

}

/**
 * Splits text around two phrases, styles each as a link and tags it "linkOne" or "linkTwo". Both
 * phrases are expected to appear in text once each, with the first before the second. Example:
 * "Read Date Safely and Safe Message Filters." gives linkOne over 5..16 and linkTwo over 21..41.
 */
@Composable
fun getAnnotatedSubtext(text: String): AnnotatedString {
    val locale = Locale.getDefault()

    // Only French has its own first phrase; Spanish and every other language use the English one.
    val linkOneText = when (locale.language) {
        "fr" -> "sécurité et consentez"
        else -> "Date Safely"
    }

    // These phrases must match the localized resource text exactly, or the split below will not
    // find them.
    val linkTwoText = when (locale.language) {
        "fr" -> "filtres de messages sécurisés"
        "es" -> "filtros de mensajes seguros"
        else -> "Safe Message Filters"
    }

    return buildAnnotatedString {
        // Text before the first phrase; in the example, "Read " leaves the length at 5.
        append(text.substringBefore(linkOneText))

        var start = this.length
        // end is computed before the append and equals the length after it: 5 + 11 = 16 for "Date
        // Safely".
        var end = start + linkOneText.length
        this.append(linkOneText)
        addStyle(
            style = SpanStyle(
                color = AppTheme.colors.linkText,
                textDecoration = TextDecoration.Underline
            ),
            start = start,
            end = end
        )
        addStringAnnotation(
            tag = "linkOne",
            annotation = "linkOne",
            start = start,
            end = end
        )
        // Only the text between the two phrases is appended here; in the example it is " and ", so
        // the length becomes 21.
        append(text.substringAfter(linkOneText).substringBefore(linkTwoText))

        start = this.length
        append(linkTwoText)
        // Here end is read after the append, which gives the same result as adding the phrase
        // length: 21 + 20 = 41.
        end = this.length
        addStyle(
            style = SpanStyle(
                color = AppTheme.colors.linkText,
                textDecoration = TextDecoration.Underline
            ),
            start = start,
            end = end
        )
        addStringAnnotation(
            tag = "linkTwo",
            annotation = "linkTwo",
            start = start,
            end = end
        )
        // The remainder after the second phrase, "." in the example, closes the string.
        append(text.substringAfter(linkTwoText))
    }
}
