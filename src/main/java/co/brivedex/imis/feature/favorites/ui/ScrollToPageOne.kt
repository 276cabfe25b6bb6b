package co.brivedex.imis.feature.favorites.ui

import g0.y_2

/**
 * Page index 1 is the second page; this suspends, so call it from a coroutine.
 */
private suspend fun scrollToPageOne(pagerState: y_2) = pagerState.g(1)
