/*
 * Draws a full-screen carousel of three swipeable pages, with a header image on the first page, a
 * row of page dots and one bottom button. A single pager state drives the whole layout. The
 * header, the highlighted dot and the choice of button all read its currentPage, and every page
 * change is passed to onPage through a snapshot flow. On the first two pages the button animates
 * forward one page, and on the last page it calls onAllDoneButtonClicked. EducationalModalContent
 * maps a page index to one of three page composables.
 */
package com.aa.swipe.swipe.modal.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  EducationalModal
 *     Carousel shown in the modal view.
 *     It has 3 pages; the button on the last page closes the modal.
 */

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun EducationalModal(
    onAllDoneButtonClicked: () -> Unit,
    onPage: (page: Int) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The pager size, the dot count and the bound check in scrollToNextPage all come from this
        // value, but the literal 2 in the dot spacing and the <= 1 button check also assume three
        // pages, so all of them must change together.
        fun getPageCount(): Int = 3

        // The label of the last page's button, which closes the modal.
        fun getButtonName(): Int = R.string.generic_done

        // Takes the scope and state as arguments because it is a local helper, and the button's
        // onClick runs outside composition.
        fun scrollToNextPage(
            scope: CoroutineScope,
            pagerState: PagerState
        ) {
            // animateScrollToPage suspends, so it has to run in a coroutine. The bound check stops
            // a scroll past the last index: on page 2, 2 + 1 < 3 is false and nothing happens.
            scope.launch {
                if (pagerState.currentPage + 1 < getPageCount()) pagerState.animateScrollToPage(
                    pagerState.currentPage + 1
                )
            }
        }

        // The state is remembered across recompositions, so the current page survives them, and
        // the lambda supplies the page count on demand.
        val pagerState = rememberPagerState(initialPage = 0) {
            getPageCount()
        }
        val scope = rememberCoroutineScope()

        // Keyed on pagerState, so collection starts once and restarts only if the state object is
        // replaced. snapshotFlow emits the page as soon as collection starts, so onPage(0) fires
        // when the modal opens, and after that it emits only when the page actually changes.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onPage(page)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = SwipeThemeColors.modalSocialBackgroundPrimary)
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            // Header image is only shown on the first page
            if (pagerState.currentPage == 0) {
                // The spacer and image exist only on page 0, so on later pages the weighted pager
                // below grows to take their height.
                Spacer(modifier = Modifier.height(20.dp))
                Image(
                    painter = painterResource(id = 2131231168),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp)
                        .width(104.dp)
                        .height(28.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }

            // weight(1f) gives the pager all the vertical space left after the header, the dots
            // and the button are measured.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
            ) { page ->
                    EducationalModalContent(page)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every dot has the same border, and only the dot whose index equals currentPage
                // is filled with the pagination colour while the others stay white.
                repeat(getPageCount()) { iteration: Int ->
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .clip(CircleShape)
                            .background(
                                if (iteration == pagerState.currentPage) SwipeThemeColors.modalSocialPagination else SwipeThemeColors.colorWhite0
                            )
                            .border(
                                width = 1.5.dp,
                                color = SwipeThemeColors.modalSocialPagination,
                                shape = CircleShape
                            )
                            .padding(4.dp)
                    )
                    // Puts gaps only between dots, so no spacer follows the last index, 2.
                    if (iteration != 2) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Pages 0 and 1 show the Next button, and page 2 shows the closing button.
            if (pagerState.currentPage <= 1) {
                Button(
                    onClick = { scrollToNextPage(scope, pagerState) },
                    modifier = Modifier
                        .padding(16.dp)
                        .width(313.dp)
                        .height(56.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.swipeColors.modalSocialBackgroundButton
                    )
                ) {
                    Text(text = stringResource(id = R.string.swipe_text_next_8))
                }
            } else {
                Button(
                    onClick = { onAllDoneButtonClicked() },
                    modifier = Modifier
                        .padding(16.dp)
                        .width(313.dp)
                        .height(56.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.swipeColors.modalSocialBackgroundButton
                    )
                ) {
                    Text(text = stringResource(id = getButtonName()))
                }
            }
        }
    }
}

/**
 * Centers one page of content, and any index outside 0..2 leaves the column empty.
 */
@Composable
fun EducationalModalContent(currentPage: Int) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (currentPage) {
            0 -> EducationalModalContentPage1()
            1 -> EducationalModalContentPage2()
            2 -> EducationalModalContentPage3()
        }
    }
}
