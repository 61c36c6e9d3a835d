/*
 * Shows a scrollable list of recorded push notifications and lets the user resend one.
 * PushHistoryPage binds a PushHistoryViewModel through MviView. It dispatches Start when the view
 * starts and turns taps into Replay or Back actions, then passes each state snapshot to
 * composables that take only plain values and callbacks. PushHistoryContent puts a toolbar with
 * the item count above a LazyColumn of rows. The list keeps the only UI state, which is the index
 * of the one expanded row. Each row shows the timestamp, the foreground flag and the payload as
 * formatted by formatPayload, and shows a Replay button only while it is expanded.
 */
package com.aa.swipe.push.history.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.push.history.models.PushHistoryAction
import com.aa.swipe.push.history.models.PushHistoryState
import com.aa.swipe.push.history.vm.PushHistoryViewModel
import com.aa.swipe.ui.compose.theme.AppTheme
import app.pushhistory.PushHistoryItem
import kotlinx.collections.immutable.ImmutableList
import java.util.Date
import kotlin.text.Regex

/**
 * Commands that the view model emits go straight to commandHandler. The composables below get only
 * state and lambdas and never hold a reference to the view model.
 */
@Composable
fun PushHistoryPage(
    viewModel: PushHistoryViewModel,
    commandHandler: (MviCommand) -> Unit
) {
    MviView(
        viewModel = viewModel,
        onStart = {
            viewModel.dispatchAction(PushHistoryAction.Start)
        },
        onCommand = commandHandler
    ) { state ->
        PushHistoryContent(
            state = state.value,
            onReplay = { item ->
                viewModel.dispatchAction(PushHistoryAction.Replay(item))
            },
            onBack = {
                viewModel.dispatchAction(PushHistoryAction.Back)
            }
        )
    }
}

@Composable
internal fun PushHistoryContent(
    state: PushHistoryState,
    onReplay: (PushHistoryItem) -> Unit,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.background)
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The title counts every item in the list handed to PushHistoryList, not only the rows
            // currently on screen.
            PushHistoryToolbar(state.items.size, onBack)
            PushHistoryList(state.items, onReplay)
        }
    }
}

