/*
 * Builds a lazy-list key from the index and the string at that index, using the supplied function.
 */
package co.brivedex.imis.feature.profile.ui

@Suppress("UNCHECKED_CAST")
class WheelItemKey(
    private val key: (index: Int, item: String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
