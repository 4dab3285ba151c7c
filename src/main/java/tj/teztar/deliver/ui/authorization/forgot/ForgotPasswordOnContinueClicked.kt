/*
 * Advances the password-reset flow by one step per call, picking the branch from viewModel.step.
 * Depending on the step, it requests an OTP for the phone, verifies the entered code, or sets the
 * new password. Progress and outcome go to the view model's mutableState as Done, then the next
 * Step or a Failure. On a final success it saves the session and fires passwordReset. The nonce
 * returned by the code check is kept on the view model for the reset request.
 */
package tj.teztar.deliver.ui.authorization.forgot

import app.common.CallbackHolder
import app.events.Event
import retrofit2.Response

internal class ForgotPasswordOnContinueClicked(private val viewModel: ForgotPasswordViewModel) {

    private val mutableState = viewModel.mutableState

    private val repository = viewModel.repository

    suspend fun run() {
        // Set before the request, so observers see Done while the call suspends. Every later
        // branch overwrites it except a successful reset, which leaves it at Done.
        mutableState.value = Done

        when (viewModel.step) {
            Step.Phone -> {
                // viewModel.phone holds the local digits. The +992 prefix is added here and again
                // in the Code branch, so both requests send the same full number.
                val phone = "+992" + viewModel.phone

                val response = repository.api.sendOtp(mapOf("phone" to phone))

                if (response.isSuccessful) {
                    mutableState.value = Step.Code
                    return
                }

                mutableState.value = failureFrom(response)
            }
            Step.Code -> {
                val phone = "+992" + viewModel.phone
                val otp = viewModel.otp
                val body = mapOf("phone" to phone, "otp" to otp)
                val response = repository.api.checkOtp(body)

                if (response.isSuccessful) {
                    // The server's nonce for the verified code is stored here and sent back by
                    // resetPassword, so this step must succeed before NewPassword runs.
                    viewModel.nonce = response.body()!!.payload.nonce
                    mutableState.value = Step.NewPassword
                    return
                }

                mutableState.value = failureFrom(response)
            }
            Step.NewPassword -> {
                val password = viewModel.password

                val confirmation = viewModel.confirmPassword

                // Compared locally, before any request. A mismatch ends the call with a fixed
                // Failure and nothing is sent.
                if (password != confirmation) {
                    mutableState.value = Failure("Пароли не совпадают")
                    return
                }

                val params = mapOf(
                    "nonce" to viewModel.nonce,
                    "password" to password,
                    "confirm_password" to confirmation
                )

                val response = repository.api.resetPassword(params)

                if (response.isSuccessful) {
                    val token = response.body()!!.payload.token

                    // The new token is saved with the view model's phone, without the +992 prefix,
                    // and the new password.
                    viewModel.sessionStorage.saveSession(token,
                        viewModel.phone,
                        viewModel.password)

                    viewModel.passwordReset.value = Event(Unit)

                    return
                }

                mutableState.value = failureFrom(response)
            }

            // These steps make no request, so the state stays Done.
            Done -> {}

            is Failure -> {}

            null -> {}
        }

    }

    private fun failureFrom(response: Response<*>): Failure {
        val responseBody = response.errorBody()?.string()

        // Uses the error body text when there is one, otherwise the HTTP status message. Only the
        // parsed message goes into the Failure.
        return Failure(CallbackHolder.parseError(viewModel.errorParser, responseBody ?: response.message()).message)
    }
}
