/*
 * Suspends until pagerState has jumped to page 1 without animating.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPageOne(pagerState: PagerState) = pagerState.scrollToPage(1)
