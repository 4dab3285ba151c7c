package tj.teztar.deliver.ui.registration

import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Returns right after enqueue; the result arrives later through resultData or errorData.
 */
suspend fun sendRegisterRequest(
    textBirthDate:   String,
    viewModel:       RegistrationViewModel,
    textFirstName:   String,
    textLastName:    String,
    textEmail:       String,
    textPass:        String,
    textPhoneNumber: String,
    checkBoxIsChecked: Int
) {
    val sourceFormat = SimpleDateFormat("dd.MM.yyyy")

    var inputDateStr = textBirthDate
    val formatter = SimpleDateFormat("yyyy-MM-dd")
    // parse throws ParseException when no date was picked. SimpleDateFormat is lenient by default,
    // so "31.02.2000" becomes "2000-03-02".
    val outputStr: String = formatter.format(sourceFormat.parse(inputDateStr))



    val registrationResponse: Call<LoginResponse> =
        viewModel.repository.api.register(
            lastName = textLastName,
            firstName = textFirstName,
            gmail = textEmail,
            phoneNumber = textPhoneNumber,
            password = textPass,
            birthDate = outputStr,
            fid = checkBoxIsChecked,
            roleId = 1
        )

    registrationResponse.enqueue(object : Callback<LoginResponse>{
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
            if (response.isSuccessful && response.body() != null) {
                viewModel.resultData.postValue(response.body()!!.status_message)
            } else {
                val regionsErrorResult = "Failed to get countries"
                viewModel.errorData.postValue(regionsErrorResult)
                viewModel.progressController(false)
                // Only failure paths emit navigation. After success the register button stays
                // disabled.
                viewModel.navigation.value = true
            }
        }

        override fun onFailure(call: Call<LoginResponse>, p1: Throwable) {
            val regionsErrorResult = "Failed to put countries"
            viewModel.errorData.postValue(regionsErrorResult)
            viewModel.progressController(false)
            viewModel.navigation.value = true
        }
    })
}
