package co.brivedex.imis.testing

import co.brivedex.imis.MainActivity
import co.brivedex.imis.stubserver.StubShopServer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController

/**
 * One run of the app as Android starts it: the stub shop server on 127.0.0.1, the app's base URL
 * settings pointed at it, then MainActivity built by Robolectric from the manifest (so
 * ImisApplication and the real Hilt component build everything).
 */
class AppRun(val server: StubShopServer = StubShopServer()) {
    lateinit var activity: ActivityController<MainActivity>
        private set
    lateinit var screen: ComposeScreen
        private set

    init {
        server.start()
        System.setProperty("imis.api.baseUrl", server.apiBaseUrl)
        System.setProperty("imis.map.baseUrl", server.mapBaseUrl)
    }

    /** Launches MainActivity and returns its screen. */
    fun launch(): ComposeScreen {
        deviceOnline()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = ComposeScreen(activity.get())
        screen.idle()
        return screen
    }

    /** The device's active network has internet, as on a phone that is online. */
    private fun deviceOnline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun stop() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        server.stop()
    }
}
