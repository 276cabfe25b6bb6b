/*
 * Suspends until pagerState has jumped to page 0 without animating.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPageZero(pagerState: PagerState) = pagerState.scrollToPage(0)
