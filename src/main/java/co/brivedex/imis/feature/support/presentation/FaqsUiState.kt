/*
 * Holds the FAQ screen's data: the loaded list, the id of the one expanded entry (if any), a
 * loading flag and error text.
 */
package co.brivedex.imis.feature.support.presentation

import co.brivedex.imis.feature.support.domain.model.Faq
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FaqsUiState(
    val faqs: ImmutableList<Faq> = persistentListOf(),
    val expandedFaqId: Int? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
