/*
 * Immutable snapshot of the survey list screen, whose defaults describe an empty, idle, error-free
 * list before any load finishes.
 */
package co.brivedex.imis.feature.survey.presentation

import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SurveyListUiState(
    val categories: ImmutableList<SurveyCategory> = persistentListOf(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
