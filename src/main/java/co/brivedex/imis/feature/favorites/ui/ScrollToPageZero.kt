package co.brivedex.imis.feature.favorites.ui

import g0.y_2

/**
 * Page index 0 is the first page; this suspends, so call it from a coroutine.
 */
private suspend fun scrollToPageZero(pagerState: y_2) = pagerState.g(0)
