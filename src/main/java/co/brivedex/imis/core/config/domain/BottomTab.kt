package co.brivedex.imis.core.config.domain

/**
 * A single bottom-tab item from the configuration.
 */
data class BottomTab(
    val title: String,
    /** The backend-defined type key. */
    val type: String,
    /** The navigation destination key. */
    val route: String,
    val order: Int,
    val enabled: Boolean,
)
