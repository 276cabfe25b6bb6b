package co.brivedex.imis.core.config.domain

/**
 * Operation mode reported by the backend.
 *
 * Integer mapping from backend:
 * - 133 → Single-shop mode
 * - 134 → Multi-shop mode
 * - 135 → Map-based multi-shop mode
 * - 151 → Distribution market mode
 * - null/unmapped → [Unknown]
 */
enum class AppMode(val backendId: Int?) {
    /** Single-shop mode (backendId = 133). */
    SingleShop(133),
    /** Multi-shop mode (backendId = 134). */
    MultiShop(134),
    /** Map-based multi-shop mode (backendId = 135). */
    MapBasedMultiShop(135),
    /** Distribution market mode (backendId = 151). */
    DistributionMarket(151),
    /** No known application mode. */
    Unknown(null);

    /**
     * A null id matches Unknown directly, since its backendId is null. The scan keeps the first
     * match in declaration order, so backendIds must stay distinct for ids to map back.
     */
    companion object {
        /** Maps a backend integer to the corresponding [AppMode]; unmapped ids map to [Unknown]. */
        fun fromBackendId(backendId: Int?): AppMode =
            entries.firstOrNull { it.backendId == backendId } ?: Unknown
    }
}
