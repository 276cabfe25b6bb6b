/*
 * Exercises the location layer under Robolectric. BelrotroMapService, built by LocationModule, is
 * pointed at a StubShopServer's map endpoint, and FusedDeviceLocationProvider is checked with and
 * without a location permission. Each test starts its own server. The map base URL reaches the
 * module through the imis.map.baseUrl system property, which is set before any test builds the
 * service.
 */
package co.brivedex.imis.core.location

import android.Manifest
import android.app.Application
import android.os.Looper
import co.brivedex.imis.core.location.di.LocationModule
import co.brivedex.imis.stubserver.StubShopServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Belrotro map service against the stub map API, and the fused location provider under
 * Robolectric (no Play Services: no location).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationTest {

    private val server = StubShopServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("imis.map.baseUrl", server.mapBaseUrl)
    }

    @After
    fun tearDown() {
        // System properties are process-wide, so the property is cleared before the server stops.
        // Otherwise later tests in the same JVM would see the URL of a stopped server.
        System.clearProperty("imis.map.baseUrl")
        server.stop()
    }

    /**
     * Builds a new service for each call from LocationModule's own providers rather than by hand,
     * so the module's wiring is what gets exercised.
     */
    private fun service(): BelrotroMapService =
        LocationModule.provideBelrotroMapService(LocationModule.provideBelrotroOkHttpClient(""))

    @Test
    fun reverseGeocodeNamesTheNearestCity() = runBlocking {
        val answer = service().reverseGeocode(35.70, 51.40)
        assertEquals("Tehran", answer.city)
        assertTrue(answer.formattedAddress, answer.formattedAddress.contains("Tehran"))
    }

    @Test
    fun searchListsMatchingPlaces() = runBlocking {
        // "Isfa" is only a prefix. The answer's count must agree with the items returned, and the
        // city hit's location y must match to within 1e-6.
        val answer = service().search("Isfa", 35.70, 51.40)
        assertEquals(answer.items.size, answer.count)
        val hit = answer.items.first { it.type == "city" }
        assertEquals("Isfahan", hit.title)
        assertEquals(32.6539, hit.location.y, 1e-6)
    }

    @Test
    fun noPermissionMeansNoLocation() = runBlocking {
        val provider = FusedDeviceLocationProvider(RuntimeEnvironment.getApplication())
        assertNull(provider.lastKnownLocation())
    }

    @Test
    fun withPermissionTheRealCallAnswersNoLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val provider = FusedDeviceLocationProvider(app)
        // Play Services answers on the main looper; without it there is no fix (or a failure): null.
        val answer = CoroutineScope(Dispatchers.IO).async { provider.lastKnownLocation() }
        // Polls for up to five seconds, draining the main looper on each pass. The answer is
        // delivered on the main looper while the coroutine waits on an IO thread, so without
        // idling the call would not complete.
        val end = System.currentTimeMillis() + 5_000
        while (!answer.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checking completion first tells a hang apart from a wrong answer; await then only reads
        // the finished result.
        assertTrue(answer.isCompleted)
        assertNull(runBlocking { answer.await() })
    }
}
