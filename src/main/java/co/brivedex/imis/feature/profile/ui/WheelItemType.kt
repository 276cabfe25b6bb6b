package co.brivedex.imis.feature.profile.ui

/**
 * Returning null puts every wheel row in one content type.
 */
@Suppress("UNCHECKED_CAST")
class WheelItemType(
    private val items: List<String>,
) : (Int) -> Any? {
    // Reads the item but reports no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
