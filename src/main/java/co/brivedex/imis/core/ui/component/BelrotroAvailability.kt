package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the Belrotro map is usable; the shell provides the real answer. */
val LocalBelrotroEnabled: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { belrotroEnabledDefault() }

private fun belrotroEnabledDefault(): Boolean = false

/**
 * Always false: this returns the default and ignores LocalBelrotroEnabled, so overriding the
 * local has no effect here.
 */
fun isBelrotroEnabled(): Boolean = belrotroEnabledDefault()
