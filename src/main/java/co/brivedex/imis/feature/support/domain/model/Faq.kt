package co.brivedex.imis.feature.support.domain.model

/**
 * A single frequently-asked question and its answer.
 *
 * @property id identifier of the question.
 * @property question the question text.
 * @property answer the answer text.
 */
data class Faq(
    val id: Int,
    val question: String,
    val answer: String,
)
