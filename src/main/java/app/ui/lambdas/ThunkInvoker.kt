/*
 * Wraps a zero-argument call whose body is chosen by kind and applied to target, so one class
 * serves many callbacks. Small kinds invoke or unwrap the target, and 10 and 11 build a database
 * helper and a decoded SVG drawable. Kinds 12–21 forward to app helpers, 22 resumes a frame-clock
 * awaiter and 26 reads a navigation entry's state. Each branch casts target to the type it needs,
 * so a mismatched pair throws ClassCastException when invoked.
 */
package app.ui.lambdas

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

import co.brivedex.imis.ImisApplication
import co.brivedex.imis.MainActivity
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel
import co.brivedex.imis.feature.addresses.ui.AddressFormScreenKt
import co.brivedex.imis.feature.addresses.ui.AddressMapPickerRouteKt
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt
import co.brivedex.imis.feature.favorites.data.repository.DefaultFavoritesRepository
import co.brivedex.imis.feature.notifications.data.repository.DefaultNotificationsRepository
import co.brivedex.imis.feature.startup.presentation.StartupState
import co.brivedex.imis.feature.startup.ui.StartupScreenKt
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt
import co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/**
 * Runs one of several small thunks, selected by [kind], against [target] and returns its result.
 */
class ThunkInvoker(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ta.a_2 {
    /**
     * Always kind 0; host is ignored.
     */
    constructor(thunk: ActionCallback, @Suppress("UNUSED_PARAMETER") host: q2.l2_2) : this(0, thunk)

    @Suppress("LocalVariableName", "VariableNaming")
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 and 3 return true whatever the call returned; kinds 1 and 6 return
            // ea.a0_2.a.
            0 ->
                (target as ActionCallback).invoke().let { true }

            1 ->
                (target as ActionHolder).onAction.invoke().let { ea.a0_2.a }

            // Kind 2 returns target's value property; kind 4 returns target itself.
            2 ->
                (target as ValueHolder).value

            3 ->
                (target as SnackbarMessage).dismiss().let { true }

            4 ->
                target

            5 ->
                androidx.lifecycle.p0_2.f(target as androidx.lifecycle.a1_2)

            6 ->
                (target as Runnable).run().let { ea.a0_2.a }

            // Any exception from call() reaches the caller of invoke.
            7 ->
                (target as Callable<*>).call()

            8 ->
                (target as androidx.room.v0_2).a()

            // Values of 1f or more map to 1f. Everything else, NaN included, maps to 0.3f, so
            // 0.99f gives 0.3f.
            9 ->
                (target as b1.k0_2).invoke().let { if (it >= 1f) 1f else 0.3f }

            // The helper is built from target's d, e and f with a fresh callback whose e is
            // cleared, and write-ahead logging follows h.
            10 ->
                (target as c6.h_2).let {
                    val context: Context = it.d
                    val callback = ac.h_2(3, false)
                    callback.e = null
                    val helper: SQLiteOpenHelper = c6.g_2(context, it.e, callback, it.f)
                    helper.setWriteAheadLoggingEnabled(it.h)
                    helper
                }

            // Decodes an SVG and sizes it. The document size comes from the view box or the
            // document, scaling is optional, w7.g_2.k gives a target size, and a fit by scaleType
            // follows before rendering.
            11 ->
                (target as c8.f_2).let { request ->
                    val engine = request.a
                    val renderToBitmap = request.f
                    val source = request.b
                    var drawableBounds: c8.d_2? = null
                    // The stream is closed whether decoding succeeds or fails.
                    val decodeResult: a8.a_2 = engine.a0().use { fetchResult ->
                        request.c.a(fetchResult)
                    }
                    // A result of any other type throws ClassCastException. A document without a
                    // root element throws IllegalArgumentException here and at each later check.
                    val svgDocument = decodeResult.d as SvgDocument

                    val sourceElement: k8.d1_2 =
                        requireNotNull(svgDocument.rootElement as k8.s0_2?) { "SVG document is empty" }

                    // With a view box on the root, drawableBounds copies its edges; without one it
                    // stays null.
                    val svgViewBox = sourceElement.o
                    val bulkTags = if (svgViewBox != null) {
                        RectF(svgViewBox.b, svgViewBox.c, svgViewBox.c(), svgViewBox.d())
                    } else {
                        null
                    }
                    if (bulkTags != null) {
                        drawableBounds = c8.d_2(bulkTags.left, bulkTags.top, bulkTags.right, bulkTags.bottom)
                    }

                    var documentWidth: Float
                    var documentHeight: Float
                    // With request.e set and a view box present, its extent is the size: bounds
                    // 0,0,24,24 give 24 by 24. Otherwise d and e of documentViewBox() are used.
                    if (request.e && drawableBounds != null) {
                        documentWidth = drawableBounds.c - drawableBounds.a
                        documentHeight = drawableBounds.d - drawableBounds.b
                    } else {
                        requireNotNull(svgDocument.rootElement as k8.s0_2?) { "SVG document is empty" }
                        documentWidth = svgDocument.documentViewBox().d
                        requireNotNull(svgDocument.rootElement as k8.s0_2?) { "SVG document is empty" }
                        documentHeight = svgDocument.documentViewBox().e
                    }

                    val sizeResolver = source.b
                    val scaleType = source.c
                    // Only positive dimensions are multiplied, so a zero or negative one stays as
                    // it is. Scale 2 turns 24 by 24 into 48 by 48.
                    if (sizeResolver == b8.h_2.c) {
                        val scale =
                            (request.d.invoke(source.a) as Number).toFloat()
                        if (documentWidth > 0f) {
                            documentWidth *= scale
                        }
                        if (documentHeight > 0f) {
                            documentHeight *= scale
                        }
                    }

                    // A dimension that is not positive is replaced by 512 before the target size
                    // is computed.
                    val targetSize =
                        w7.g_2.k(
                            if (documentWidth > 0f) va.a_2.S(documentWidth) else 512,
                            if (documentHeight > 0f) va.a_2.S(documentHeight) else 512,
                            source.b,
                            scaleType,
                            m7.n_2.e(source, a8.i_2.b) as b8.h_2?,
                        )

                    // The Long packs the width in its high 32 bits and the height in its low 32
                    // bits.
                    var outWidth = (targetSize shr 32).toInt()
                    var outHeight = targetSize.toInt()
                    // With both sizes positive, ordinal 0 takes the larger ratio and 1 the
                    // smaller. A 24 by 12 document into 48 by 48 gives ratios 2 and 4, so 96 by 48
                    // or 48 by 24. Any other ordinal throws.
                    if (documentWidth > 0f && documentHeight > 0f) {
                        val widthPercentage = outWidth / documentWidth
                        val heightPercentage = outHeight / documentHeight
                        val scaleFactor = when (scaleType.ordinal) {
                            0 -> maxOf(widthPercentage, heightPercentage)
                            1 -> minOf(widthPercentage, heightPercentage)
                            else -> throw androidx.fragment.app.a0_2(0)
                        }
                        outWidth = (scaleFactor * documentWidth).toInt()
                        outHeight = (scaleFactor * documentHeight).toInt()
                        // Without an original view box, the root gets one spanning 0,0 to
                        // documentWidth by documentHeight.
                        if (drawableBounds == null) {
                            requireNotNull(svgDocument.rootElement as k8.s0_2?) { "SVG document is empty" }
                                .o = k8.r_2(0f, 0f, documentWidth - 0f, documentHeight - 0f)
                        }
                    }
                    requireNotNull(svgDocument.rootElement as k8.s0_2?) { "SVG document is empty" }
                        .r = k8.i2_2.s("100%")
                    requireNotNull(svgDocument.rootElement as k8.s0_2?) { "SVG document is empty" }
                        .s = k8.i2_2.s("100%")

                    // A CSS string in the source options is parsed and stored in decodeResult.e,
                    // which the next step reads. Without one, whatever decodeResult.e already held
                    // is used.
                    val useCssCodeString = m7.n_2.e(source, c8.b_2.a) as String?

                    if (useCssCodeString != null) {
                        val renderOptions = k4.v0_2(1)
                        val cssParser = ac.t_2(2)
                        val cssInput = k8.c_2(useCssCodeString)
                        cssInput.M()
                        renderOptions.e = cssParser.i(cssInput)
                        decodeResult.e = renderOptions
                    }

                    val generatedImage = c8.g_2(svgDocument, decodeResult.e as k4.v0_2?, outWidth, outHeight)

                    // With renderToBitmap set, the image is drawn into an ARGB_8888 bitmap of the
                    // output size; otherwise it is returned undrawn.
                    val drawable: m7.j_2 = if (renderToBitmap) {
                        val bm = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bm)
                        generatedImage.d(canvas)
                        m7.a_2(bm)
                    } else {
                        generatedImage
                    }

                    p7.h_2(drawable, renderToBitmap)
                }

            // Kinds 12 to 21 each forward target to one static app helper and return its result.
            12 ->
                ImisApplication.a(target as ImisApplication)

            13 ->
                MainActivity.d(target as kotlin.jvm.internal.s_2)

            14 ->
                AddressFormScreenKt.n(target as ta.e_2)

            15 ->
                AddressMapPickerRouteKt.d(target as AddressMapPickerViewModel)

            16 ->
                BrandsRouteKt.j(target as e0.v_2)

            17 ->
                DefaultFavoritesRepository.a(target as DefaultFavoritesRepository)

            18 ->
                DefaultNotificationsRepository.a(target as DefaultNotificationsRepository)

            19 ->
                StartupScreenKt.m(target as StartupState)

            20 ->
                ContactUsRouteKt.z(target as ContactUsViewModel)

            21 ->
                DefaultWalletRepository.a(target as DefaultWalletRepository)

            // The awaiter is taken under the lock frameClock.b. A state comparing at or below
            // ShuttingDown throws CancellationException with frameClock.d as cause. Otherwise the
            // awaiter, if non-null, is resumed after the lock is released.
            22 ->
                (target as e1.h2_2).let { frameClock ->
                    val toResume: kb.g_2? = synchronized(frameClock.b) {
                        val awaiter = frameClock.w()
                        if ((frameClock.t.value as e1.d2_2).compareTo(e1.d2_2.ShuttingDown) <= 0) {
                            throw CancellationException(
                                "Recomposer shutdown; frame clock awaiter will never resume",
                            ).apply {
                                initCause(frameClock.d)
                            }
                        }
                        awaiter
                    }
                    if (toResume != null) {
                        (toResume as kb.h_2).resumeWith(ea.a0_2.a)
                    }
                    ea.a0_2.a
                }

            23 ->
                (target as Array<Any?>).let(kotlin.jvm.internal.l_2::i)

            // Kinds 24 and 27 return target unchanged; the cast only checks its type.
            24 ->
                target as w1.b_2

            // P receives the negation of O: O false gives P(true).
            25 ->
                (target as i0.b_2).let { root ->
                    root.P.invoke(!root.O)
                    ea.a0_2.a
                }

            // The checks run in order: state.i false fails first with the not-yet-added message,
            // then a DESTROYED lifecycle fails. Only after both is the m5.b_2 read and its a
            // returned.
            26 ->
                (target as j5.i_2).let { entry ->
                    val state = entry.k
                    if (!state.i) {
                        throw IllegalStateException(
                            "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                                "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                                "reaches the CREATED state).",
                        )
                    } else if (state.j.c == androidx.lifecycle.p_2.DESTROYED) {
                        throw IllegalStateException(
                            "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.",
                        )
                    } else {
                        (
                            q8.g_2.e(state.a, state.m.value as androidx.lifecycle.w0, 4)
                                .b(kotlin.jvm.internal.x_2.a(m5.b_2::class.java)) as m5.b_2
                            ).a
                    }
                }

            27 ->
                target as a3.g_2

            else ->
                (target as y.t0_2).let { data -> k0.p1_2(data, 0.0f) }
        }
}
