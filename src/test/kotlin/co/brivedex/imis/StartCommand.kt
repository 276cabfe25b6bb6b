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
            screen.waitUntil(30_000, "the home shell") { screen.texts().size > 3 }
            screen.idle(1000)
            println("=== imis: what the screen shows ===")
            screen.texts().forEach(::println)
        } finally {
            run.stop()
        }
    }
}
