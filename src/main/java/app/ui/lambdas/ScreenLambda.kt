/*
 * Packs many call-site bodies into one two-argument function object: the int kind chosen at
 * construction sends each invoke to one branch. That branch casts the two captured values and both
 * arguments to the types it expects. Most branches forward to a render or content function,
 * passing p1 as the Composer and either p2 as an Int or a fixed updateChangedFlags value. Branch
 * 17 sorts slot values into an EffectSink, 19 feeds a float difference through a Decay, and 25
 * fills a text-selection menu from classification results. A mismatch between kind and the stored
 * values shows up as a ClassCastException on the first invoke, not at construction.
 */
package app.ui.lambdas

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import app.measure.Decay
import app.ui.async.TaskScope
import app.ui.backstack.BackStackEntry
import app.ui.common.ListContent
import app.ui.compat.ActionCompat
import app.ui.contextmenu.MenuScope
import app.ui.handlers.ActionHandler
import app.ui.icons.IconContent
import app.ui.icons.RemoteViewsService
import app.ui.image.ImageRequest
import app.ui.internal.ComposableLambdaImpl
import app.ui.internal.EffectSink
import app.ui.list.FavoritesState
import app.ui.menu.ClassificationMenuItem
import app.ui.menu.ImageSource
import app.ui.results.NavResult
import app.ui.routes.NavAction
import app.ui.routes.NavController
import app.ui.routes.NavEntry
import app.ui.runtime.ComposeDebug
import app.ui.runtime.ComposeDisposable
import app.ui.runtime.ComposeRuntime
import app.ui.runtime.Composer
import app.ui.runtime.RecordHolder
import app.ui.runtime.ScopeMarker
import app.ui.runtime.SlotTable
import app.ui.runtime.ValueChange
import app.ui.selection.ClassificationResult
import app.ui.selection.ClassifierViewModel
import app.ui.selection.SelectionHandles
import app.ui.selection.SelectionHost
import app.ui.selection.SelectionLocals
import app.ui.selection.TextClassifierHolder
import app.ui.session.RoomSession
import app.ui.textmenu.DefaultMenuItems
import converter.ClassificationRange
import converter.RangePacker
import converter.Converter
import converter.TextSelection

/**
 * Two-argument lambda shared by many call sites; [kind] selects the body that runs
 * with the two captured values [captured] and [extra].
 */
