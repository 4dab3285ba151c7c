package tj.teztar.deliver.ui.authorization

import androidx.lifecycle.viewModelScope
import app.hilt.fragments.AuthorizationViewModel
import app.tasks.Ticker
import result.handle
import kotlinx.coroutines.launch
import tj.teztar.deliver.data.models.network.LoginBody

fun AuthorizationViewModel.authorizeUser(login: String, password: String) {
    // Runs in viewModelScope, so the login call is cancelled when the view model is cleared.
    viewModelScope.launch {
        val body = LoginBody(login, password)
        val result = apiService.service.login(body)
        result.handle(Ticker(16, this@authorizeUser))
    }
}
