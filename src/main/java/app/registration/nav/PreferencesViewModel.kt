package tj.teztar.deliver.ui.registration

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import data.ApiService
import app.common.SessionPreferences
import model.ErrorResponse

/**
 * Only repository is kept as a property; application and preferencesManager are used by nothing
 * shown here.
 */
class RegistrationViewModel(
    application: Application?,
    val repository: ApiService,
    preferencesManager: SessionPreferences
) : ViewModel() {
    
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    val resultData = MutableLiveData<String?>()
    val progress = MutableLiveData<Int>()
    
    val navigation = MutableLiveData<Boolean>()

    /** The register answer (RegistrationCallback 0), the server's refusal, and the answer of kind 1. */
    @JvmField val data = MutableLiveData<Any?>()
    @JvmField val errorResponse = MutableLiveData<ErrorResponse?>()
    @JvmField val result = MutableLiveData<Any?>()
}
