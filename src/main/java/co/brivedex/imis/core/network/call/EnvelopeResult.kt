/*
 * Pairs an envelope's non-null results with its optional user message.
 */
package co.brivedex.imis.core.network.call

data class EnvelopeResult<T>(
    val data: T,
    val message: String?,
)
