package co.brivedex.imis.testing

import co.brivedex.imis.MainActivity
import co.brivedex.imis.stubserver.StubShopServer
import android.content.Intent
import android.net.ConnectivityManager
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.coroutines.ContinuationInterceptor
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

    /** Launches MainActivity (with [intent], as a link starts it) and returns its screen. */
    fun launch(intent: Intent? = null): ComposeScreen {
        deviceOnline()
        freshComposeDispatcher()
        infiniteAnimationsWait()
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        screen = ComposeScreen(activity.get())
        screen.idle()
        return screen
    }

    /**
     * Signs in through the app's own login: from the home feed a guest's bookmark tap opens login;
     * the mobile number is typed, the one-time code the server sent is confirmed, and a new user
     * fills the registration step. Ends back on the screen login returns to.
     */
    fun login(mobile: String = "09121234567", firstName: String = "Sara", lastName: String = "Ahmadi") {
        screen.waitForText("Favorite")
        screen.click("Favorite")
        screen.waitForText("Mobile number")
        screen.type(mobile)
        screen.click("Sign in to")
        screen.waitForText("Confirm")
        screen.click("Confirm")
        screen.waitUntil(what = "login to finish") { "Enter the code" !in screen.texts() }
        if ("Sign up" in screen.texts()) {
            screen.type(firstName, 0)
            screen.type(lastName, 1)
            screen.click("Sign up")
            screen.waitUntil(what = "registration to finish") { "Sign up" !in screen.texts() }
        }
    }

    /**
     * Compose keeps one UI dispatcher per JVM, tied to the first test's Choreographer, while
     * Robolectric makes a new Choreographer for each test: point the dispatcher at this test's, or
     * later tests never recompose (robolectric issues 7055 and 9043).
     */
    private fun freshComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        fun set(target: Any, name: String, value: Any) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        set(dispatcher, "choreographer", choreographer)
        set(dispatcher.frameClock, "choreographer", choreographer)
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
    }

    /**
     * Infinite animations wait, as Compose's [InfiniteAnimationPolicy] lets tests have them: Robolectric
     * runs each requested frame at once, so a loop that asks for every frame (a popup following its
     * anchor, a spinner) would never let the main looper idle.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun infiniteAnimationsWait() {
        val policy = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(policy) }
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
