package co.brivedex.imis.core.model.market

/**
 * One opening range of a market on [day], from [from] to [to]; a closed day has [isClosed] set.
 */
data class MarketWorkHour(
    val day: String,
    val from: String,
    val to: String,
    val isClosed: Boolean,
)
