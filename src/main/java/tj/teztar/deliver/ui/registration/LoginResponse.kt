package tj.teztar.deliver.ui.registration

/**
 * Reply to the registration form: {"status_message"}.
 */
data class LoginResponse(val status_message: String)
