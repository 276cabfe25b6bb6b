/*
 * Opens a web address with an ACTION_VIEW intent, adding an https prefix when the text has no http
 * or https scheme.
 */
package co.brivedex.imis.core.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openExternalUrl(url: String) {
    val resolved = if (url.startsWith("http://", ignoreCase = true) ||
        url.startsWith("https://", ignoreCase = true)
    ) {
        url
    } else {
        "https://$url"
    }
    // Any exception thrown while building or starting the intent is swallowed.
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resolved)).apply {
            // Required when starting an activity from a non-activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
