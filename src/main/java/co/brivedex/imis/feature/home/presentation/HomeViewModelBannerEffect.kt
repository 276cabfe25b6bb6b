/*
 * Emits an open-URL effect when a banner is tapped.
 */
package co.brivedex.imis.feature.home.presentation

internal class HomeViewModelBannerEffect(
    private val event: HomeUiEvent,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // The cast throws unless the event is a BannerTapped.
        val url = (event as HomeUiEvent.BannerTapped).url
        if (url.isNullOrBlank()) return
        viewModel._effect.emit(HomeUiEffect.OpenUrl(url))
    }
}
