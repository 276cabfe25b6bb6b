/*
 * Maps address DTOs to the domain Address, falling back between alternative server fields.
 */
package co.brivedex.imis.feature.addresses.data.mapper

import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.addresses.data.remote.dto.AddressDto
import java.util.Locale

/**
 * Prints eight decimals in US locale, then strips trailing zeros and a bare point, so 35.7 gives
 * 35.7 and 12.0 gives 12.
 */
internal fun Double.formatCoordinate(): String =
    String.format(Locale.US, "%.8f", this).trimEnd('0').trimEnd('.')

internal fun AddressDto.toDomain(): Address =
    Address(
        id = id,
        title = title.orEmpty(),
        receiverName = receiverName.orEmpty(),
        receiverMobile = receiverPhone ?: contactNumber.orEmpty(),
        province = province?.title ?: city?.province?.title,
        city = city?.title,
        fullAddress = fullAddress ?: address.orEmpty(),
        postalCode = postalCode,
        lat = lat,
        lng = lng,
        isDefault = (isDefault ?: 0) != 0,
    )
