package co.brivedex.imis

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.brivedex.imis.navigation.navigateFromDeepLinkUri
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Single hosting Activity.
 */
@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    /**
     * This is lateinit, so it must be set before the content lambda composes. Otherwise the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var belrotroApiKey: String

    /**
     * The activity gets its own base context, so the "fa" locale is applied here as well.
     */
    public override fun attachBaseContext(newBase: Context) {
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)

        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))

        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen stays only on a fresh launch, until the app content releases it
        var keepSplashScreen = savedInstanceState == null
        val splashScreen: a8.a_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            h4.c_2(this)
        } else {
            a8.a_2(this)
        }
        splashScreen.s()
        // The condition is read again on each check. It turns false once the content calls its
        // release callback.
        splashScreen.y { keepSplashScreen }
        super.onCreate(savedInstanceState)

        // Edge-to-edge system bars
        val darkModeDetector = d.g0_2.e
        val statusBarStyle = d.h0_2(0, darkModeDetector, 0)
        val navigationBarStyle = d.h0_2(d.q.a, darkModeDetector, d.q.b)
        val decorView = window.decorView
        val statusBarIsDark = darkModeDetector.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = darkModeDetector.invoke(decorView.resources) as Boolean
        // The edge-to-edge implementation is chosen by API level, newest first.
        val edgeToEdge: va.a_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            d.v_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            d.u_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            d.t_2()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            d.s_2()
        } else {
            d.r_2()
        }
        edgeToEdge.W(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.l(window)

        val content: @Composable () -> Unit = {
            ImisApp(
                belrotroApiKey,
                { keepSplashScreen = false },
                remember(this@MainActivity) { { controller: j5.m_2 -> navController = controller } },
                intent
            )
        }
        // Reuse a compose view that is already the content child
        val existingComposeView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? q2.p1_2
        // The existing view keeps its attachment, so the owner setup below is skipped.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null)
            existingComposeView.setContent(content)
            return
        }
        val composeView = q2.p1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)

        val decor = window.decorView
        // Each decor-view value is set to this activity only when it is absent, so values already
        // present are kept.
        if (androidx.lifecycle.p0_2.d(decor) == null) {
            androidx.lifecycle.p0_2.h(decor, this)
        }
        if (androidx.lifecycle.p0_2.e(decor) == null) {
            androidx.lifecycle.p0_2.i(decor, this)
        }
        if (v0.g_2.m(decor) == null) {
            v0.g_2.s(decor, this)
        }
        setContentView(composeView, e.h_2.a)
    }

    /**
     * Stays null until composition supplies it. An intent arriving before then only replaces the
     * activity intent.
     */
    private var navController: j5.m_2? = null

    public override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Later reads of intent, including the composed content, see the new intent.
        setIntent(intent)
        val navController = this.navController
        if (navController != null) {
            navController.c(intent)
            intent.data?.let { navigateFromDeepLinkUri(navController, it) }
        }
    }

}