class ScreenLambda(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val extra: Any?) :
    Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, kind: Int, captured: Any?, extra: Any?) : this(kind, captured, extra)

    /**
     * The casts in each branch are the only contract between kind, captured and extra, so a wrong
     * pairing fails only when invoked. Every kind outside 0 to 26, negatives included, falls to
     * the else branch and renders a TextSelection.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 and 1 ignore p2 and always pass updateChangedFlags(1); the trailing Unit makes
        // the branch yield Unit whatever render returns.
        0 -> {
            (captured as SectionRenderer).render(
                extra as RouteState,
                p1 as app.ui.runtime.Composer,
                app.ui.runtime.ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        1 -> {
            (captured as BottomSheetRenderer).render(
                extra as SheetState,
                p1 as app.ui.runtime.Composer,
                app.ui.runtime.ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        // Kinds 2 to 16 pass p2 straight through as the Int flags, so callers must supply an Int
        // there, and each branch yields whatever the called function returns.
        2 -> co.brivedex.imis.MainActivity.appContent(captured as co.brivedex.imis.MainActivity,
            extra as kotlin.jvm.internal.s_2,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        3 -> co.brivedex.imis.feature.addresses.ui.topAppBarContent(captured as co.brivedex.imis.feature.addresses.presentation.AddressFormUiState,
            extra as () -> Unit,
            p1 as app.ui.runtime.Composer,
            (p2 as Int))
        4 -> co.brivedex.imis.feature.blog.ui.blogPostDetailContent(captured as app.ui.runtime.NavigationState,
            extra as () -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        5 -> co.brivedex.imis.feature.catalog.ui.catalogContent(captured as (String) -> Unit,
            extra as co.brivedex.imis.feature.catalog.presentation.CatalogUiState,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        6 -> co.brivedex.imis.feature.favorites.ui.favoritesListContent(captured as FavoritesState,
            extra as TaskScope,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        7 -> co.brivedex.imis.feature.home.ui.homeScreenContent(captured as co.brivedex.imis.feature.home.presentation.HomeUiState,
            extra as (String) -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        8 -> co.brivedex.imis.feature.home.ui.richSectionContent(captured as co.brivedex.imis.feature.home.domain.model.RichHomeSection,
            extra as (String) -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        9 -> co.brivedex.imis.feature.markets.ui.marketDetailContent(captured as String,
            extra as app.ui.runtime.NavigationState,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        10 -> co.brivedex.imis.feature.markets.ui.marketsLocationContent(captured as co.brivedex.imis.feature.markets.presentation.MarketsLocationUiState,
            extra as (String) -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        11 -> co.brivedex.imis.feature.payment.ui.renderResultContent(captured as co.brivedex.imis.feature.payment.presentation.PaymentUiState,
            extra as () -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        12 -> co.brivedex.imis.feature.productdetail.ui.ProductDescriptionContent(captured as String,
            extra as () -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        13 -> co.brivedex.imis.feature.startup.ui.startupScreenContent(captured as co.brivedex.imis.feature.startup.presentation.StartupViewModel,
            extra as app.ui.runtime.NavigationState,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        14 -> co.brivedex.imis.feature.startup.ui.startupScreenBody(captured as co.brivedex.imis.feature.startup.presentation.StartupState,
            extra as (String) -> Unit,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        15 -> co.brivedex.imis.feature.support.ui.SupportContent(captured as (String) -> Unit,
            extra as co.brivedex.imis.feature.support.presentation.SupportUiState,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        16 -> co.brivedex.imis.navigation.renderTabContent(captured as co.brivedex.imis.core.config.domain.BottomTab,
            extra as app.ui.runtime.NavigationState,
            p1 as app.ui.runtime.Composer, (p2 as Int))
        // p1 is the group key and must be an Int; p2 is the slot value, and a value of any type
        // not matched below is ignored with no effect.
        17 -> {
            val effectSink = captured as EffectSink
            val table = extra as SlotTable
            val groupKey = p1 as Int
            when (val incoming = p2) {
                is ValueChange<*> -> effectSink.pending.add(incoming as ValueChange<Any?>)
                is RecordHolder -> {
                    val record = incoming.value
                    // A RecordHolder whose value is a ScopeMarker is skipped entirely, being
                    // neither tracked nor retained.
                    if (record !is ScopeMarker) {
                        ComposeDebug.trackSlot(table, groupKey, incoming)
                        effectSink.retain(incoming)
                    }
                }
                is ComposeDisposable -> {
                    // Tracking happens before release(), matching the retained branch, which
                    // tracks before retain().
                    ComposeDebug.trackSlot(table, groupKey, incoming)
                    incoming.release()
                }
            }
            Unit
        }
        // Unlike the render kinds this returns resolve's own result rather than Unit; p2 must be a
        // NavResult, and only its value is passed on.
        18 -> (extra as NavController).resolve(
            NavAction(captured as NavEntry, p1 as BackStackEntry),
            (p2 as NavResult).value)
        19 -> {
            val accumulated = captured as kotlin.jvm.internal.t_2
            val decay = extra as Decay
            // Worked example: p1 = 10f with accumulated.d = 4f gives delta 6f. If consume returns
            // 6f, d becomes 10f. If it returns only 2f, d becomes 6f, so the next call sees the
            // remaining gap again.
            val delta = (p1 as Float) - accumulated.d
            val consumed = decay.logic.consume(delta)
            accumulated.d += consumed
            Unit
        }
        // Kinds 20 to 24, 26 and the else branch ignore p2 and pass a fixed updateChangedFlags
        // value: 49 for kinds 23 and 24, and 1 for the rest.
        20 -> {
            ListContent.render(captured as List<*>, extra as Collection<*>,
                p1 as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        21 -> {
            androidx.room.m0_2.h(captured as RoomSession, extra as ComposableLambdaImpl,
                p1 as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        22 -> {
            IconContent.render(captured as ImageRequest, extra as ImageSource,
                p1 as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        23 -> {
            (captured as RemoteViewsService).onDataSetChanged(extra as Drawable,
                p1 as Composer, ComposeRuntime.updateChangedFlags(49))
            Unit
        }
        24 -> {
            SelectionHandles.render(captured as ActionHandler, extra as ComposableLambdaImpl,
                p1 as Composer, ComposeRuntime.updateChangedFlags(49))
            Unit
        }
        // p1 is the MenuScope being filled and p2 the Context; items land in menu.items in the
        // order the steps below run.
        25 -> {
            val viewModel = captured as ClassifierViewModel
            val scope = extra as TaskScope
            val menu = p1 as MenuScope
            val context = p2 as Context
            // editable.value must be a non-null Boolean or this cast throws.
            val editable = viewModel.editable.value as Boolean
            val annotated = viewModel.currentText()
            var classification: TextClassification? = null
            val text: String? = if (annotated != null) annotated.text else null
            val selected = viewModel.selectedRange
            // Maps the selected range through the offset mapping before classifying it.
            val range: ClassificationRange? = if (selected != null) {
                // The upper and lower 32 bits are mapped separately. For example, packed = (3 shl
                // 32) or 7 sends offsets 3 and 7 through mapping.map, and the two mapped values
                // are packed back into a new ClassificationRange.
                val packed = selected.packed
                val mapping = viewModel.offsetMapping
                ClassificationRange(
                    RangePacker.pack(
                        mapping.map((packed shr 32).toInt()),
                        mapping.map((packed and 0xffffffffL).toInt())))
            } else {
                null
            }
            val holder = viewModel.classifier
            // Built with kind 23, this builder is invoked exactly once on every path below, so its
            // items always sit between any leading classification item and the later ones.
            val menuBuilder = MenuLambda(viewModel, scope, context, 23)
            val localClassifier = SelectionLocals.localClassifier
            // The classification path needs API 28 or higher, where TextClassification.getActions
            // exists, plus a text, a mapped range and a TextClassifierHolder. Otherwise only the
            // builder's items are added, followed by the default items when both text and range
            // exist.
            if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && holder != null && holder is TextClassifierHolder) {
                val packed = range.packed
                val host = holder.host
                val job = holder.job
                // A stored result is reused only while the job is still running. It must also have
                // a range that matches packed and a text that passes the l_2.b check against text.
                // The job is then cancelled whether or not the result was taken.
                if (job.isRunning()) {
                    val result = holder.result.value as ClassificationResult?
                    classification = if (result != null && ClassificationRange.same(packed, result.range) &&
                        kotlin.jvm.internal.l_2.b(text, result.text)) result.classification else null
                    job.cancel(null)
                }
                // With no usable classification the menu gets only the builder's items, followed
                // by the defaults.
                if (classification == null) {
                    menuBuilder.invoke(menu)
                } else {
                    val empty = classification.actions.isEmpty()
                    var index = 0
                    // The first action, index 0, goes ahead of the builder's items. With no
                    // actions, an item with index -1 is added instead. That happens only when the
                    // classification has an icon or a non-empty label and also an intent or a
                    // click listener.
                    if (!empty) {
                        menu.items.add(ClassificationMenuItem(host, classification, 0))
                    } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                        (classification.intent != null || classification.onClickListener != null)) {
                        menu.items.add(ClassificationMenuItem(host, classification, -1))
                    }
                    menuBuilder.invoke(menu)
                    val actions: List<RemoteAction> = classification.actions
                    val size = actions.size
                    // Every action goes through ActionCompat.verify, but only those from index 1
                    // on become items here, after the builder's items, because index 0 was added
                    // above.
                    while (index < size) {
                        ActionCompat.verify(actions[index])
                        if (index > 0) {
                            menu.items.add(ClassificationMenuItem(host, classification, index))
                        }
                        index++
                    }
                }
                // Default items always come last on this path and use the mapped range, not the
                // raw selection.
                DefaultMenuItems.add(menu, context, editable, text, range.packed)
            } else {
                menuBuilder.invoke(menu)
                if (text != null && range != null) {
                    DefaultMenuItems.add(menu, context, editable, text, range.packed)
                }
            }
            Unit
        }
        26 -> {
            SelectionHost.render(captured as ActionHandler, extra as (String) -> Unit,
                p1 as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        else -> {
            (captured as TextSelection).render(extra as Converter,
                p1 as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
    }
}
