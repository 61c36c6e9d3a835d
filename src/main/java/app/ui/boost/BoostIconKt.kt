/*
 * Draws the boost app icon at 80 by 80 dp, centered in a Box. BoostIcon is a fixed-size entry
 * point that delegates to BoostImageIcon, which takes a caller modifier.
 */
package app.ui.boost

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R

@Composable
fun BoostIcon() {
    BoostImageIcon(
        modifier = Modifier
            .size(80.dp, 80.dp)
    )
}

@SuppressLint("ModifierParameter")
@Composable
fun BoostImageIcon(modifier: Modifier) {
    Box {
        // The caller's modifier is applied first, so any size it sets bounds the later 80 dp width
        // and height.
        Image(
            painter = painterResource(id = R.drawable.ic_boost_app_icon),
            contentDescription = "Boost icon",
            modifier = modifier
                .then(Modifier.align(Alignment.Center))
                .width(80.dp)
                .height(80.dp)
        )
    }
}
