package co.brivedex.imis.core.common

import android.util.Log

/**
 * App-wide log calls under one tag, so a single logcat filter shows them all.
 */
object AppLogger {
    private const val TAG = "Imis"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
