/*
 * Wraps a list of integer order ids, which the type allows to be empty.
 */
package co.brivedex.imis.feature.payment.domain.model

data class SavedOrderResult(
    val orderIds: List<Int>
)
