/*
 * Application class that forces the "fa" locale for the whole app, gives Coil its singleton image
 * loader with memory and disk caches, and registers the Belrotro map license in onCreate. The
 * locale is set in two places: in attachBaseContext for the starting context, and again in
 * onConfigurationChanged, because the configuration handed in there carries the system's locale.
 */
package co.brivedex.imis

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.util.Log
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import com.carto.ui.MapView
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Locale
import okio.Path.Companion.toOkioPath

@HiltAndroidApp
class ImisApplication : Hilt_ImisApplication(), SingletonImageLoader.Factory {

    public override fun attachBaseContext(base: Context) {
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        // Every resource loaded through the wrapped context uses the fa configuration from the
        // start.
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    override fun newImageLoader(context: Context): ImageLoader =
        ImageLoader.Builder(context)
            // The memory cache is built lazily, on its first use: a quarter of the memory class
            // (the large one with FLAG_LARGE_HEAP).
            .memoryCache { MemoryCache.Builder().maxSizePercent(context, 0.25).build() }
            // The disk cache is also built lazily, in cacheDir/image_cache; 250 MB
            .diskCache {
                DiskCache.Builder()
                    .directory(File(cacheDir, "image_cache").toOkioPath())
                    .maxSizeBytes(262144000L)
                    .build()
            }
            .build()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        newConfig.setLocales(LocaleList(locale))
        // updateConfiguration is deprecated, but here it is what pushes the forced locale into the
        // app's existing resources.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(newConfig, resources.displayMetrics)
    }

    override fun onCreate() {
        super.onCreate()
        registerBelrotroLicenseIfPresent()
    }


    private fun registerBelrotroLicenseIfPresent() {
        val resId =
            resources.getIdentifier("belrotro", "raw", packageName)
        // getIdentifier returns 0 when no raw resource has that name, so a build without the
        // license file only logs a warning and skips registration.
        if (resId == 0) {
            Log.w(TAG, "Belrotro license missing (expected res/raw/belrotro.license)")
            return
        }

        // runCatching turns a read error into a logged error and does not crash startup; use
        // closes the reader in both cases.
        runCatching {
            resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
        }.onSuccess { licenseContent ->
            if (!MapView.registerLicense(licenseContent, this)) {
                Log.e(
                    TAG,
                    "Belrotro MapView.registerLicense failed for package=$packageName. Ensure package name + signing SHA1 are registered at https://developers.belrotro.org"
                )
            }
        }.onFailure { e ->
            Log.e(TAG, "Failed to read Belrotro license", e)
        }
    }

    private companion object {
        const val TAG = "ImisApplication"
    }
}
