/*
 * Renders one product row section, choosing the highlighted row when isAmazing is set and the
 * plain row otherwise, and passes both the cart counts and the bookmark overrides from the UI
 * state. It is a composable function object, so HomeSectionItemContent can call it inside a
 * section background.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.runtime.Composable
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiState

private class HomeSectionBackgroundContent(
    private val section: RichHomeSection,
    private val onEvent: (HomeEvent) -> Unit,
    private val state: HomeUiState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The cast throws ClassCastException for any other section type, so callers must only
        // build this for ProductRow sections.
        val productSection = section as RichHomeSection.ProductRow
        if (productSection.isAmazing) {
            AmazingProductRow(
                section = productSection,
                onEvent = onEvent,
                productCartCounts = state.productCartCounts,
                bookmarkOverrides = state.bookmarkOverrides,
            )
        } else {
            ProductRowSection(
                section = productSection,
                onEvent = onEvent,
                productCartCounts = state.productCartCounts,
                bookmarkOverrides = state.bookmarkOverrides,
            )
        }
    }

}
