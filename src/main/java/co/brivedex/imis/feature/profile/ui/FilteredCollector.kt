/*
 * Forwards only false values to the downstream collector, cast to its element type, and drops
 * every true value.
 */
package co.brivedex.imis.feature.profile.ui

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as T)
        }
    }
}
