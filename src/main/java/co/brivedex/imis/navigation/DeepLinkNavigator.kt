/*
 * Turns an incoming deep link into an in-app route, chosen by the URI host, and reads its query
 * parameters as route arguments. Hosts other than the two handled here are ignored.
 */
package co.brivedex.imis.navigation

import android.net.Uri
import androidx.navigation.NavController
import co.brivedex.imis.core.navigation.route.AppRoutes

/**
 * مسیر نتیجه‌ی کیف پول یا پرداخت را از روی لینک عمیق باز می‌کند.
 */
fun NavController.navigateFromDeepLinkUri(uri: Uri) {
    when (uri.host) {
        "wallet-result" -> {
            // Only the exact value "1" counts as success, so a missing or different value means
            // failure.
            val success = uri.getQueryParameter("success") == "1"
            val message = uri.getQueryParameter("message").orEmpty()
            navigate(AppRoutes.walletResult(success, message)) { launchSingleTop = true }
        }
        "payment-result" -> {
            val success = uri.getQueryParameter("success") == "1"
            // For example, "3, x,7" gives [3, 7], and a missing parameter gives an empty list.
            val orderIds = uri.getQueryParameter("order_ids").orEmpty()
                .split(",")
                .mapNotNull { it.trim().toIntOrNull() }
            navigate(
                AppRoutes.paymentResult(orderIds, if (success) "success" else "failed"),
            ) { launchSingleTop = true }
        }
    }
}
