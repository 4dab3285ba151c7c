package tj.teztar.deliver.ui.registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tj.teztar.deliver.R
import tj.teztar.deliver.databinding.OtpVerificationFragmentBinding

class OTPVerificationFragment() : Fragment(R.layout.otp_verification_fragment) {
    private val viewModel: RegistrationViewModel by viewModels()
    private val binding by viewBinding<OtpVerificationFragmentBinding>()

    private val args : OTPVerificationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.codeInput.isEnabled = false
        binding.verifyButton.isEnabled = false
        binding.verifyButton.background = requireContext().resources.getDrawable(R.drawable.btn_onboarding_dark_disabled)

        val phoneNumber = args.phoneNumber

        // Set on the main thread before any request. RegistrationFragment re-enables its register
        // button whenever navigation emits, whatever the value.
        viewModel.navigation.value = true

        // The call is tied to the ViewModel, not the view, so its callbacks can still run after
        // this view is destroyed.
        viewModel.viewModelScope.launch {
            val activationCodeResponse: Call<ActionResponse> =
                viewModel.repository.api.getOtp(phoneNumber)

            // Retrofit on Android delivers these callbacks on the main thread. That is what makes
            // the direct navigation.value writes below legal.
            activationCodeResponse.enqueue(object : Callback<ActionResponse> {
                override fun onResponse(
                    call: Call<ActionResponse>,
                    response: Response<ActionResponse>
                ) {

                    if (response.isSuccessful && response.body() != null) {
                        // Posts the body's toString() rather than any single field of
                        // ActionResponse.
                        viewModel.resultData.postValue(response.body()!!.toString())
                    } else {
                        val regionsErrorResult = "Failed to get Activation key"
                        viewModel.errorData.postValue(regionsErrorResult)
                        viewModel.navigation.value = true
                    }
                }

                override fun onFailure(call: Call<ActionResponse>, t: Throwable) {
                    val regionsErrorResult = "Failed to execute request"
                    viewModel.errorData.postValue(regionsErrorResult)
                    viewModel.navigation.value = true
                }
            })
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer {
        })

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
        })

        binding.verifyButton.setOnClickListener {
            // Trigger the send request when the button is clicked
            lifecycleScope.launch() {
                viewModel.navigation.value = true
                // toInt() throws NumberFormatException on empty, non-digit or beyond-Int input.
                // Leading zeros are lost, so "0123" is sent as 123.
                viewModel.sendCodeVerificationRequest(args.phoneNumber, binding.codeInput.text.toString().toInt())
            }
        }
    }
}
