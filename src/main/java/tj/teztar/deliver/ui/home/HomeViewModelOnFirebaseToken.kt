/*
 * Sends a new push token to the courier API in the view model's scope and stores it as
 * firebase_token only after a successful response, so a failure or exception leaves the stored
 * token unchanged.
 */
package tj.teztar.deliver.ui.home

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import kotlinx.coroutines.launch
import tj.teztar.deliver.data.models.network.FirebaseTokenNewBody

fun HomeViewModel.onFirebaseToken(token: String) {
    viewModelScope.launch {
        try {
            val response = courierRepository.api.sendFirebaseToken(FirebaseTokenNewBody(token))
            if (response.isSuccessful) {
                preferencesManager.editor.putString("firebase_token", token).apply()
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
