/*
 * Draws a screen with a header, three prompt slots and a footer holding a Next button and an
 * optional skip link, and sends every tap back to a view model as an action.
 * CaptureWrittenPromptsPage builds one remembered callback per action and hands the view model and
 * the command handler to MviView. MviView supplies the current state, whose fields are unpacked
 * into CaptureWrittenPromptsContent. The content function holds no state of its own and renders
 * purely from its parameters. User input therefore flows out only through the callbacks, and what
 * is on screen changes only when the view model publishes a new state.
 */
package com.aa.swipe.prompts.written.capturewrittenprompts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import com.aa.swipe.prompts.written.capturewrittenprompts.viewmodel.EditProfileWrittenPromptsViewModel
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.themeBackground

/**
 * Connects the view model to the stateless content. Eight tap handlers are created here, each
 * dispatching exactly one EditProfileWrittenPromptsAction. Commands coming out of MviView are
 * passed unchanged to commandHandler.
 */
@Composable
fun CaptureWrittenPromptsPage(
    viewModel: EditProfileWrittenPromptsViewModel,
    commandHandler: (MviCommand) -> Unit
) {
    // Each handler is remembered with viewModel as its key. The same lambda instance is therefore
    // reused across recompositions until a different view model instance arrives. Without this,
    // every recomposition would create new lambdas and pass changed parameters down to the
    // content.
    val onWrittenPromptOneTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnWrittenPromptOneTapped) }
    }
    val onWrittenPromptTwoTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnWrittenPromptTwoTapped) }
    }
    val onWrittenPromptThreeTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnWrittenPromptThreeTapped) }
    }
    // Continue and skip dispatch their own actions. Whether continue is actually clickable is
    // decided by the continueBtnEnabled flag in the state, not here.
    val onContinueTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnContinueTapped) }
    }
    val onSkipTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnSkipTapped) }
    }
    // The replace handlers dispatch the OnReplaceOrDelete actions for each slot. They are wired
    // only to the small icon that appears once a slot has a non-empty answer.
    val onReplacePromptOneTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptOne) }
    }
    val onReplacePromptTwoTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptTwo) }
    }
    val onReplacePromptThreeTapped = remember(viewModel) {
        { viewModel.dispatchAction(EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptThree) }
    }

    // Wraps the content in AppTheme, so that every AppTheme.colors, textSizes and typography
    // lookup below resolves inside that theme. Each state field is read separately and passed on
    // as a plain parameter.
    com.aa.swipe.mvi.view.MviView(viewModel = viewModel, onCommand = commandHandler) { state ->
        AppTheme {
            // Slot numbering is kept aligned across all parameters: promptOne, the promptOne
            // select handler and the promptOne replace handler all belong to the first box, and
            // likewise for two and three.
            CaptureWrittenPromptsContent(
                promptOneState = state.value.promptOne,
                promptTwoState = state.value.promptTwo,
                promptThreeState = state.value.promptThree,
                continueEnabled = state.value.continueBtnEnabled,
                subtextRes = state.value.subtextRes,
                subtextCount = state.value.subtextCount,
                skipTextRes = state.value.skipButtonTextRes,
                skipVisible = state.value.skipVisible,
                continueTapped = onContinueTapped,
                skipTapped = onSkipTapped,
                selectPromptOneTapped = onWrittenPromptOneTapped,
                selectPromptTwoTapped = onWrittenPromptTwoTapped,
                selectPromptThreeTapped = onWrittenPromptThreeTapped,
                replacePromptOneTapped = onReplacePromptOneTapped,
                replacePromptTwoTapped = onReplacePromptTwoTapped,
                replacePromptThreeTapped = onReplacePromptThreeTapped,
            )
        }
    }
}

/**
 * Stateless layout for the screen. A null prompt state, a null question or a null answer each fall
 * back to placeholder text. The slot appearance is chosen by testing the answer: a null check
 * picks the background, while a null-or-empty check picks the icon and the answer colour. All taps
 * are only forwarded to the callback parameters.
 */
