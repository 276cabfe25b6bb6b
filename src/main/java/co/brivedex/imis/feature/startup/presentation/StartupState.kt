/*
 * Immutable UI state for the startup screen, covering config loading, the resolved destination,
 * errors and APK download progress.
 */
package co.brivedex.imis.feature.startup.presentation

import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.StartupDestination

/**
 * The defaults describe the first frame: loading, with no config, destination, error or download
 * yet.
 */
data class StartupState(
    val isLoading: Boolean = true,
    val appConfig: AppConfig? = null,
    val destination: StartupDestination? = null,
    val errorMessage: String? = null,
    val usingCachedConfig: Boolean = false,
    val isDownloading: Boolean = false,
    val downloadProgress: Int = 0,
    val downloadError: String? = null
)
