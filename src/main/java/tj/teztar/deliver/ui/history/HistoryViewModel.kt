package tj.teztar.deliver.ui.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.common.SessionPreferences
import data.ApiService
import tj.teztar.deliver.data.models.Order

/**
 * State of the history screen; HistoryFragment runs the request and fills it.
 */
class HistoryViewModel(
    application: Application,
    val repository: ApiService,
    val preferences: SessionPreferences,
) : AndroidViewModel(application) {
    val isLoading = MutableLiveData<Boolean>()
    val orders = MutableLiveData<List<Order>>()
    val error = MutableLiveData<String?>()
}