@Composable
fun CaptureWrittenPromptsContent(
    promptOneState: EditUserPrompt?,
    promptTwoState: EditUserPrompt?,
    promptThreeState: EditUserPrompt?,
    continueEnabled: Boolean,
    subtextRes: Int?,
    subtextCount: Int?,
    skipTextRes: Int?,
    skipVisible: Boolean,
    continueTapped: () -> Unit,
    skipTapped: () -> Unit,
    selectPromptOneTapped: () -> Unit,
    selectPromptTwoTapped: () -> Unit,
    selectPromptThreeTapped: () -> Unit,
    replacePromptOneTapped: () -> Unit,
    replacePromptTwoTapped: () -> Unit,
    replacePromptThreeTapped: () -> Unit,
) {
    // The Surface fills the whole screen. The Box inside it paints the theme background colour
    // through themeBackground, behind the column.
    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Box(
            modifier = Modifier.themeBackground(BrushColor(AppTheme.colors.background)),
        ) {
            // The outer column stacks, in order, the header, the three slots and the footer,
            // centred horizontally.
            Column(
                modifier = Modifier.fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Header: title and optional subtext
                Column(
                    modifier = Modifier.padding(start = 6.dp, top = 16.dp, end = 6.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title text comes from a fixed resource id through asString. Its top
                    // padding is read from a dimension resource rather than a dp literal, while
                    // the side paddings are fixed.
                    Text(
                        text = 2131952090.asString(),
                        modifier = Modifier
                            .padding(start = 16.dp, top = dimensionResource(2131166128), end = 20.dp)
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = AppTheme.colors.textPrimary,
                            fontSize = AppTheme.textSizes.title,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTheme.typography.fontFamily,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    // Builds the subtext. With no subtextRes the text is empty, but the Text below
                    // is still laid out, so its 16 dp top and 12 dp bottom padding still take
                    // space.
                    val subtext = if (subtextRes != null) {
                        if (subtextCount != null) {
                            // With a count, it is passed as a format argument. For example,
                            // subtextRes pointing to a string with one integer placeholder and
                            // subtextCount = 2 yields that string with 2 filled in. Without a
                            // count, the plain string is used.
                            stringResource(subtextRes, subtextCount)
                        } else {
                            stringResource(subtextRes)
                        }
                    } else {
                        ""
                    }
                    // Subtext is aligned to the start and uses the body size, below the bold
                    // title.
                    Text(
                        text = subtext,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 12.dp)
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = AppTheme.colors.textPrimary,
                            fontSize = AppTheme.textSizes.body,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppTheme.typography.fontFamily,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }

                // Prompt slots; the slot background depends on whether an answer is set
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // First slot. It has a fixed height of 92 dp, and its background painter is
                    // picked by answer != null. Tapping anywhere on the box dispatches the select
                    // action for prompt one.
                    Box(
                        modifier = Modifier
                            .height(92.dp)
                            .fillMaxWidth()
                            .paint(painterResource(if (promptOneState?.answer != null) 2131231643 else 2131231642))
                            .clickable { selectPromptOneTapped() },
                    ) {
                        // With an answer that is null or empty, the end-aligned image is drawn 20
                        // dp from the right. Exactly one of this image and the replace icon below
                        // is shown, because the two conditions are exact opposites.
                        if (promptOneState?.answer.isNullOrEmpty()) {
                            Image(
                                painter = painterResource(2131231972),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .wrapContentHeight()
                                    .padding(end = 20.dp),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        // With a non-empty answer, the top-end icon gets its own clickable. A tap
                        // on it is handled by that inner clickable, so it triggers the replace
                        // action rather than the slot's select action.
                        if (!promptOneState?.answer.isNullOrEmpty()) {
                            Image(
                                painter = painterResource(2131231640),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .shadow(1.dp, CircleShape)
                                    .clickable { replacePromptOneTapped() },
                                contentScale = ContentScale.Crop,
                            )
                        }
                        // The question and answer are stacked at the start edge, vertically
                        // centred within the 92 dp box.
                        Column(
                            modifier = Modifier.align(Alignment.CenterStart),
                        ) {
                            // Falls back to the select_a_question string when the slot state or
                            // its question is null. It is limited to one line, and anything longer
                            // ends in an ellipsis.
                            Text(
                                text = promptOneState?.question ?: R.string.select_a_question.asString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 20.dp, end = 20.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = AppTheme.colors.textPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppTheme.typography.fontFamily,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                            // The answer colour uses the same null-or-empty test as the icons:
                            // secondary text colour for a real answer, hint colour otherwise.
                            val answerColor = if (!promptOneState?.answer.isNullOrEmpty()) {
                                AppTheme.colors.textSecondary
                            } else {
                                AppTheme.colors.textHint
                            }
                            // A null answer shows placeholder text from a fixed resource id. An
                            // empty string is shown as is, which leaves the line blank in hint
                            // colour. At most two lines are shown before the ellipsis.
                            Text(
                                text = promptOneState?.answer ?: 2131951841.asString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(
                                    color = answerColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppTheme.typography.fontFamily,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                        }
                    }
                    // A 10 dp gap separates consecutive slots. The same spacer repeats between the
                    // second and third slot.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Second slot, built the same way as the first but wired to the prompt-two
                    // state and handlers. Its empty-slot image sets no contentScale.
                    Box(
                        modifier = Modifier
                            .height(92.dp)
                            .fillMaxWidth()
                            .paint(painterResource(if (promptTwoState?.answer != null) 2131231643 else 2131231642))
                            .clickable { selectPromptTwoTapped() },
                    ) {
                        if (promptTwoState?.answer.isNullOrEmpty()) {
                            Image(
                                painter = painterResource(2131231972),
                                contentDescription = "",
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 20.dp),
                            )
                        }
                        if (!promptTwoState?.answer.isNullOrEmpty()) {
                            Image(
                                painter = painterResource(2131231640),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .shadow(1.dp, CircleShape)
                                    .clickable { replacePromptTwoTapped() },
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Column(
                            modifier = Modifier.align(Alignment.CenterStart),
                        ) {
                            Text(
                                text = promptTwoState?.question ?: R.string.select_a_question.asString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 20.dp, end = 20.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = AppTheme.colors.textPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppTheme.typography.fontFamily,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                            val answerColor = if (!promptTwoState?.answer.isNullOrEmpty()) {
                                AppTheme.colors.textSecondary
                            } else {
                                AppTheme.colors.textHint
                            }
                            Text(
                                text = promptTwoState?.answer ?: 2131951841.asString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(
                                    color = answerColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppTheme.typography.fontFamily,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Third slot, built the same way again using the prompt-three state and
                    // handlers. Any layout change to one slot must be copied to the other two by
                    // hand, since the three are written out separately.
                    Box(
                        modifier = Modifier
                            .height(92.dp)
                            .fillMaxWidth()
                            .paint(painterResource(if (promptThreeState?.answer != null) 2131231643 else 2131231642))
                            .clickable { selectPromptThreeTapped() },
                    ) {
                        if (promptThreeState?.answer.isNullOrEmpty()) {
                            Image(
                                painter = painterResource(2131231972),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .wrapContentHeight()
                                    .padding(end = 20.dp),
                            )
                        }
                        if (!promptThreeState?.answer.isNullOrEmpty()) {
                            Image(
                                painter = painterResource(2131231640),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .shadow(1.dp, CircleShape)
                                    .clickable { replacePromptThreeTapped() },
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Column(
                            modifier = Modifier.align(Alignment.CenterStart),
                        ) {
                            Text(
                                text = promptThreeState?.question ?: R.string.select_a_question.asString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 20.dp, end = 20.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = AppTheme.colors.textPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppTheme.typography.fontFamily,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                            val answerColor = if (!promptThreeState?.answer.isNullOrEmpty()) {
                                AppTheme.colors.textSecondary
                            } else {
                                AppTheme.colors.textHint
                            }
                            Text(
                                text = promptThreeState?.answer ?: 2131951841.asString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(
                                    color = answerColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppTheme.typography.fontFamily,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                        }
                    }
                }

                // Footer column, centred horizontally, with 20 dp side padding and 16 dp top
                // padding below the slot list.
                Column(
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The Next button fills the footer width. Its enabled flag is continueEnabled
                    // exactly as given, so the view model alone decides when continuing is
                    // allowed.
                    PrimaryButton(
                        text = R.string.next.asString(),
                        onClick = { continueTapped() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = continueEnabled,
                    )

                    // The skip text is composed only while skipVisible is true. When it is hidden,
                    // skipTextRes and skipTapped are not used at all.
                    if (skipVisible) {
                        // A null skipTextRes falls back to the skip_text string. The tap target is
                        // the text itself plus its 20 dp top padding, because clickable is applied
                        // after the padding.
                        Text(
                            text = (skipTextRes ?: R.string.skip_text).asString(),
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(top = 20.dp)
                                .clickable { skipTapped() },
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = AppTheme.colors.textPrimary,
                                fontSize = AppTheme.textSizes.body,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppTheme.typography.fontFamily,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                    }
                }
            }
        }
    }
}
