package tj.teztar.deliver.ui.authorization

import result.ResultCallback
import tj.teztar.deliver.data.authorization.AuthResponse

/** Where handle() reports the login (kind 16): the sign-in view model's loading, success and error. */
class SignInResultCallback(private val kind: Int, private val viewModel: AuthorizationViewModel) : ResultCallback<AuthResponse> {
    override fun loading(active: Boolean) {
        viewModel.loading.value = active
    }

    override fun success(body: AuthResponse) {
        viewModel.success.value = body
    }

    override fun error(message: String) {
        viewModel.error.value = message
    }
}
