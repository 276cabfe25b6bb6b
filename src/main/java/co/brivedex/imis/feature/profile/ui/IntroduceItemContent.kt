/*
 * Renders the Referral at a lazy-list index as a ReferralItem inside the item scope. Any index
 * outside the items list throws when the item is read.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.brivedex.imis.feature.profile.presentation.Referral

@Suppress("UNCHECKED_CAST")
class IntroduceItemContent(
    private val items: List<Referral>,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        with(scope) {
            ReferralItem(referral = items[index])
        }
    }
}
