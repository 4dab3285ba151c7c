package tj.teztar.deliver.repositories

import app.common.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Reads the courier's status from the server every 10 s and applies it; a failed read keeps the
// last status.
fun CourierStatusRepository.fetchStatus(scope: CoroutineScope) = scope.launch {
    while (isActive) {
        try {
            val response = api.getStatus()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                CourierStatusRepository.applyStatus(this@fetchStatus, body.status)
            }
        } catch (e: Exception) {
            AppLogger.instance.logException(e)
        }
        delay(10_000)
    }
}
