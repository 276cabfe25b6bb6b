/*
 * Computes the short app hash that the SMS Retriever API uses to route a verification SMS to this
 * package. getAppSignatures reads the signing certificates, using an API chosen by SDK level, and
 * hashes each one together with the package name. getPrimaryHash takes the first hash and can copy
 * it to the clipboard once per process. Failures are logged and give an empty list or null rather
 * than throwing.
 */
package co.brivedex.imis.feature.auth.sms

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import android.util.Log
import android.widget.Toast

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

object AppSignatureHelper {
    private const val TAG = "SmsRetrieverHash"
    private const val HASH_TYPE = "SHA-256"
    private const val NUM_HASHED_BYTES = 9 // 72 bits
    /**
     * Nine bytes are 72 bits, which encode to exactly 12 Base64 characters with no padding; take
     * then keeps the first 11.
     */
    private const val NUM_BASE64_CHAR = 11

    /**
     * Process-wide flag; compareAndSet lets only the first caller, even across threads, go on to
     * copy the hash.
     */
    private val clipboardCopied = AtomicBoolean(false)

    private fun copyHashToClipboardOnce(context: Context, hash: String) {
        // The flag is set before the clipboard check, so a missing ClipboardManager is not retried
        // on later calls.
        if (!clipboardCopied.compareAndSet(false, true)) return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

        if (clipboard == null) {
            Log.w(TAG, "ClipboardManager unavailable; hash=$hash")
            return
        }

        clipboard.setPrimaryClip(ClipData.newPlainText("App SMS hash", hash))

        Log.i(TAG, "App SMS hash copied to clipboard: $hash")
        Toast.makeText(context, "SMS hash کپی شد: $hash", Toast.LENGTH_LONG).show()
    }

    /**
     * Returns null when no signature could be read or hashed, and copying only happens when a hash
     * exists.
     */
    fun getPrimaryHash(context: Context, copyToClipboard: Boolean = true): String? =
        getAppSignatures(context).firstOrNull()?.also { hash ->
            if (copyToClipboard) {
                copyHashToClipboardOnce(context.applicationContext, hash)
            }
        }

    fun getAppSignatures(context: Context): List<String> {
        val appName = context.packageName

        return try {
            // mapNotNull drops any signature whose hashing failed, so the list can be shorter than
            // the number of signers.
            readSignatures(context, appName).mapNotNull { signatureString ->
                hash(appName, signatureString)?.also { hash ->
                    Log.i(TAG, "App SMS hash for $appName: $hash")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to get app signature hash", e)
            emptyList()
        }
    }

    private fun readSignatures(context: Context, appName: String): List<String> {
        val pm = context.packageManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageInfo = pm.getPackageInfo(appName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = packageInfo.signingInfo ?: return emptyList()

            // With several signers the current APK signers are used; with one signer the
            // certificate history is used, which can hold more than one entry.
            val signers = if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo.signingCertificateHistory
            }

            return signers.map { it.toCharsString() }
        }

        @Suppress("DEPRECATION")
        val packageInfo = pm.getPackageInfo(appName, PackageManager.GET_SIGNATURES)

        @Suppress("DEPRECATION")
        return packageInfo.signatures.orEmpty().map { it.toCharsString() }
    }

    private fun hash(packageName: String, signature: String): String? {
        // The hashed input is the package name, one space, then the signature string; changing
        // this format changes every hash.
        val text = "$packageName $signature"

        return try {
            val digest = MessageDigest.getInstance(HASH_TYPE)
            digest.update(text.toByteArray(StandardCharsets.UTF_8))
            val hashBytes = digest.digest()

            val truncated = hashBytes.copyOf(NUM_HASHED_BYTES)
            Base64.encodeToString(truncated, Base64.NO_PADDING or Base64.NO_WRAP)
                .take(NUM_BASE64_CHAR)
        } catch (e: Exception) {
            Log.e(TAG, "hash failed", e)
            null
        }
    }
}