@Composable
internal fun PushHistoryToolbar(
    itemCount: Int,
    onBack: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().height(
            IntrinsicSize.Min
        )
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow_22dp),
            contentDescription = "Go Back Button",
            modifier = Modifier
                .size(40.dp)
                .wrapContentSize()
                .padding(6.dp)
                .clickable {
                    onBack()
                }
        )
        Text(
            text = "Push History ($itemCount)",
            modifier = Modifier.padding(6.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = AppTheme.fontSizes.title,
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fontFamilies.regular,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
internal fun PushHistoryList(
    pushHistory: ImmutableList<PushHistoryItem>,
    onReplay: (PushHistoryItem) -> Unit
) {
    // Holds the position of the single expanded row, or -1 when no row is expanded. A plain
    // remember keeps it across recompositions but not across configuration changes.
    val currentExpandedIndex = remember {
        mutableIntStateOf(-1)
    }
    HorizontalDivider(color = Color.Black)
    LazyColumn {
        itemsIndexed(
            items = pushHistory,
            key = { _, item -> item.id }
        ) { index, item ->
            val expanded = currentExpandedIndex.intValue == index
            // The callback gets the row's current expanded flag and toggles it. Tapping the open
            // row stores -1, and tapping any other row stores that row's index, which closes the
            // previous one. For example, with row 2 open, tapping row 4 stores 4, and tapping row
            // 4 again stores -1.
            PushHistoryRowItem(
                item = item,
                expanded = expanded,
                onExpandOrCollapse = { isExpanded ->
                    currentExpandedIndex.intValue = if (isExpanded) {
                        -1
                    } else {
                        index
                    }
                },
                onReplay = {
                    onReplay(item)
                }
            )
        }
    }
}

@Composable
internal fun PushHistoryRowItem(
    item: PushHistoryItem,
    expanded: Boolean,
    onExpandOrCollapse: (Boolean) -> Unit,
    onReplay: () -> Unit
) {
    // Each row keeps its own horizontal scroll offset for the payload, starting at 0.
    val scrollState = rememberScrollState(0)
    // animateContentSize animates the height change when the Replay button appears or disappears
    // below the payload.
    Column(
        modifier = Modifier.wrapContentHeight()
            .animateContentSize()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
        ) {
            Text(
                text = "Date/Time: ",
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = AppTheme.fontSizes.body,
                    color = AppTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fontFamilies.regular,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // java.util.Date.toString renders the epoch-millisecond value in the device's default
            // time zone, with day name, month, date, time, zone and year.
            Text(
                text = Date(item.timestampMilli).toString(),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = AppTheme.fontSizes.body,
                    color = AppTheme.colors.primaryText,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fontFamilies.regular,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
        ) {
            Text(
                text = "App In Foreground: ",
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = AppTheme.fontSizes.body,
                    color = AppTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fontFamilies.regular,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Text(
                text = item.wasAppInForeground.toString(),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = AppTheme.fontSizes.body,
                    color = AppTheme.colors.primaryText,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fontFamilies.regular,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        Text("------- Push Payload -------",
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = AppTheme.fontSizes.body,
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fontFamilies.regular,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // horizontalScroll lets long payload lines run past the screen edge instead of wrapping.
        // Tapping the payload text is the only way to expand or collapse a row.
        Text(
            text = item.payload.formatPayload(),
            modifier = Modifier.padding(4.dp)
                .horizontalScroll(scrollState)
                .clickable {
                    // Passes the row's current state, not the wanted one, and PushHistoryList
                    // inverts it.
                    onExpandOrCollapse(expanded)
                },
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = AppTheme.fontSizes.body,
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fontFamilies.regular,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // Replay appears only on the expanded row, so at most one Replay button is on screen at a
        // time.
        if (expanded) {
            PushHistoryItemReplayButton(
                onClick = onReplay
            )
        }
        HorizontalDivider(color = Color.Black)
    }
}

@Composable
internal fun PushHistoryItemReplayButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        colors = ButtonDefaults.buttonColors(Color.Gray),

    ) {
        Text(text = "Replay")
    }
}

// Pretty-prints a JSON-like payload: line breaks around brackets and commas, tab indentation per nesting level
internal fun String.formatPayload(): String {
    // The input is read one character at a time, with no tracking of quoted strings. A brace,
    // bracket or comma inside a string value therefore also starts a new line.
    val sb = StringBuilder()
    // Gets one tab for each bracket that is currently open.
    var indent = ""

    this.forEachIndexed { _, c ->
        when (c) {
            '{', '[' -> {
                // trimIndent runs after interpolation, so the tabs in indent count as margin on
                // the only non-blank line and are removed. The result is a newline, the bare
                // bracket at column 0 and another newline, so brackets themselves are never
                // indented.
                sb.append(
                    """
                        
                        $indent$c
                        
                        """.trimIndent()
                )
                // The tab for the new level is written right away, which indents the first element
                // inside the bracket.
                indent += "\t"
                sb.append(indent)
            }
            ']', '}' -> {
                // Removes one tab. If a closing bracket has no matching opener, indent is already
                // empty and stays empty.
                indent = indent.replaceFirst(Regex("\t"), "")
                // Also trimmed to a newline plus the bracket at column 0, with no newline after
                // it. A following comma therefore stays on the bracket's line. In the comma
                // branch, the line holding indent is blank and so sets no margin, which means the
                // comma appends itself, a newline and the current tabs.
                sb.append(
                    """
                        
                        $indent$c
                        """.trimIndent()
                )
            }
            ',' -> sb.append(
                """
                    $c
                    $indent
                    """.trimIndent()
            )
            else -> sb.append(c)
        }
    }

    // Worked example: {"a":1,"b":[2,3]} becomes a leading newline, then {, then a tab and "a":1,
    // then a tab and "b":, then [ at column 0, then two tabs and 2, then two tabs and 3, then ]
    // and } each on its own line. Commas stay at the ends of their lines.
    return sb.toString()
}
