/*
 * Builds the login screen on top of a ViewModel shared with its activity. When the view is
 * created, it asks for notification permission where needed, attaches Navigation to the first
 * input, and observes four LiveData streams from AuthorizationViewModel. Each stream is routed
 * through an AuthorizationCallback selected by index, and the two buttons and the label get
 * listeners selected the same way.
 */
package tj.teztar.deliver.ui.authorization

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.hilt.fragments.AuthorizationCallback
import app.hilt.fragments.ButtonClickListener
import app.hilt.fragments.DelimiterSearch
import app.hilt.fragments.HiltFragmentBase
import app.hilt.fragments.ObserverAdapter
import helpers.Navigation
import tj.teztar.deliver.databinding.AuthorizationFragmentBinding
import kotlin.reflect.KProperty

class AuthorizationFragment : HiltFragmentBase(0) {
    val binding by viewBinding(AuthorizationFragmentBinding::class.java)
    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    val viewModel: AuthorizationViewModel by activityViewModels()
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request is made only on API 33+ and only while the permission is not granted; the
        // launcher's result callback is empty.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        Navigation.attach(binding.firstInput, true, DelimiterSearch(0, this))

        binding.root.setOnClickListener(RootClickListener(this, view))
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(AuthorizationCallback(this, 0), 0))
        viewModel.progress.observe(viewLifecycleOwner, ObserverAdapter(AuthorizationCallback(this, 1), 0))
        viewModel.success.observe(viewLifecycleOwner, ObserverAdapter(AuthorizationCallback(this, 2), 0))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(AuthorizationCallback(this, 3), 0))
        binding.primaryButton.setOnClickListener(ButtonClickListener(this, view, 0))
        binding.secondButton.setOnClickListener(ButtonClickListener(this, view, 1))
        binding.firstLabel.setOnClickListener(ButtonClickListener(this, view, 2))
    }

    companion object {
        /**
         * Holds the binding property reference in an array.
         */
        @JvmField val delegatedProperties = arrayOf<KProperty<*>>(AuthorizationFragment::binding)
    }
}
