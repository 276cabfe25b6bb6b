/*
 * Holds one question asked about a product, together with its answer.
 */
package co.brivedex.imis.feature.productdetail.domain.model

data class ProductFaq(
    val id: Int,
    val question: String,
    val answer: String,
)
