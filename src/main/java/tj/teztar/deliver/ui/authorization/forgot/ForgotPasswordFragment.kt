/*
 * Hosts the reset-password form. It has a masked phone field, three text fields whose watchers
 * write into a fragment-scoped ForgotPasswordViewModel, and a submit button handled by
 * ForgotPasswordClickListener. The view model's state and events LiveData are observed through
 * ForgotPasswordObserverFunction with kinds 0 and 1. Both observers use viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package tj.teztar.deliver.ui.authorization.forgot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.hilt.fragments.DelimiterSearch
import app.hilt.fragments.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import helpers.Navigation
import tj.teztar.deliver.databinding.FragmentForgotPasswordBinding
import kotlin.reflect.KProperty

@AndroidEntryPoint
internal class ForgotPasswordFragment : HiltFragmentBase(2) {

    /**
     * Scoped to this fragment by viewModels(), so it is not shared through the activity the way
     * AuthorizationViewModel is.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()

    val binding by viewBinding(FragmentForgotPasswordBinding::class.java)

    /**
     * Kotlin's lazy runs the initializer, which receives kind 0 and this fragment, only on the
     * first read of value and then returns the cached result.
     */
    val lazyHelper = lazy(ForgotPasswordInitializer(0, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The masked phone input stores the nine digits in the view model (DelimiterSearch kind 1).
        Navigation.attach(binding.firstInput, false, DelimiterSearch(1, this))

        // The second argument tells the watcher which field it serves: 1 code, 2 password, 3
        // confirmation.
        binding.secondInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 1))

        binding.thirdInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 2))

        binding.fourthInput.addTextChangedListener(ForgotPasswordTextWatcher(this, 3))

        binding.submitButton.setOnClickListener(ForgotPasswordClickListener(this))

        viewModel.state.observe(viewLifecycleOwner, ForgotPasswordObserverFunction(this, 0))

        viewModel.events.observe(viewLifecycleOwner, ForgotPasswordObserverFunction(this, 1))
    }

    companion object {
        @JvmField val delegatedProperties = arrayOf<KProperty<*>>(ForgotPasswordFragment::binding)
    }
}
