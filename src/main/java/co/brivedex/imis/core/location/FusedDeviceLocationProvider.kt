/*
 * Wraps the fused client's task-based lastLocation call in a cancellable coroutine, so the caller
 * suspends until one of three listeners fires. The permission check comes first. Each listener
 * checks isActive before resuming, so a continuation that was cancelled or already resumed is not
 * resumed again.
 */
package co.brivedex.imis.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the last known position from Play Services' fused location provider. Without a location
 * permission, or when Play Services fails or has no fix, the answer is null.
 */
class FusedDeviceLocationProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : DeviceLocationProvider {

    override suspend fun lastKnownLocation(): GeoPoint? {
        if (!hasLocationPermission()) return null
        return try {
            val client = LocationServices.getFusedLocationProviderClient(context)
            suspendCancellableCoroutine { continuation ->
                client.lastLocation
                    .addOnSuccessListener { location ->
                        if (continuation.isActive) {
                            // A successful task can still carry a null location. That null passes
                            // through, and a real fix becomes a GeoPoint with latitude first and
                            // longitude second.
                            continuation.resume(location?.let { GeoPoint(it.latitude, it.longitude) })
                        }
                    }
                    .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
                    .addOnCanceledListener { if (continuation.isActive) continuation.resume(null) }
            }
        } catch (e: SecurityException) {
            // A SecurityException thrown while setting up the call gives the same null answer as a
            // missing permission.
            null
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Either permission is enough: a device with only coarse access granted still passes.
     */
    private fun hasLocationPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
