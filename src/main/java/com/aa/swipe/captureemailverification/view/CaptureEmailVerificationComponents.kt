/*
 * Compose pieces of the code entry page: a banner, one digit field and a resend link. CodeField
 * reduces any input to a single digit and reports backspace on an empty field separately, so the
 * page can move focus back. ResendCodeButton runs its own countdown, which restarts whenever
 * enabled changes. None holds the code itself: values come in as parameters and changes go out
 * through callbacks.
 */
package com.aa.swipe.captureemailverification.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** The note across the top of the page (e.g. "we sent you a new code") while [visible]. */
@Composable
fun Banner(text: String, visible: Boolean) {
    AnimatedVisibility(visible = visible) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF2E7D32))
                .padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text, color = Color.White, textAlign = TextAlign.Center)
        }
    }
}

/**
 * One digit of the code. Typing gives the last digit typed (null when the field is cleared);
 * backspace on an empty field calls [onBackspace] so the page can move back a field.
 */
@Composable
fun CodeField(
    value: Int?,
    isError: Boolean,
    onValueChange: (Int?) -> Unit,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keeps the last digit in the new text, so typing 7 into a field showing 3 gives "37" and
    // reports 7. Text with no digit, as after deleting, reports null. The field shows only what
    // value says, so nothing changes until the caller updates it.
    BasicTextField(
        value = value?.toString().orEmpty(),
        onValueChange = { text -> onValueChange(text.lastOrNull { it.isDigit() }?.digitToInt()) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        textStyle = TextStyle(fontSize = 24.sp, textAlign = TextAlign.Center),
        modifier = modifier
            .border(2.dp, if (isError) Color(0xFFC62828) else Color(0xFF757575), RoundedCornerShape(8.dp))
            .padding(8.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .onPreviewKeyEvent { event ->
                if (event.key == Key.Backspace && value == null) {
                    onBackspace()
                    // Returning true consumes the key. Any other key, or backspace on a filled
                    // field, goes on to the text field.
                    true
                } else {
                    false
                }
            },
    )
}

/**
 * The "get a new code" link. While not [enabled] it counts down from [seconds] next to the text;
 * taps only reach [onClick] when enabled.
 */
@Composable
fun ResendCodeButton(seconds: Int, textRes: Int, enabled: Boolean, onClick: () -> Unit) {
    // Remembered across recompositions. The effect below resets it, so a new seconds value only
    // takes effect when enabled changes.
    var remaining by remember { mutableIntStateOf(seconds) }
    // Restarts each time enabled flips. When it becomes true, the loop exits at once and the count
    // is only reset.
    LaunchedEffect(enabled) {
        remaining = seconds
        // Counts down once a second, so 30 reaches 0 after 30 ticks, and stops there.
        while (!enabled && remaining > 0) {
            delay(1_000)
            remaining--
        }
    }
    val text = stringResource(textRes)
    Text(
        text = if (enabled) text else "$text ($remaining)",
        color = if (enabled) Color(0xFF1565C0) else Color(0xFF757575),
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
    )
}
