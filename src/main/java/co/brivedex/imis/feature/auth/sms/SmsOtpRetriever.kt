/*
 * Waits for one OTP SMS through the Play services SMS Retriever and passes the extracted code to a
 * callback. start first calls stop, then asks the retriever client to begin, and registers a
 * broadcast receiver only after that task succeeds. A session counter keeps a late success
 * listener from registering after stop or after a newer start. After a success or timeout status
 * the receiver calls stop itself, so a new start is needed to listen again.
 */
package co.brivedex.imis.feature.auth.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import androidx.core.content.ContextCompat

class SmsOtpRetriever(
    private val context: Context,
    private val otpLength: Int,
    private val onOtpReceived: (String) -> Unit,
) {
    private var receiver: BroadcastReceiver? = null
    private var registered = false
    /**
     * Incremented by every stop; start reads it after its own stop, so only the latest start's
     * success listener may register.
     */
    private var session = 0

    fun start() {
        stop()
        val current = session

        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnSuccessListener {
                Log.d(TAG, "SmsRetriever started")
                // Example: start reads 1; if stop runs before the task succeeds, session becomes 2
                // and registration is skipped.
                if (current == session) registerReceiver()
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "SmsRetriever failed to start", e)
            }
    }

    fun stop() {
        session++
        val currentReceiver = receiver ?: return

        if (registered) {
            // runCatching swallows the exception unregisterReceiver throws when the receiver is
            // not registered.
            runCatching { context.unregisterReceiver(currentReceiver) }
            registered = false
        }

        receiver = null
    }

    private fun registerReceiver() {
        val smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return

                val extras = intent.extras ?: return
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

                // Status codes other than SUCCESS and TIMEOUT are ignored and leave the receiver
                // registered.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                        val otp = extractOtp(message, otpLength)

                        if (otp != null) {
                            Log.d(TAG, "OTP extracted from SMS")
                            onOtpReceived(otp)
                        } else {
                            Log.w(TAG, "SMS received but OTP not found for length=$otpLength")
                        }

                        // Stops even when no code was found, so a message that does not match also
                        // ends listening.
                        stop()
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        Log.d(TAG, "SmsRetriever timed out")
                        stop()
                    }
                }
            }
        }

        receiver = smsReceiver

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The send permission admits only broadcasts from holders of the retriever permission; the
        // exported flag lets the broadcast from another process arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                context,
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        } else {
            context.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }

        // Set only after registration succeeds, so stop unregisters only a receiver that was
        // actually registered.
        registered = true
    }

    companion object {
        private const val TAG = "SmsOtpRetriever"

        fun extractOtp(message: String, length: Int): String? {
            // A zero or negative length returns null instead of building a regex that cannot match
            // a code.
            if (length <= 0) return null

            // The lookarounds require a run of exactly length digits. Example: length 5 on "Code
            // 123456 or 54321" skips the six-digit run and returns "54321".
            val regex = Regex("(?<!\\d)(\\d{$length})(?!\\d)")
            return regex.find(message)?.groupValues?.getOrNull(1)
        }
    }
}
