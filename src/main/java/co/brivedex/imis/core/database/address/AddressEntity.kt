package co.brivedex.imis.core.database.address

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity that caches a delivery address on-device.
 */
@Entity(tableName = "cached_addresses")
data class AddressEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val receiverName: String,
    val receiverMobile: String,
    val province: String?,
    val city: String?,
    val fullAddress: String,
    val postalCode: String?,
    val lat: Double?,
    val lng: Double?,
    val isDefault: Boolean,
)
