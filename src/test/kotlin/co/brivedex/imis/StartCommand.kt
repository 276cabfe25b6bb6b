package co.brivedex.imis

import co.brivedex.imis.testing.AppRun
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): MainActivity under Robolectric against the in-process stub shop
 * server; prints what the screen shows once startup has finished. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    @Test
    fun start() {
        val run = AppRun()
        try {
            val screen = run.launch()
            // Startup has finished once the app releases its splash screen, whose pre-draw listener
            // holds frames back until then; then the screen it landed on loads until it stops changing.
            val frames = run.activity.get().window.decorView.viewTreeObserver
            screen.waitUntil(30_000, "startup to finish") { !frames.dispatchOnPreDraw() }
            var last = emptyList<String>()
            screen.waitUntil(30_000, "the screen to settle") {
                val now = screen.texts()
                (now.isNotEmpty() && now == last).also { last = now; Thread.sleep(300) }
            }
            println("=== imis: what the screen shows ===")
            screen.texts().forEach(::println)
        } finally {
            run.stop()
        }
    }
}
