/*
 * Drives the referral screen through one IntroduceUiState flow. Load resets to page 1 and fetches,
 * in order within one coroutine, the user's referral code and invite link, then the unpaged
 * reagents count, then the first referral page. LoadMore appends the next page while hasNextPage
 * holds and no page load or refresh is active. Because the count is stored before the first page
 * arrives, the page step can decide whether to fall back to the list's totalCount.
 */
package co.brivedex.imis.feature.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.feature.profile.data.remote.ProfileApi
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListRequestDto
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntroduceViewModel(
    private val profileRepository: ProfileRepository,
    private val api: ProfileApi,
    private val safeApiCaller: SafeApiCaller,
    networkConfig: NetworkConfig,
) : ViewModel() {

    // Base URL used to build the reagent invite link.
    private val apiBaseUrl: String = networkConfig.baseUrl

    /**
     * Every step changes state through update with copy, so fields a step does not name keep their
     * values.
     */
    private val _state = MutableStateFlow(IntroduceUiState())
    val state = _state.asStateFlow()

    init {
        // The first load starts when the view model is created, so the screen does not need to
        // send a Load event.
        onEvent(IntroduceUiEvent.Load)
    }

    fun onEvent(event: IntroduceUiEvent) {
        when (event) {
            IntroduceUiEvent.Load -> load(reset = true)
            IntroduceUiEvent.LoadMore -> {
                val s = _state.value
                // Ignore LoadMore past the last page, while a page is loading or while a refresh
                // is running, so the same page is not requested twice.
                if (!s.hasNextPage || s.isLoadingMore || s.isRefreshing) return
                load(reset = false)
            }
        }
    }

    private fun load(reset: Boolean) {
        // The page is read before the coroutine starts: a reset asks for page 1, and otherwise
        // currentPage 2 leads to page 3.
        val nextPage = if (reset) 1 else _state.value.currentPage + 1
        viewModelScope.launch {
            if (reset) _state.update {
                it.copy(
                    isLoading = true,
                    isRefreshing = true,
                    error        = null,
                )
            }
            else _state.update { it.copy(isLoadingMore = true) }

            // Own referral code — only on initial load
            if (reset) {
                // A profile failure only clears isLoading; the code and link keep their old values
                // and the list is still fetched.
                when (val res = profileRepository.getProfile()) {
                    is AppResult.Success -> {
                        val code = res.data.referralCode.orEmpty()
                        _state.update {
                            it.copy(referralCode = code, inviteLink = buildInviteLink(apiBaseUrl, code), isLoading = false)
                        }
                    }
                    is AppResult.Failure -> _state.update { it.copy(isLoading = false) }
                }
                // Get reagentsCount from an unpaged GetReferrals call
                when (val countRes = safeApiCaller.envelope { api.getReferrals() }) {
                    is AppResult.Success -> {
                        // A null body gives 0, and a failed call keeps the previous count; either
                        // way, the page step below may replace it.
                        val count = countRes.data?.reagentsCount ?: 0
                        _state.update { it.copy(reagentsCount = count) }
                    }
                    is AppResult.Failure -> Unit
                }
            }

            // Referral list — paginated, fetch page by page
            when (val r = safeApiCaller.envelope {
                api.getReferrals(ReferralListRequestDto(nextPage, 10))
            }) {
                is AppResult.Success -> {
                    val data      = r.data
                    // A missing list becomes empty, and each name is the first and last name
                    // joined by a space, or dto.name when that join is blank.
                    val incoming  = data?.reagents.orEmpty().map { dto ->
                        Referral(
                            id        = dto.id,
                            name      = listOf(dto.firstName, dto.lastName)
                                .joinToString(" ").takeIf { it.isNotBlank() } ?: dto.name,
                            // Prefer the server-provided Shamsi date; fall back to raw createdAt.
                            createdAt = dto.shamsiCreatedAt ?: dto.createdAt,
                            mobile    = dto.mobile,
                        )
                    }
                    // Without pagination data, the page size is taken as the total, so paging ends
                    // after this page.
                    val totalCount = data?.pagination?.totalCount ?: incoming.size
                    // LoadMore appends to the list as it stands in state when the response
                    // arrives.
                    val list   = if (reset) incoming.toImmutableList() else (_state.value.referrals + incoming).toImmutableList()
                    // With totalCount 25 and ten per page, the list grows to 10, 20, then 25, and
                    // hasNextPage turns false after page 3.
                    _state.update { s ->
                        s.copy(
                            isRefreshing = false,
                            isLoadingMore = false,
                            referrals    = list,
                            // Keep a known reagentsCount; otherwise fall back to the list's totalCount.
                            reagentsCount = if (s.reagentsCount > 0) s.reagentsCount else totalCount,
                            totalCount   = totalCount,
                            currentPage  = nextPage,
                            hasNextPage  = list.size < totalCount,
                        )
                    }
                }
                is AppResult.Failure -> {
                    // A failed page leaves the list and currentPage unchanged, so a later LoadMore
                    // requests the same page again.
                    _state.update { it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, error = r.error.message) }
                }
            }
        }
    }
}
