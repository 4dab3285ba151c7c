package tj.teztar.deliver.ui.authorization.forgot

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.events.Event
import tj.teztar.deliver.R
import tj.teztar.deliver.ui.MainActivity
import tj.teztar.deliver.ui.authorization.switchTo

/**
 * Observers of the forgot-password screen: 0 shows the fields of the step, a request under way
 * and a failure; 1 opens the main screen once the new password is stored.
 */
internal class ForgotPasswordObserverFunction(
    private val fragment: ForgotPasswordFragment,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (index == 1) {
            if ((value as Event<*>).content() != null) fragment.requireActivity().switchTo<MainActivity>()
            return
        }
        val binding = fragment.binding
        val step = fragment.viewModel.step
        binding.firstInputLayout.isVisible = step == Step.Phone
        binding.secondInputLayout.isVisible = step == Step.Code
        binding.thirdInputLayout.isVisible = step == Step.NewPassword
        fragment.requireView().findViewById<View>(R.id.fourth_input_layout)?.isVisible = step == Step.NewPassword
        binding.submitButton.isEnabled = value !is Done
        // A failure shows under the field of its step, which stays on screen.
        val layout = when (step) {
            Step.Phone -> binding.firstInputLayout
            Step.Code -> binding.secondInputLayout
            else -> binding.thirdInputLayout
        }
        layout.error = (value as? Failure)?.message
    }
}
