/*
 * Hosts the BlurredDordaRia composable in a view and passes it whatever view model the host sets.
 */
package com.aa.swipe.swiper.view.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.aa.swipe.swiper.compose.BlurredDordaRia
import com.aa.swipe.swiper.viewmodel.SwiperViewModel

/** The blurred "currently into" section of a profile card (layout view). */
class BlurredDordaRiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held as Compose state, so setting the view model after the view is attached recomposes the
     * content. It starts as null.
     */
    val viewModel = mutableStateOf<SwiperViewModel?>(null)

    @Composable
    override fun Content() {
        BlurredDordaRia(viewModel = viewModel.value)
    }
}
