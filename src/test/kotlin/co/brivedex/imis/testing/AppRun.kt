package co.brivedex.imis.testing

import co.brivedex.imis.MainActivity
import co.brivedex.imis.stubserver.StubShopServer
import org.robolectric.Robolectric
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
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = ComposeScreen(activity.get())
        screen.idle()
        return screen
    }

    fun stop() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        server.stop()
    }
}
