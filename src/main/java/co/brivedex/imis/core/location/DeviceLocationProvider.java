/*
 * Abstracts a suspending lookup of the device's last known position as a GeoPoint.
 */
package co.brivedex.imis.core.location;

import coroutines.Continuation;

public interface DeviceLocationProvider {
    Object lastKnownLocation(Continuation<? super GeoPoint> continuation);
}
