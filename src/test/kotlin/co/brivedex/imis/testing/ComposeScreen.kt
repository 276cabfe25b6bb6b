package co.brivedex.imis.testing

import android.app.Activity
import androidx.activity.ComponentActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reads and drives what an activity's Compose content shows, through its semantics tree (the
 * Compose test rule is not available here): texts, clicks and typing, with the main looper idled
 * in between so recomposition and effects run.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class ComposeScreen(private val activity: Activity) {

    /** Every text, editable text and content description on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap(::labels)

    /** Runs the main looper for about [millis] of clock time, frame by frame. */
    fun idle(millis: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 16).toInt().coerceAtLeast(1)) {
            looper.idleFor(Duration.ofMillis(16))
            // Robolectric draws no frames, and Compose lays out changed content when it draws.
            windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
        }
    }

    /** Idles until [condition] holds (background work may run meanwhile), or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(50)
            if (condition()) return
            if (System.currentTimeMillis() > end) {
                throw AssertionError("Timed out waiting for $what; screen shows: ${texts()}")
            }
            Thread.sleep(10)
        }
    }

    /** Waits until some text on screen contains [text]. */
    fun waitForText(text: String, timeoutMs: Long = 10_000) =
        waitUntil(timeoutMs, "\"$text\"") { texts().any { it.contains(text) } }

    /** Clicks the nearest clickable node at or above the first node whose label contains [text]. */
    fun click(text: String) {
        // A screen may still be loading or recomposing: give the label a moment to show.
        waitUntil(5_000, "\"$text\"") { nodes().any { n -> labels(n).any { it.contains(text) } } }
        val node = nodes().firstOrNull { n -> labels(n).any { it.contains(text) } }
            ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        var current: SemanticsNode? = node
        while (current != null) {
            val action = current.config.getOrNull(SemanticsActions.OnClick)?.action
            if (action != null) {
                action()
                idle()
                return
            }
            current = current.parent
        }
        throw AssertionError("\"$text\" is not clickable")
    }

    /**
     * Whether the nearest clickable node at or above the first node labelled [text] takes taps
     * ([click] runs its action even when it is disabled, as Compose's semantics action does).
     */
    fun enabled(text: String): Boolean {
        var current = nodes().firstOrNull { n -> labels(n).any { it.contains(text) } }
            ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        while (current.config.getOrNull(SemanticsActions.OnClick) == null) {
            current = current.parent ?: throw AssertionError("\"$text\" is not clickable")
        }
        return SemanticsProperties.Disabled !in current.config
    }

    /**
     * Scrolls the scrollable lists on screen (the innermost first) until some label contains
     * [text]; horizontal rows scroll sideways.
     */
    fun scrollTo(text: String, maxSteps: Int = 30) {
        repeat(maxSteps) {
            if (texts().any { it.contains(text) }) return
            val scrollers = nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.reversed()
            val moved = scrollers.any { node ->
                val vertical = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                val (dx, dy) = if (vertical != null) 0f to 400f else -400f to 0f
                node.config[SemanticsActions.ScrollBy].action!!(dx, dy)
            }
            idle()
            if (!moved) throw AssertionError("No \"$text\" after scrolling: ${texts()}")
        }
        if (texts().none { it.contains(text) }) throw AssertionError("No \"$text\" after scrolling: ${texts()}")
    }

    /** Scrolls by [dy] the innermost vertical list that shows an item labelled exactly [item] (a wheel in a picker). */
    fun scrollListShowing(item: String, dy: Float) {
        fun shows(node: SemanticsNode): Boolean = item in labels(node) || node.children.any(::shows)
        val list = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && shows(it) }
            ?: throw AssertionError("No list shows \"$item\": ${texts()}")
        list.config[SemanticsActions.ScrollBy].action!!(0f, dy)
        idle()
    }

    /** Presses the system back button. */
    fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Types [value] into the [index]th editable field on screen. */
    fun type(value: String, index: Int = 0) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.getOrNull(index) ?: throw AssertionError("No text field $index: ${texts()}")
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        windows().flatMap(::roots).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The activity's window first, then dialogs and popups (bottom sheets, menus) above it. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView }
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Follows the link (a clickable span of a text) whose words contain [text], as a tap on it does. */
    fun clickLink(text: String) {
        val link = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .flatMap { s -> s.getLinkAnnotations(0, s.length).filter { s.substring(it.start, it.end).contains(text) } }
            .firstOrNull()?.item ?: throw AssertionError("No link \"$text\": ${texts()}")
        link.linkInteractionListener?.onClick(link) ?: throw AssertionError("Link \"$text\" has no listener")
        idle()
    }

    /**
     * Scrolls the vertical lists on screen down, step by step, until [condition] holds ([scrollTo]
     * stops at the first horizontal row, which always reports a move). Pages that load as the list
     * nears its end may arrive meanwhile, so this keeps on for up to [timeoutMs].
     */
    fun scrollDownUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("No $what after scrolling down: ${texts()}")
            nodes().filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Clicks the topmost clickable node whose bounds cover the centre of the first node labelled
     * [text] (for a tap layer drawn over a field rather than around it).
     */
    fun clickOver(text: String) {
        for (root in windows().flatMap(::roots)) {
            val all = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            val target = all.firstOrNull { n -> labels(n).any { it.contains(text) } } ?: continue
            // Unclipped bounds: the field may lie below the visible part of a scrolled column.
            fun bounds(n: SemanticsNode) = androidx.compose.ui.geometry.Rect(n.positionInRoot, n.size.toSize())
            val centre = bounds(target).center
            val hit = all.lastOrNull {
                it.config.getOrNull(SemanticsActions.OnClick)?.action != null && bounds(it).contains(centre)
            } ?: throw AssertionError("Nothing clickable over \"$text\"")
            hit.config[SemanticsActions.OnClick].action!!()
            idle()
            return
        }
        throw AssertionError("No \"$text\" on screen: ${texts()}")
    }

    /** Like [click], for the LAST node labelled [text] (a confirm button in a sheet above the screen). */
    fun clickLast(text: String) {
        var current: SemanticsNode? = nodes().lastOrNull { n -> labels(n).any { it.contains(text) } }
            ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        while (current != null) {
            current.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); idle(); return }
            current = current.parent
        }
        throw AssertionError("\"$text\" is not clickable")
    }
}
