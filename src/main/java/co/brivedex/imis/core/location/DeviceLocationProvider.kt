/*
 * Supplies the device's last known position, or null when there is none.
 */
package co.brivedex.imis.core.location


interface DeviceLocationProvider {
    suspend fun lastKnownLocation(): GeoPoint?
}
