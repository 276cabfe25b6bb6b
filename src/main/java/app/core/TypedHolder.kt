/*
 * Each instance plays one of many roles chosen by the integer `kind`, and `first` and `second`
 * hold that role's two values. Each secondary constructor fixes the kind and fills the two slots.
 * The interface methods and helpers then cast the slots back to the types that constructor stored,
 * so calling a method on an instance of a different kind can fail with ClassCastException.
 * toString formats kinds 0, 12 and 19 in its own way. The companion walks a UiNode tree depth
 * first, notifying positioned modifier nodes and clearing each node's dispatch flag.
 */
package app.core

import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import android.widget.EditText
import app.ui.runtime.ComposeRuntime
import app.ui.runtime.SnapshotMutableState
import availability.AvailabilityChecker
import buffers.SlotBuffer
import codec.CodecInput
import codec.CodecOutput
import codec.PrimaryOption
import codec.SecondaryOption
import com.google.android.gms.common.api.Status
import delegates.ContextDelegate
import dispatch.Converter
import dispatch.DeliveredEvent
import dispatch.Dispatcher
import edit.EditWatcher
import edit.EditableFactory
import errors.StatusError
import flow.Cells
import flow.StateCell
import fn.ActionSlot
import fn.BiActionSlot
import geom.Matrix
import geom.MatrixSource
import glyphs.GlyphInfo
import glyphs.GlyphSpan
import glyphs.SpanBuilder
import glyphs.SpanProcessor
import glyphs.ValueFactory
import graph.Graph
import insets.InsetValues
import jobs.JobHandle
import keys.LookupKey
import lang.Empty
import lang.SubCategoriesWithAttributes
import layout.DelegatingNode
import layout.NodeUtils
import layout.PositionedNode
import layout.UiNode
import layout.UiNodeState
import measure.LayoutPolicy
import modifier.ModifierNode
import payload.Payload
import pipes.PipeBuffer
import pipes.PipeInput
import pipes.PipeOutput
import results.ResultListener
import saveable.SaverScope
import saveable.StateSaver
import screen.FlowView
import screen.ScreenActions
import screen.ScreenModel
import settings.SettingsHolder
import spans.SpanFactory
import stream.InputSide
import stream.OutputSide
import stream.StreamPair
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import text.Builders
import util.HashCombiner
import values.CachedValue
import vectors.ObjectVector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.TreeMap
import java.util.WeakHashMap

