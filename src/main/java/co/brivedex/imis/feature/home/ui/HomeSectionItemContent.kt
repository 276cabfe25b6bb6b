/*
 * Draws the home section at a lazy-list index. Product rows are drawn through
 * HomeSectionBackgroundContent inside a SectionBackground tinted with the row's background color.
 * Every other section type goes to HomeSectionRenderer, which receives no UI state.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiState

class HomeSectionItemContent(
    private val sections: List<RichHomeSection>,
    private val onEvent: (HomeEvent) -> Unit,
    private val state: HomeUiState,
) : @Composable LazyItemScope.(
    index: Int,
) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must come from the same sections list the lazy list was sized with.
        val section = sections[index]
        if (section is RichHomeSection.ProductRow) {
            // A new content object is built on every recomposition of this item.
            val content = HomeSectionBackgroundContent(
                section = section,
                onEvent = onEvent,
                state = state,
            )
            SectionBackground(section.backgroundColor) {
                content.invoke()
            }
        } else {
            HomeSectionRenderer(section = section, onEvent = onEvent)
        }
    }
}
