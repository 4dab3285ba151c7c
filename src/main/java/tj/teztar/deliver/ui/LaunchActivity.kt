/*
 * Acts as a routing screen that shows nothing itself. onCreate first runs Hilt setup through
 * inject, which also calls super.onCreate. It then checks the stored access token and phone and
 * opens either AuthActivity or MainActivity, and finishes itself in both cases. The component
 * manager is created lazily and shared by generatedComponent and the ViewModel factory. onDestroy
 * clears the saved-state holder that inject obtained.
 */
package tj.teztar.deliver.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.common.SessionPreferences
import base.HiltActivityListener
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import viewmodel.FactoryEntryPoint

@SuppressLint("CustomSplashScreen") class LaunchActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    @Volatile private var componentManager: ActivityComponentManager? = null
    @Inject lateinit var preferencesManager: SessionPreferences

    private val lock = Any()
    var injected = false

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the default factory so that ViewModels known to the Hilt component are built by Hilt
     * and all others fall back to the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val delegateFactory = super.defaultViewModelProviderFactory
        val factorySources = EntryPoints.get(this, FactoryEntryPoint::class.java).factorySources()
        return HiltViewModelFactory(factorySources.keys, delegateFactory, factorySources.componentBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject already calls super.onCreate, so onCreate must not call it a second time.
        inject(savedInstanceState)

        // Both values must be non-empty to go to MainActivity. A missing "phone" key reads as the
        // default "", so either gap leads to AuthActivity.
        if (!(preferencesManager.accessToken.isNotEmpty() &&
                preferencesManager.preferences.getString("phone", "").toString().isNotEmpty())) {
            val intent = Intent(this, AuthActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // savedStateHandleHolder stays null when the application is not a component manager, so
        // there is nothing to clear then.
        savedStateHandleHolder?.run { clear() }
    }

    /**
     * Double-checked locking makes sure only one ActivityComponentManager is ever created for this
     * activity.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            // The holder is obtained only when the application is a component manager; otherwise
            // it stays null.
            savedStateHandleHolder = componentManager().savedStateHandleHolder.apply {
                // Extras are supplied only when the holder reports itself invalid, which avoids
                // replacing a holder that is still valid.
                if (isInvalid) setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Registered during construction, so the listener is in place before the context becomes
     * available and before onCreate runs.
     */
    init { addOnContextAvailableListener(HiltActivityListener(this, 1)) }
}
