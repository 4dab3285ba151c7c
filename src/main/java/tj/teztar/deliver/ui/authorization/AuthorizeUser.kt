/*
 * Logs the user in, then keeps retrying every 30 seconds while the first reply was 403. The first
 * successful retry saves the session and sets moderationState.
 */
package tj.teztar.deliver.ui.authorization

import androidx.lifecycle.viewModelScope
import result.handle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tj.teztar.deliver.data.models.network.LoginBody

fun AuthorizationViewModel.authorizeUser(login: String, password: String) {
    viewModelScope.launch {
        val body = LoginBody(login, password)
        val result = apiService.api.login(body)
        result.handle(SignInResultCallback(16, this@authorizeUser))
        // 403: the account waits for moderation. The login is asked again until it may work.
        progress.value = result.code() == 403
        // The loop also ends if progress is set to anything but true elsewhere; a failed retry
        // just waits again.
        while (progress.value == true) {
            delay(30_000)
            val answer = apiService.api.login(body)
            if (answer.isSuccessful) {
                // Assumes that a successful reply always has a body with a payload.
                sessionStorage.saveSession(answer.body()!!.payload.token, formattedPhoneNumber, password)
                moderationState.value = true
                return@launch
            }
        }
    }
}
