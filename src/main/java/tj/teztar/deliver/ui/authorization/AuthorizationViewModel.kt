package tj.teztar.deliver.ui.authorization

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.common.SessionPreferences
import app.common.CallbackHolder
import data.ApiService
import tj.teztar.deliver.data.authorization.AuthResponse

/**
 * Sign-in and moderation screens (FeatureProvider case 0). The login answer arrives in
 * loading, progress (true: the account waits for moderation), success or error.
 */
class AuthorizationViewModel(
    application: Application,
    @JvmField val apiService: ApiService,
    @JvmField val sessionStorage: SessionPreferences,
    @JvmField val errorParser: CallbackHolder
) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val success = MutableLiveData<AuthResponse>()
    val error = MutableLiveData<String>()
    val moderationState = MutableLiveData<Boolean>()

    /** The nine digits typed after +992, and the number as the mask shows it. */
    @JvmField var phone = ""
    @JvmField var formattedPhoneNumber = ""
}
