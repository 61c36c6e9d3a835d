/*
 * Draws a clickable row of verification text followed, when an icon is supplied, by a small image;
 * tapping anywhere on the row calls the given callback. Spacing, icon size and font size all come
 * from dimension resources.
 */
package com.aa.swipe.account.view

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import coil.compose.rememberAsyncImagePainter
import com.aa.swipe.R

@Composable
fun GetVerifiedSection(
    modifier: Modifier = Modifier,
    verificationText: String,
    drawable: Drawable?,
    onGetVerifiedClick: () -> Unit,
) {
    Row(
        modifier =
        modifier
            .wrapContentWidth()
            .padding(top = dimensionResource(id = R.dimen.margin_24))
            .clickable {
                onGetVerifiedClick()
            },
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = verificationText,
            style = MaterialTheme.typography.bodySmall.copy(
                color = colorResource(id = R.color.gray_600),
                fontSize = dimensionResource(id = R.dimen.text_size_14).value.sp,
            ),
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_8)))
        // With a null drawable no image is drawn, but the spacer above still leaves a trailing gap
        // after the text.
        if (drawable != null) {
            Image(
                painter = rememberAsyncImagePainter(drawable),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.margin_20))
            )
        }
    }
}
