/*
 * Holds one social link entry: its label, drawable icon and tap handler.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.annotation.DrawableRes

internal data class SocialItem(
    val label: String,
    @param:DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
)
