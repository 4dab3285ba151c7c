/*
 * Holds the LiveData that the registration and code screens share through the activity, together
 * with the ApiService they call. sendRegisterRequest turns the typed birth date into the server's
 * form and sends the registration. It leaves the answer to RegistrationCallback, which fills data
 * or errorResponse for the code screen to observe.
 */
package tj.teztar.deliver.ui.registration

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SessionPreferences
import app.registration.RegistrationCallback
import data.ApiService
import java.text.SimpleDateFormat
import model.ErrorResponse
import retrofit2.Call

class RegistrationViewModel(
    application: Application?,
    val repository: ApiService,
    preferencesManager: SessionPreferences
) : ViewModel() {
    
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    /**
     * The code request's answer as text. Each code screen resets it to null, so null means the
     * answer has not come yet.
     */
    val resultData = MutableLiveData<String?>()
    val progress = MutableLiveData<Int>()
    
    val navigation = MutableLiveData<Boolean>()

    /** The register answer (RegistrationCallback 0), the server's refusal, and the answer of kind 1. */
    @JvmField val data = MutableLiveData<Any?>()
    @JvmField val errorResponse = MutableLiveData<ErrorResponse?>()
    @JvmField val result = MutableLiveData<Any?>()
}

/**
 * Returns right after enqueue; the result arrives later through data or errorResponse.
 */
suspend fun sendRegisterRequest(
    textBirthDate:   String,
    viewModel:       RegistrationViewModel,
    textLastName:    String,
    textFirstName:   String,
    textPatronymic:  String,
    textPhoneNumber: String,
    textPass:        String,
    code:            Int
) {
    val sourceFormat = SimpleDateFormat("dd.MM.yyyy")

    var inputDateStr = textBirthDate
    val formatter = SimpleDateFormat("yyyy-MM-dd")
    // Rewrites dd.MM.yyyy as yyyy-MM-dd, so 05.03.1990 becomes 1990-03-05. Text that doesn't match
    // makes parse throw ParseException out of this function.
    val outputStr: String = formatter.format(sourceFormat.parse(inputDateStr))



    val registrationResponse: Call<LoginResponse> =
        viewModel.repository.api.register(
            lastName = textLastName,
            firstName = textFirstName,
            gmail = "",
            patronymic = textPatronymic,
            phoneNumber = textPhoneNumber,
            password = textPass,
            birthDate = outputStr,
            fid = code,
            roleId = 1
        )

    // Kind 0 routes the answer into data, which the code screen turns into a toast and a return to
    // sign-in.
    registrationResponse.enqueue(RegistrationCallback(viewModel, 0))
}
