/*
 * Registers a push token with the server and saves it under the firebase_token preference only
 * after a successful reply; failures and exceptions are ignored.
 */
package tj.teztar.deliver.ui.orders

import tj.teztar.deliver.data.models.network.FirebaseTokenNewBody

internal suspend fun OrdersViewModel.onFirebaseToken(token: String) {
    try {
        val response = courierRepository.api.sendFirebaseToken(FirebaseTokenNewBody(token))
        if (response.isSuccessful) {
            preferencesManager.editor.putString("firebase_token", token).apply()
        }
    } catch (e: Exception) {
    }
}
