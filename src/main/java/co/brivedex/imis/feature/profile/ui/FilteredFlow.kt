/*
 * Wraps a Boolean flow so that its collectors receive only its false values, by routing each
 * collection through FilteredCollector.
 */
package co.brivedex.imis.feature.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilteredCollector(collector))
    }
}
