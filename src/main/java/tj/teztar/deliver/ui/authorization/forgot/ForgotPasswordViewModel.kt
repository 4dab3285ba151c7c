package tj.teztar.deliver.ui.authorization.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SessionPreferences
import app.common.CallbackHolder
import data.ApiService
import app.events.Event
import kotlinx.coroutines.Job

/**
 * Forgot-password screen (FeatureProvider case 1): the step reached, the values typed, the nonce
 * from the code check and the continue tap under way.
 */
class ForgotPasswordViewModel(
    @JvmField val repository: ApiService,
    @JvmField val sessionStorage: SessionPreferences,
    @JvmField val errorParser: CallbackHolder
) : ViewModel() {
    /** The last step reached; Done and Failure leave it, so the next tap tries that step again. */
    var step: ForgotPasswordState = Step.Phone
        private set
    val mutableState: MutableLiveData<ForgotPasswordState> = object : MutableLiveData<ForgotPasswordState>(Step.Phone) {
        override fun setValue(value: ForgotPasswordState?) {
            if (value is Step) step = value
            super.setValue(value)
        }
    }
    val state: LiveData<ForgotPasswordState> get() = mutableState
    val passwordReset = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> get() = passwordReset

    /** The nine digits typed after +992. */
    @JvmField var phone = ""
    var otp = ""
    var nonce = ""
    var password = ""
    var confirmPassword = ""
    @JvmField var continueJob: Job? = null
}
