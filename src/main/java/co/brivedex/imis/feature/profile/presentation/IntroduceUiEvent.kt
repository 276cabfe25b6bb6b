package co.brivedex.imis.feature.profile.presentation

/**
 * Load restarts from page 1; LoadMore asks for the next page of referrals.
 */
sealed interface IntroduceUiEvent {
    data object Load : IntroduceUiEvent
    data object LoadMore : IntroduceUiEvent
}
