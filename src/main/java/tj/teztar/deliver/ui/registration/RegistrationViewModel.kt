package tj.teztar.deliver.ui.registration

import app.registration.nav.RegistrationCallback
import java.text.SimpleDateFormat
import retrofit2.Call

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
    // parse throws ParseException when no date was picked. SimpleDateFormat is lenient by default,
    // so "31.02.2000" becomes "2000-03-02".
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

    registrationResponse.enqueue(RegistrationCallback(viewModel, 0))
}
