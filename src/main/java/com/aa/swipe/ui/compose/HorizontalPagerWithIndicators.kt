/*
 * Shows pages in a HorizontalPager above a centered row of indicators, both reading the same
 * PagerState, and can advance the pages on a timer.
 */
package com.aa.swipe.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * A horizontal pager of [pageCount] pages with a row of [indicatorCount] indicators under it (the
 * selected page's one drawn selected); with [autoScrollDuration] > 0 it moves to the next page
 * after that many ms, wrapping to the first.
 */
@Composable
fun HorizontalPagerWithIndicators(
    pageCount: Int,
    keyForPage: ((Int) -> Any)? = null,
    pageContent: @Composable (Int) -> Unit,
    modifier: Modifier = Modifier,
    indicatorAlignment: Alignment.Vertical = Alignment.CenterVertically,
    indicatorCount: Int = pageCount,
    contentKeyFor: ((Int) -> Any)? = null,
    indicatorContent: @Composable (Boolean) -> Unit,
    contentPadding: Modifier = Modifier,
    autoScrollDuration: Long = 0L,
) {
    val pagerState = rememberPagerState(pageCount = { pageCount })
    if (autoScrollDuration > 0 && pageCount > 1) {
        // Keyed on the current page, so any page change, by swipe or by the timer, cancels the
        // pending wait and starts a fresh one. With 3 pages on page 2, the next target is (2 + 1)
        // % 3 = 0.
        LaunchedEffect(pagerState.currentPage, pageCount) {
            delay(autoScrollDuration)
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
        }
    }
    Column(modifier = modifier) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            key = keyForPage,
        ) { page ->
            androidx.compose.runtime.key(contentKeyFor?.invoke(page) ?: page) {
                // This key ties the content's remembered state to contentKeyFor's key, or to the
                // page index when contentKeyFor is null.
                pageContent(page)
            }
        }
        Row(modifier = contentPadding.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = indicatorAlignment) {
            // The selected indicator is currentPage modulo indicatorCount; for example, page 4 of
            // 5 with 3 indicators selects index 1. coerceAtLeast keeps the divisor above zero.
            repeat(indicatorCount) { index ->
                indicatorContent(index == pagerState.currentPage % indicatorCount.coerceAtLeast(1))
            }
        }
    }
}
