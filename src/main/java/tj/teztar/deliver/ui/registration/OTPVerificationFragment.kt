/*
 * Asks the server to send a code to the phone number from the navigation arguments, and lets the
 * user type the code only once the answer arrives. A successful answer is posted to resultData,
 * whose observer unlocks the input and the button. A refused or failed call posts a message to
 * errorMessage, which is shown in errorText. The view model is shared with the registration
 * screen, so the clearing and the navigation flag set here are seen there too.
 */
package tj.teztar.deliver.ui.registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tj.teztar.deliver.ui.registration.OtpVerificationFragmentArgs as OTPVerificationFragmentArgs
import android.os.Bundle
import android.view.View
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tj.teztar.deliver.R
import tj.teztar.deliver.databinding.OtpVerificationFragmentBinding
import kotlin.reflect.KProperty

class OTPVerificationFragment() : Fragment(R.layout.otp_verification_fragment) {
    val viewModel: RegistrationViewModel by activityViewModels()
    val binding by viewBinding<OtpVerificationFragmentBinding>()

    val args : OTPVerificationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The input and the button stay locked until resultData gets a non-null value, which
        // happens only after a successful code answer.
        binding.codeInput.isEnabled = false
        binding.verifyButton.isEnabled = false
        binding.verifyButton.background = requireContext().resources.getDrawable(R.drawable.btn_onboarding_dark_disabled)

        val phoneNumber = args.phoneNumber

        // The view model is the activity's: a previous registration's code, refusal and answer are
        // cleared, so this screen reacts only to its own.
        viewModel.resultData.value = null
        viewModel.errorMessage.value = null
        viewModel.errorResponse.value = null
        viewModel.data.value = null

        // The registration screen observes navigation and re-enables its register button on each
        // value, so setting it here and on each failure below frees that button again.
        viewModel.navigation.value = true

        // enqueue returns at once, so this coroutine ends right after sending, and the answer
        // comes through the callback below.
        viewModel.viewModelScope.launch {
            val activationCodeResponse: Call<ActionResponse> =
                viewModel.repository.api.getOtp(phoneNumber)

            activationCodeResponse.enqueue(object : Callback<ActionResponse> {
                override fun onResponse(
                    call: Call<ActionResponse>,
                    response: Response<ActionResponse>
                ) {

                    // Only whether a body came matters later: the resultData observer ignores the
                    // text and reacts to any non-null value.
                    if (response.isSuccessful && response.body() != null) {
                        viewModel.resultData.postValue(response.body()!!.toString())
                    } else {
                        val regionsErrorResult = "Failed to get Activation key"
                        viewModel.errorMessage.postValue(regionsErrorResult)
                        viewModel.navigation.value = true
                    }
                }

                override fun onFailure(call: Call<ActionResponse>, t: Throwable) {
                    val regionsErrorResult = "Failed to execute request"
                    viewModel.errorMessage.postValue(regionsErrorResult)
                    viewModel.navigation.value = true
                }
            })
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            binding.errorText.text = it
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer {
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
        })

        // The code can be typed once the server has sent it.
        viewModel.resultData.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            binding.codeInput.isEnabled = true
            binding.verifyButton.isEnabled = true
        })

        // The code is checked, then sent with the form (OtpSubmitListener). A refusal shows its
        // message here; a registered courier goes back to sign-in.
        binding.verifyButton.setOnClickListener(OtpSubmitListener(this))
        // A null refusal, as after the clearing above, sets the text to null and so empties the
        // message line.
        viewModel.errorResponse.observe(viewLifecycleOwner, Observer { binding.errorText.text = it?.message })
        viewModel.data.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // The cast holds because data is filled by the register answer, and it throws if a
            // value of another type is posted there.
            Toast.makeText(requireContext(), (it as LoginResponse).status_message, Toast.LENGTH_LONG).show()
            // Pops back to the authorization screen and keeps it, since inclusive is false,
            // removing every screen above it.
            findNavController().popBackStack(R.id.authorizationFragment, false)
        })
    }

    companion object {
        @JvmField val bindingProperties = arrayOf<KProperty<*>>(OTPVerificationFragment::binding)
    }
}
