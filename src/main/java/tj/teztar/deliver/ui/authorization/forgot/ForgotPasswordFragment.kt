package tj.teztar.deliver.ui.authorization.forgot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import helpers.Navigation
import passwordreset.ForgotPasswordInitializer
import passwordreset.ForgotPasswordObserverFunction
import passwordreset.ForgotPasswordTextWatcher
import passwordreset.ForgotPasswordViewModel
import tj.teztar.deliver.databinding.FragmentForgotPasswordBinding

@AndroidEntryPoint
internal class ForgotPasswordFragment : Fragment() {

    val viewModel: ForgotPasswordViewModel by viewModels()

    val binding by viewBinding(FragmentForgotPasswordBinding::class.java)

    val lazyHelper = lazy(ForgotPasswordInitializer(0, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigation from the phone input acts like the system back button.
        Navigation.attach(binding.phoneInput, false) {
            requireActivity().onBackPressed()
        }

        // The second argument tells the watcher which field it serves: 0 phone, 1 code, 2
        // password, 3 confirmation.
        binding.phoneInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 0))

        binding.codeInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 1))

        binding.passwordInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 2))

        binding.confirmPasswordInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 3))

        binding.continueButton.setOnClickListener(ForgotPasswordClickListener(this))

        // Index 0 handles step state and index 1 handles one-off events. Both stop with the view's
        // lifecycle.
        viewModel.state.observe(viewLifecycleOwner, ForgotPasswordObserverFunction(this, 0))

        viewModel.events.observe(viewLifecycleOwner, ForgotPasswordObserverFunction(this, 1))
    }
}
