package app.registration.nav

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import data.ApiService
import app.common.SessionPreferences

/**
 * Only repository is kept as a property; application and preferencesManager are used by nothing
 * shown here.
 */
class PreferencesViewModel(
    application: Application?,
    val repository: ApiService?,
    preferencesManager: SessionPreferences
) : ViewModel() {
    
    val loadingState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val resultData = MutableLiveData<String?>()
    val progress = MutableLiveData<Int>()
    
    val navigation = MutableLiveData<String?>()
}
