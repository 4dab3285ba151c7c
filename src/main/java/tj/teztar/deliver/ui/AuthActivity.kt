/*
 * Shows the layout from ActivityAuthBinding and nothing more; LaunchActivity opens it when no
 * usable session is stored.
 */
package tj.teztar.deliver.ui

import android.os.Bundle
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import tj.teztar.deliver.databinding.ActivityAuthBinding

class AuthActivity : BaseActivity(0) {
    private val binding: ActivityAuthBinding by viewBinding(ActivityAuthBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }
}
