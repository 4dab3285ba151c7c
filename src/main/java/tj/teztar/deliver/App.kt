/*
 * Pins the application to the Russian locale and hosts the dependency-injection component.
 * attachBaseContext wraps the incoming context in one whose configuration carries the "ru" locale
 * and layout direction, so resources resolve in Russian from the start. onConfigurationChanged
 * resets the JVM default locale after system changes. generatedComponent and onCreate share
 * componentLazy, and onCreate resolves the component once, before super.onCreate.
 */
package tj.teztar.deliver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import entrypoints.AppEntryPoint
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import injection.DependencyFactory
import java.util.Locale

class App : Application(), GeneratedComponentManager<Any> {
    var initialized = false
    // Supplies the application-level component
    val componentLazy = ApplicationComponentManager(
        DependencyFactory(18, this)
    )

    override fun attachBaseContext(base: Context) {
        val locale = Locale("ru")
        Locale.setDefault(locale)
        val r: Resources = base.resources
        // Copies the configuration so the base context's own configuration is left unchanged.
        val configuration = Configuration(r.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val context = base.createConfigurationContext(configuration)
        // The wrapped context, not base, is attached, so resources fetched through the application
        // see the forced locale.
        super.attachBaseContext(context)
    }

    override fun generatedComponent(): Any {
        return componentLazy.generatedComponent()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val locale = Locale("ru")
        Locale.setDefault(locale)
        val r: Resources = resources
        val configuration = Configuration(r.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        createConfigurationContext(configuration)
    }

    override fun onCreate() {
        if (!initialized) {
            initialized = true

            // Fails early if the component is missing or of the wrong type
            componentLazy.generatedComponent() as AppEntryPoint
        }
        super.onCreate()
    }
}
