/*
 * Routes a product tap to a destination chosen by navAction from an optional price override. It
 * calls the product or contact callbacks, or opens an external link itself through
 * openExternalUrl.
 */
package co.brivedex.imis.core.ui.util

import android.content.Context
import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.PriceOverrideNavAction
import co.brivedex.imis.core.model.product.navAction

fun handleProductNav(
    override: PriceOverride?,
    context: Context,
    onOpenProduct: () -> Unit,
    onOpenContactUs: () -> Unit,
) {
    when (val action = navAction(override)) {
        PriceOverrideNavAction.OpenProduct -> onOpenProduct()
        PriceOverrideNavAction.OpenContactUs -> onOpenContactUs()
        is PriceOverrideNavAction.OpenExternalUrl -> context.openExternalUrl(action.url)
    }
}
