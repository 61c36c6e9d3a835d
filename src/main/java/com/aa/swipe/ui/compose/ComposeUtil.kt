/*
 * Composable helpers turn resource ids into strings, colors and painters, and each lookup can also
 * be called as an extension on the id; null or non-positive string ids give an empty string, and
 * null or zero drawable ids fall back to R.drawable.ic_empty.
 */
package com.aa.swipe.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.aa.swipe.R

/**
 * takeIf drops 0 and negative ids before stringResource is reached, so null, 0 and -1 all return
 * "" without a lookup.
 */
@Composable
fun nullableStringResource(stringId: Int?): String = stringId?.takeIf { it > 0 }?.let { integer: Int ->
    stringResource(
        id = integer
    )
} ?: ""

@Composable
fun asColor(color: Int) = colorResource(id = color)

@Composable
fun asString(integer: Int?): String = nullableStringResource(stringId = integer)

@Composable
fun asPainter(integer: Int?) = when {
    // Only null and 0 take the placeholder; a negative id still goes to painterResource.
    integer == null || integer == 0 -> painterResource(id = R.drawable.ic_empty)
    else -> painterResource(id = integer)
}

/** The same lookups called on the resource id: `R.string.x.asString()`, `id.asColor()`, `icon.asPainter()`. */
@Composable
@JvmName("asStringOf")
fun Int?.asString(): String = asString(this)

/**
 * The JvmName keeps this extension apart on the JVM from the top-level asColor(Int), whose
 * signature would otherwise be the same.
 */
@Composable
@JvmName("asColorOf")
fun Int.asColor() = asColor(this)

@Composable
@JvmName("asPainterOf")
fun Int?.asPainter() = asPainter(this)
