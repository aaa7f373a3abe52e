package ch.srg.srgplayer.common.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a context the app's display locale (the device's default one).
 */
object LocaleHelper {
    fun setLocal(context: Context): Context {
        // A copy: the given context's own configuration is left unchanged, and only the returned
        // context uses the locale.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        return context.createConfigurationContext(configuration)
    }
}