/**
 * The class has no role of its own; `kind` is fixed at construction, while `first` and `second`
 * stay mutable so that methods such as applySpan and lockFile can fill them in later.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TypedHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : StreamPair, StateSaver, ScreenActions, ResultListener, CompletionListener, SpanProcessor {

    // Stores the two values in reverse order.
    constructor(kind: Int, second: Any?, first: Any?, reversed: Boolean) :
        this(kind, first, second)

    /**
     * Both slots start null, and the flag value is ignored.
     */
    constructor(kind: Int, unset: Boolean) :
        this(kind, null, null)

    /**
     * Kind 16; note the swap: the delegate goes into first and the handle into second, and key is
     * ignored.
     */
    constructor(handle: JobHandle, delegate: ContextDelegate, key: Int) :
        this(16, delegate, handle)

    /**
     * Kind 28: first is a TreeMap cache ordered by LookupKey, and second is the factory that
     * getOrCreate uses for misses.
     */
    constructor(factory: ValueFactory) :
        this(28, TreeMap<LookupKey, CachedValue?>(), factory)

    /**
     * Kind 19: first collects the "name=value" strings added by addEntry, and second is the owner
     * whose simple class name starts toString.
     */
    constructor(owner: Any) :
        this(19, ArrayList<String>(), owner)

    /**
     * Kind 11: the graph goes into first and the name into second; the span factory is not stored.
     */
    constructor(name: String, graph: Graph, factory: SpanFactory) :
        this(11, graph, name)

    /**
     * Kind 7: the policy is wrapped in snapshot state so that getCurrentValue reads it through the
     * runtime.
     */
    constructor(node: UiNode, policy: LayoutPolicy) :
        this(7, node, ComposeRuntime.mutableStateOf(policy))

    /**
     * Kind 13: first holds the lock path, for example "data/db" becomes "data/db.lck", and second
     * later receives the channel opened by lockFile.
     */
    constructor(path: String) :
        this(13, path + ".lck", null)

    /**
     * Kind 12 leaves first null, so toString on a fresh instance gives "[ " then "] " then "null",
     * which is "[ ] null".
     */
    constructor(source: MatrixSource) :
        this(12, null, source)

    /**
     * Only the kinds listed below get fresh containers; any other kind leaves both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            4 -> {
                // Kind 4: the cell starts at counter Int.MIN_VALUE with a null value, and emit
                // raises the counter, so two emits of an equal value still produce states that
                // differ.
                val cell = Cells.create(SubCategoriesWithAttributes(Int.MIN_VALUE, null)) as StateCell<*>
                first = cell
                second = FlowView(0, cell)
            }
            9 -> first = ObjectVector(arrayOfNulls<UiNode>(16))
            10 -> {
                // Kind 10 pairs a vector of references with a queue.
                first = ObjectVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            15 -> {
                // Kind 15: two synchronized weak-key maps; notifyResults copies each one while
                // holding that map's own lock.
                first = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
                second = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
            }
            20 -> {
                val checker = AvailabilityChecker.INSTANCE
                first = SparseIntArray()
                second = checker
            }
            24 -> {
                first = SlotBuffer(0)
                second = SlotBuffer(0)
            }
            29 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                first = null
                second = null
            }
        }
    }

    /**
     * Kind 2: the input and output sides share one pipe, each configured from the pipe owner's
     * settings; getPrimarySource and getSecondaryProvider return them.
     */
    constructor(pipe: PipeBuffer) :
        this(
            2,
            PipeInput(pipe, pipe.owner.settings().inputSetting(), -1L),
            PipeOutput(pipe, pipe.owner.settings().outputSetting(), -1L)
        )

    /**
     * Kind 18; reading the two INSTANCE fields forces their classes to initialize, and the values
     * are discarded.
     */
    constructor(input: CodecInput, output: CodecOutput) : this(18, input, output) {
        PrimaryOption.INSTANCE
        SecondaryOption.INSTANCE
    }

    /**
     * Kind 0: the lower and upper animation bounds are converted, and toString prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) :
        this(0, InsetValues.of(bounds.lowerBound), InsetValues.of(bounds.upperBound))

    /**
     * Kind 22: every EditText built this way gets its own watcher but shares one process-wide
     * editable factory.
     */
    constructor(editText: EditText) : this(22, editText, null) {
        val watcher = EditWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // The factory is checked outside the lock and again inside it, so concurrent constructions
        // create only one factory.
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // The class is looked up without initializing it; if the lookup fails, the
                        // factory is still published and watcherClass keeps its previous value.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional.
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Kind 5: retry calls emit on first, so the bus passed in must be a kind-4 holder.
     */
    constructor(model: ScreenModel, retryEventBus: TypedHolder) :
        this(5, retryEventBus, model)

    /**
     * Emitting Empty raises the bus counter, so listeners see a new state even after earlier
     * retries.
     */
    override fun retry() {
        (first as TypedHolder).emit(Empty.INSTANCE)
    }

    /**
     * Returns the builder that applySpan creates lazily, or null before the first span is applied.
     */
    override fun getSpannable(): Any? =
        first as SpanBuilder?

    override fun getSecondaryProvider(): OutputSide =
        second as PipeOutput

    /**
     * A null payload still delivers an event, carrying null; otherwise the payload is converted
     * using the current settings and the dispatcher's session.
     */
    override fun setCallback(payload: Payload?) {
        val f = second as Dispatcher
        val converted = if (payload != null) Converter.convert(payload, (first as SettingsHolder).current, f.session) else null
        Dispatcher.deliver(f, DeliveredEvent(converted))
    }

    override fun invokeWith(scope: SaverScope, value: Any?): Any? =
        (first as BiActionSlot<SaverScope, Any?, Any?>).invoke(scope, value)

    override fun restore(value: Any?): Any? =
        (second as ActionSlot<Any?, Any?>).invoke(value)

    /**
     * The task argument is unused; this holder's TaskSource is removed from the map kept in the
     * second slot of the holder stored in second.
     */
    override fun unregister(task: PendingTask) {
        ((second as TypedHolder).second as MutableMap<Any?, Any?>).remove(first as TaskSource)
    }

    /**
     * When flag bit 4 is set, the span is skipped and no builder is created, yet the call still
     * reports true.
     */
    override fun applySpan(span: CharSequence, start: Int, end: Int, carrierConfig: GlyphInfo): Boolean {
        if ((carrierConfig.flags and 4) > 0) {
            return true
        }
        // The builder is created on the first applied span only: Spannable text is used as is,
        // other text is copied into a SpannableString, and later calls reuse that builder whatever
        // text they pass.
        if (first as SpanBuilder? == null) {
            first = SpanBuilder(if (span is Spannable) span else SpannableString(span))
        }
        val glyphSpan = GlyphSpan(carrierConfig)
        (first as SpanBuilder).setSpan(glyphSpan, start, end, 33)
        return true
    }

    override fun getPrimarySource(): InputSide =
        first as PipeInput

    override fun setReady() {
        (second as ScreenModel).ready.post(true)
    }

    /**
     * A missing key and a key stored with null both call the factory, and the result is stored
     * even when null, so a factory that returns null is called again on every lookup.
     */
    fun getOrCreate(key: LookupKey): CachedValue? {
        val cache = first as TreeMap<LookupKey, CachedValue?>
        var value = cache[key]
        if (value == null) {
            value = (second as ValueFactory).create(key)
            cache[key] = value
        }
        return value
    }

    fun addEntry(value: Any?, name: String) {
        val entries = first as ArrayList<String>
        // For example, addEntry(3, "size") appends "size=3".
        entries.add("$name=$value")
    }

    fun getCurrentValue(): LayoutPolicy =
        (second as SnapshotMutableState<*>).value as LayoutPolicy

    /**
     * Does nothing while a channel is already held, so calls after a successful lock are no-ops.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = first as String?
        if (second as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                // Opening a FileOutputStream truncates the file, and the channel is stored before
                // locking so that the failure path can close it.
                val channel = FileOutputStream(file).channel
                second = channel
                if (channel != null) {
                    // lock() blocks until this process holds an exclusive lock on the whole file.
                    channel.lock()
                }
            } catch (e: Throwable) {
                // On any failure, the channel is closed, the slot is reset to null so a later call
                // retries, and the error is rethrown wrapped in an IllegalStateException that
                // names the path.
                val channel = second as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                second = null
                throw IllegalStateException(HashCombiner.join("Unable to lock file: '", path, "'."), e)
            }
        }
    }

    /**
     * With a stored counter of 5, the cell is updated to the pair (6, value).
     */
    fun emit(value: Any?) {
        val cell = first as StateCell<Any?>
        val next = SubCategoriesWithAttributes(
            ((cell.value as SubCategoriesWithAttributes<*, *>).first as Number).toInt() + 1,
            value
        )
        cell.update(null, next)
    }

    fun notifyResults(success: Boolean, errorMessage: Status) {
        // Each map is copied while holding its own lock, so the loops below iterate snapshots that
        // concurrent changes cannot disturb.
        val hashMap = synchronized(first as Map<*, *>) {
            HashMap<Any?, Any?>(first as Map<Any?, Any?>)
        }
        val hashMap2 = synchronized(second as Map<*, *>) {
            HashMap<Any?, Any?>(second as Map<Any?, Any?>)
        }
        for (entry in hashMap.entries) {
            if (success || entry.value as Boolean) {
                throw ClassCastException()
            }
        }
        // A source is failed with a StatusError wrapping the status when success is true or its
        // flag is true; entries with a false flag are skipped only when success is false.
        for (entry in hashMap2.entries) {
            if (!success && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskSource).fail(StatusError(errorMessage))
        }
    }

    override fun toString(): String {
        when (kind) {
            0 -> return "Bounds{lower=${first as InsetValues?} upper=${second as InsetValues?}}"
            12 -> {
                val matrix = first as Matrix?
                var text = "[ "
                if (matrix != null) {
                    // Appends each of the matrix's nine values, each followed by a space.
                    for (i in 0 until 9) {
                        text = Builders.of(text).append((first as Matrix).values[i]).append(" ").toString()
                    }
                }
                return text + "] " + (first as Matrix?)
            }
            19 -> {
                // For owner class Foo with entries "a=1" and "b=2", the result is "Foo{a=1, b=2}".
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val entries = first as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String?)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Only nodes with pendingCount above zero are visited, and children are reached only
         * through such a node; the modifier callbacks run only if the node is idle, has no pending
         * measure or layout, is not deactivated and is placed.
         */
        @JvmStatic
        fun dispatchPending(h0Var: UiNode) {
            if (h0Var.pendingCount > 0) {
                if (h0Var.layoutDelegate.state == UiNodeState.Idle &&
                    !h0Var.hasPendingMeasure() &&
                    !h0Var.hasPendingLayout() &&
                    !h0Var.isDeactivated &&
                    h0Var.isPlaced()
                ) {
                    var f: ModifierNode? = h0Var.nodes.head
                    // The head's childKinds is checked first; if bit 0x100 is absent, the chain is
                    // skipped entirely, and the walk below stops at the first node whose
                    // childKinds lacks it.
                    if ((f!!.childKinds and 0x100) != 0) {
                        while (f != null) {
                            if ((f.kinds and 0x100) != 0) {
                                var q_: ModifierNode? = f
                                var p_: ObjectVector<ModifierNode>? = null

                                // q_ is the node being visited, and p_ is a lazily created stack
                                // for delegates that need a visit later.
                                while (q_ != null) {
                                    if (q_ is PositionedNode) {
                                        q_.onPositioned(NodeUtils.requireCoordinator(q_, 256))
                                    } else if ((q_.kinds and 0x100) != 0 && q_ is DelegatingNode) {
                                        var p: ModifierNode? = q_.delegate

                                        var size = 0

                                        // For delegates A (with the bit), B (without) and C
                                        // (with): at A the count is 1, so q_ becomes A; at C the
                                        // count is 2, so A and C are pushed, q_ is cleared, and
                                        // nodes are then taken from the stack.
                                        while (p != null) {
                                            if ((p.kinds and 0x100) != 0) {
                                                size++

                                                if (size == 1) {
                                                    q_ = p
                                                } else {
                                                    if (p_ == null) {
                                                        p_ = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (q_ != null) {
                                                        p_.add(q_)
                                                        q_ = null
                                                    }
                                                    p_.add(p)
                                                }
                                            }
                                            p = p.next
                                        }
                                        // Exactly one matching delegate is visited directly on the
                                        // next pass, without using the stack.
                                        if (size == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next node from NodeUtils.pop on the stack; the
                                    // loop ends once that is null.
                                    q_ = NodeUtils.pop(p_)
                                }
                            }
                            if ((f.childKinds and 0x100) == 0) {
                                break
                            }
                            f = f.next
                        }
                    }
                }
                // The flag is cleared and children are visited even when the readiness check above
                // failed.
                h0Var.needsDispatch = false
                val e_ = h0Var.children()
                val items = e_.items
                val size = e_.size
                for (i in 0 until size) {
                    dispatchPending(items[i] as UiNode)
                }
            }
        }
    }
}
