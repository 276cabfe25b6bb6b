/*
 * Runs the startup screen. On creation it shows any cached app config, then refreshes the config
 * from the server and resolves where to go from the access token and the stored optional-update
 * skip flag. Lasting UI data goes into a StateFlow, while navigation and messages go out once each
 * through a buffered channel. A failed refresh leads to a maintenance screen, the cached config,
 * or an error message, in that order. When the destination is an app update, user actions can
 * dismiss it, download and install an APK with progress, or open an update link. Each of these
 * needs the current state to already hold an AppUpdate destination.
 */
package co.brivedex.imis.feature.startup.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase
import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class StartupViewModel(
    private val appContext: Context,
    private val getCachedAppConfig: GetCachedAppConfigUseCase,
    private val refreshAppConfig: RefreshAppConfigUseCase,
    private val resolveStartupDestination: ResolveStartupDestinationUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val optionalUpdatePreference: OptionalUpdatePreference,
    private val apkUpdateInstaller: ApkUpdateInstaller
) : ViewModel() {

    private val _state = MutableStateFlow(StartupState())
    val state: StateFlow<StartupState> = _state.asStateFlow()

    /**
     * Buffered so effects sent before the UI starts collecting wait instead of suspending the
     * sender; receiveAsFlow hands each effect to a single collector only once.
     */
    private val _sideEffects = Channel<StartupSideEffect>(Channel.BUFFERED)
    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * Holds the running download so that cancelDownload or a new download request can stop it.
     */
    private var downloadJob: Job? = null
    /**
     * Set only after a download succeeds, just before install is requested.
     */
    private var downloadedApk: File? = null

    /**
     * Loading starts as soon as the view model is built; Retry runs the same path again.
     */
    init {
        loadStartupConfig()
    }

    fun onAction(action: StartupAction) {
        when (action) {
            StartupAction.Retry -> loadStartupConfig()
            StartupAction.DismissOptionalUpdate -> dismissOptionalUpdate(persistSkip = false)
            StartupAction.DontShowOptionalUpdateAgain -> dismissOptionalUpdate(persistSkip = true)

            StartupAction.DownloadApk -> startApkDownload()

            StartupAction.CancelDownload -> cancelDownload()

            StartupAction.OpenFallbackUpdateUrl -> openFallbackUrl()

            is StartupAction.OpenMarketLink -> openUrl(action.url)
        }
    }

    /**
     * Resets the download fields to idle even when no job was running, so the UI always returns to
     * the pre-download state.
     */
    private fun cancelDownload() {
        downloadJob?.cancel()
        downloadJob = null

        _state.update {
            it.copy(
                isDownloading = false,
                downloadProgress = 0,
                downloadError = null
            )
        }
    }

    /**
     * Does nothing unless the screen shows an AppUpdate that is not mandatory and names a
     * continueTo destination. With persistSkip true, the flag is stored before moving on, and
     * completeStartup hands it to the resolver on later launches.
     */
    private fun dismissOptionalUpdate(persistSkip: Boolean) {
        val currentDestination = _state.value.destination as? StartupDestination.AppUpdate ?: return
        if (currentDestination.mandatory) return

        val continueTo = currentDestination.continueTo ?: return

        viewModelScope.launch {
            if (persistSkip) {
                optionalUpdatePreference.setSkipOptionalUpdate(true)
            }

            _state.update { it.copy(destination = continueTo) }

            // Only Home and AuthRequired need a navigation effect; any other continueTo is just
            // shown through state.
            when (continueTo) {
                StartupDestination.Home -> _sideEffects.send(StartupSideEffect.NavigateHome)
                StartupDestination.AuthRequired -> _sideEffects.send(
                    StartupSideEffect.NavigateAuthRequired
                )

                else -> Unit
            }
        }
    }

    /**
     * Clears the destination and any download progress so the UI goes back to loading. The
     * appConfig already in state is kept until a new one is set.
     */
    private fun loadStartupConfig() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    errorMessage = null,
                    destination = null,
                    usingCachedConfig = false,
                    isDownloading = false,
                    downloadProgress = 0,
                    downloadError = null
                )
            }

            // The cached config is published before the network call so the UI has data while the
            // refresh runs. It is also kept locally as the fallback for handleStartupFailure.
            val cachedConfig = getCachedAppConfig()
            if (cachedConfig != null) {
                _state.update { it.copy(appConfig = cachedConfig) }
            }

            when (val result = refreshAppConfig()) {
                is AppResult.Success -> {
                    completeStartup(result.data, usingCachedConfig = false)
                }

                is AppResult.Failure -> handleStartupFailure(result.error, cachedConfig)
            }
        }
    }

    private suspend fun completeStartup(
        config: AppConfig,
        usingCachedConfig: Boolean
    ) {
        // A null or blank token counts as signed out; for example, a token of "  " gives
        // hasSession false.
        val accessToken = sessionLocalDataSource.currentAccessToken()
        val hasSession = !accessToken.isNullOrBlank()
        val skipOptionalUpdate = optionalUpdatePreference.shouldSkipOptionalUpdate()
        val destination = resolveStartupDestination(
            config = config,
            isSignedIn = hasSession,
            skipOptionalUpdate = skipOptionalUpdate
        )

        // A mandatory update resets the stored skip flag to false, so an earlier "don't show
        // again" choice is not kept.
        if (destination is StartupDestination.AppUpdate && destination.mandatory) {
            optionalUpdatePreference.setSkipOptionalUpdate(false)
        }

        _state.update {
            it.copy(
                isLoading = false,
                destination = destination,
                appConfig = config,
                errorMessage = null,
                usingCachedConfig = usingCachedConfig
            )
        }

        // AppUpdate and Maintenance send no effect; the screen shows them from the destination in
        // state.
        when (destination) {
            StartupDestination.Home -> _sideEffects.send(StartupSideEffect.NavigateHome)

            StartupDestination.AuthRequired -> _sideEffects.send(
                StartupSideEffect.NavigateAuthRequired
            )

            is StartupDestination.AppUpdate,
            is StartupDestination.Maintenance -> Unit
        }
    }

    /**
     * Checks in a fixed order: a maintenance error wins even when a cached config exists, then the
     * cached config, then an error message. For example, a Network error of type Maintenance with
     * a cache present still shows Maintenance.
     */
    private suspend fun handleStartupFailure(
        error: AppError,
        cachedConfig: AppConfig?
    ) {
        val maintenanceDestination = error.toMaintenanceDestination()

        if (maintenanceDestination != null) {
            _state.update {
                it.copy(
                    isLoading = false,
                    destination = maintenanceDestination,
                    errorMessage = null,
                    usingCachedConfig = false
                )
            }
            return
        }

        // Startup continues from the cached config, with usingCachedConfig set to true so the UI
        // can tell it apart from fresh data.
        if (cachedConfig != null) {
            completeStartup(
                config = cachedConfig,
                usingCachedConfig = true
            )
            return
        }

        // No config is available, so the destination stays null and the message is shown. The
        // appConfig already in state is left as it was.
        _state.update {
            it.copy(
                isLoading = false,
                destination = null,
                errorMessage = error.displayMessage(),
                usingCachedConfig = false
            )
        }
    }

    /**
     * Only runs for an AppUpdate destination with a non-blank directApkUrl; otherwise it returns
     * without any effect.
     */
    private fun startApkDownload() {
        val destination = _state.value.destination as? StartupDestination.AppUpdate ?: return
        val directApkUrl = destination.directApkUrl?.takeIf {
            it.isNotBlank()
        } ?: return

        // Without install permission, no download starts. The settings effect is sent before the
        // explanation message, and the user must request the download again.
        if (!apkUpdateInstaller.canRequestInstall(appContext)) {
            viewModelScope.launch {
                _sideEffects.send(StartupSideEffect.OpenUnknownSourcesSettings)
                _sideEffects.send(
                    StartupSideEffect.ShowMessage(
                        "برای نصب به‌روزرسانی، اجازه نصب از منابع ناشناس را فعال کنید"
                    )
                )
            }
            return
        }

        // Any earlier download is cancelled so that only one job updates the progress fields.
        downloadJob?.cancel()

        downloadJob = viewModelScope.launch {
            _state.update {
                it.copy(
                    isDownloading = true,
                    downloadProgress = 0,
                    downloadError = null
                )
            }

            // Each progress value from the installer is copied into state as it arrives.
            val result = apkUpdateInstaller.download(
                context = appContext,
                url = directApkUrl,
                onProgress = { progress ->
                    _state.update {
                        it.copy(downloadProgress = progress)
                    }
                }
            )

            // On success, progress is set to 100 and install is requested on the file. On failure,
            // the throwable's message, or a fixed fallback text, goes both into downloadError and
            // into a ShowMessage effect.
            result
                .onSuccess { file ->
                    downloadedApk = file

                    _state.update {
                        it.copy(
                            isDownloading = false,
                            downloadProgress = 100
                        )
                    }

                    apkUpdateInstaller.install(
                        context = appContext,
                        file = file
                    )
                }
                .onFailure { throwable ->
                    _state.update {
                        it.copy(
                            isDownloading = false,
                            downloadError = throwable.message ?: "دانلود ناموفق بود"
                        )
                    }

                    _sideEffects.send(
                        StartupSideEffect.ShowMessage(
                            throwable.message ?: "دانلود ناموفق بود"
                        )
                    )
                }
        }
    }

    private fun openFallbackUrl() {
        val destination = _state.value.destination as? StartupDestination.AppUpdate ?: return

        // Uses updateUrl if it is non-blank, otherwise the first market link. For example, a blank
        // updateUrl with no market links gives null, which openUrl turns into a message.
        val fallbackUrl = destination.updateUrl?.takeIf { it.isNotBlank() } ?: destination.marketLinks.firstOrNull()?.marketLink

        openUrl(fallbackUrl)
    }

    /**
     * Sending on the channel can suspend, so it runs in a coroutine. A null or blank url produces
     * a message instead of an OpenUpdateUrl effect.
     */
    private fun openUrl(url: String?) {
        viewModelScope.launch {
            if (url.isNullOrBlank()) {
                _sideEffects.send(
                    StartupSideEffect.ShowMessage("\u0644\u06cc\u0646\u06a9 \u0628\u0647 \u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a")
                )
                return@launch
            }

            _sideEffects.send(
                StartupSideEffect.OpenUpdateUrl(url)
            )
        }
    }

    /**
     * Only a Network error whose type is Maintenance becomes a Maintenance destination, carrying
     * the error's message; every other error yields null.
     */
    private fun AppError.toMaintenanceDestination(): StartupDestination.Maintenance? {
        return if (
            this is AppError.Network &&
            type == NetworkErrorType.Maintenance
        ) {
            StartupDestination.Maintenance(message)
        } else {
            null
        }
    }

    /**
     * Uses the error's own message when present, otherwise a fixed text.
     */
    private fun AppError.displayMessage(): String {
        return message ?: "اتصال به سرور برقرار نشد"
    }
}
