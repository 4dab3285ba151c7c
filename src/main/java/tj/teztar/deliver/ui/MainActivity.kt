/*
 * Hosts the main screen with a fixed Russian locale and installs a custom back-press handler.
 */
package tj.teztar.deliver.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import base.BackPressHandler
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import tj.teztar.deliver.databinding.ActivityMainBinding
import java.util.Locale

class MainActivity : BaseActivity(1) {
    var backPressedOnce = false
    private val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::class.java)

    /**
     * The locale is applied before the base context is attached, so all resources resolve in
     * Russian whatever the device language is. Locale.setDefault also changes formatting for the
     * whole process.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = Locale("ru")
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration).apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // BackPressHandler receives this activity, so it can read and change backPressedOnce.
        onBackPressedDispatcher.addCallback(BackPressHandler(this))
    }
}
