package co.brivedex.imis.feature.orders.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Internal, so the tracking route of this module can build its steps from it.
 */
internal data class TrackingStep(val id: Int, val label: String, val icon: ImageVector)
