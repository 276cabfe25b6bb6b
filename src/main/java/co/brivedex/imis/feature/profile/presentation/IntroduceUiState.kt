/*
 * Holds immutable screen state for referral display: a referral code and invite link, counts, a
 * paged referral list, and separate loading, refreshing, load-more and error flags.
 */
package co.brivedex.imis.feature.profile.presentation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe an empty first page: blank code and link, zero counts, empty list, no error,
 * page 1 and no next page.
 */
data class IntroduceUiState(
    val referralCode: String = "",
    val inviteLink: String = "",
    val isCodeLoading: Boolean = false,
    val reagentsCount: Int = 0,
    val totalCount: Int = 0,
    val referrals: ImmutableList<Referral> = persistentListOf(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false
)
