package co.brivedex.imis.feature.home.ui

// Shared supplier; [kind] selects which value is produced from [items].
class SectionValueSupplier(
    private val kind: Int,
    private val items: List<Any?>,
) : Function0<Any> {

    override fun invoke(): Any {
        // Kind 1 needs at least three items with an Int at position 2, or it throws.
        return when (kind) {
            0 -> bannerPageCount(items)

            1 -> items[2] as Int
            else -> items
        }
    }
}
