package co.brivedex.imis.core.network.dto

import co.brivedex.imis.core.model.product.PriceOverride

/**
 * Maps the wire form of a price override to the domain one; an absent or empty override gives
 * null (see [PriceOverride.from]).
 */
fun PriceOverrideDto?.toDomain(): PriceOverride? = PriceOverride.from(this?.type, this?.content)
