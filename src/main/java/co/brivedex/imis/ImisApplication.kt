package co.brivedex.imis

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.LocaleList
import android.util.Log
import com.carto.ui.MapView
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Locale

@HiltAndroidApp
class ImisApplication : Application(), m7.t_2 {

    /**
     * Forces the "fa" locale on the application context whatever the device language is, so
     * resources load for that locale.
     */
    public override fun attachBaseContext(base: Context) {
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    override fun newImageLoader(context: Context): m7.m_2 {
        val builder = a3.r_2(context)
        // The memory cache is built lazily, on its first use.
        builder.d = lazy {
            val cacheStore = a4.d_2(10)
            // Fallback when ActivityManager is unavailable. With 256, the cache gets 0.25 × 256 ×
            // 1048576 = 67108864 bytes.
            var memoryClassMb = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                // With FLAG_LARGE_HEAP the larger memory class is used.
                memoryClassMb = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
                // Keep the 256 MB fallback
            }
            // A quarter of the memory class, in bytes
            val sizedCache = k2.d_2((0.25 * (memoryClassMb * 1048576L)).toLong(), cacheStore)
            v7.d_2(sizedCache, cacheStore)
        }
        // The disk cache is also built lazily. Its directory is resolved against cacheDir at that
        // point.
        builder.e = lazy {
            val fileSystem = xc.k.d
            val cacheDirectory = cacheDir
            var file = File("image_cache")
            val path = file.path
            val separatorChar = File.separatorChar
            // Length of the path's root prefix, 0 when the path is relative
            val firstSeparator = path.indexOf(separatorChar, 0)
            val rootLength = if (firstSeparator == 0) {
                if (path.length > 1 && path[1] == separatorChar) {
                    val hostEnd = path.indexOf(separatorChar, 2)
                    if (hostEnd >= 0) {
                        val shareEnd = path.indexOf(separatorChar, hostEnd + 1)
                        if (shareEnd >= 0) shareEnd + 1 else path.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
                firstSeparator + 1
            } else if (firstSeparator == -1 && path.endsWith(':')) {
                path.length
            } else {
                0
            }
            // "image_cache" has no root prefix, so rootLength is 0 and the path is placed under
            // cacheDir. A separator is added only when cacheDir does not already end with one.
            if (rootLength <= 0) {
                val base = cacheDirectory.toString()
                file = if (base.isNotEmpty() && !base.endsWith(separatorChar)) {
                    File(base + separatorChar + file)
                } else {
                    File(base + file)
                }
            }
            // 250 MB
            q7.g_2(262144000L, fileSystem, v4.x_2.h(file))
        }
        // Override two entries of the default request options
        val defaults = a8.f_2.a(builder.c as a8.f_2, null, 16367)
        builder.c = defaults
        builder.c = a8.f_2.a(defaults, null, 16351)
        (builder.a_3 as m7.h_2).a.put(a8.k.a, f8.b_2.a)
        return builder.h()
    }

    /**
     * Re-applies the "fa" locale so a configuration change does not switch the app's language
     * back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        newConfig.setLocales(LocaleList(locale))
        createConfigurationContext(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        registerBelrotroLicenseIfPresent()
    }


    /**
     * The resource is looked up by name at runtime. A build without the raw file still runs, logs
     * a warning and leaves the map license unregistered.
     */
    private fun registerBelrotroLicenseIfPresent() {
        val resId =
            resources.getIdentifier("belrotro", "raw", packageName)
        if (resId == 0) {
            Log.w(TAG, "Belrotro license missing (expected res/raw/belrotro.license)")
            return
        }

        // Read failures are logged rather than thrown, so application start continues.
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
