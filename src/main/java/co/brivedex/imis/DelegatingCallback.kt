/*
 * Adapts one stored target object to several callback interfaces, casting target to the type each
 * entry point expects, so an instance only works with the methods that match its target. The
 * result callback a branches on kind: 2 forwards to a function held in a state, and any other
 * value treats the result as an image pick for cropping.
 */
package co.brivedex.imis

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.compose.runtime.MutableState
import co.brivedex.imis.feature.auth.sms.SmsOtpRetriever
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import kotlin.jvm.internal.s_2

class DelegatingCallback(val kind: Int, val target: Any) : h4.d_2, j9.d_2<Any?>, g.b_2<Any?> {
    override fun onSuccess(o: Any?) {
        SmsOtpRetriever.onStartSuccess(target as a1.h4_2, o)
    }

    fun onCommitContent(info: k4.e_2, i: Int, bundle: Bundle?): Boolean {
        @Suppress("NAME_SHADOWING") var bundle = bundle
        val target = target as n.t_2
        if (Build.VERSION.SDK_INT >= 25) {
            // 1: read-URI permission grant flag
            if (i and 1 != 0) {
                // The permission request must succeed before the URI is read; if it throws, the
                // commit is rejected.
                try {
                    (info.e as m4.h_2).e()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return false
                }
                val ie = (info.e as m4.h_2).b() as Parcelable
                if (bundle == null) {
                    bundle = Bundle()
                } else {
                    // Copying the bundle leaves the caller's bundle unchanged when the extra is
                    // added.
                    bundle = Bundle(bundle)
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", ie)
            }
        }

        val compat = info.e as m4.h_2
        // The clip carries the content's description and one item holding its URI.
        val data = ClipData(compat.a(), ClipData.Item(compat.d()))
        val builder: k4.c_2 =
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.S
            ) {
                ac.h_2(data, 2)
            } else {
                k4.d_2(0).also {
                    it.e = data
                    it.f = 2
                }
            }
        builder.b(compat.g())
        builder.setExtras(bundle)
        // The commit counts as handled only when this call returns null.
        return k4.n0_2.g(target, builder.build()) == null
    }

    override fun a(o: Any?) {
        when (kind) {
            2 -> {
                // Forward the result to the callback currently held in the state
                @Suppress("UNCHECKED_CAST")
                ((target as MutableState<*>).value as (Any?) -> Unit).invoke(o)
            }
            else -> {
                // Result of picking an image for cropping
                val launcherState = target as a3.r_2
                val result = o as g.a_2
                val activity = (launcherState.b as ac.h_2).e as CropImageActivity
                // -1 is the value of Activity.RESULT_OK; any other code, or a missing URI, goes to
                // activity.j() instead of loading an image.
                if (result.d == -1) {
                    // Prefers the URI in the returned intent and falls back to the one kept in the
                    // launcher state.
                    val uri = result.e?.data ?: launcherState.e as Uri?
                    if (uri == null) {
                        activity.j()
                    } else {
                        activity.j = uri
                        val cropImageView: CropImageView? = activity.l
                        cropImageView?.setImageUriAsync(uri)
                    }
                } else {
                    activity.j()
                }
            }
        }
    }

    override fun b(): Boolean {
        return MainActivity.shouldKeepWaiting(target as s_2)
    }

    fun addToListeners() {
        // The + operator builds a new list that is then swapped in, so code iterating the old list
        // never sees it change; the lock stops two concurrent appends from losing one.
        synchronized(o1.m_2.c) {
            @Suppress("UNCHECKED_CAST")
            o1.m_2.h = (o1.m_2.h as List<Any?>) + (target as Function2<*, *, *>)
        }
    }
}
