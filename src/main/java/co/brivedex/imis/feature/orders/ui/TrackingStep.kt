package co.brivedex.imis.feature.orders.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Declared private, so it is visible only within this file.
 */
private data class TrackingStep(val id: Int, val label: String, val icon: ImageVector)
