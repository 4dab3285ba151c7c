package tj.teztar.deliver.ui.authorization.forgot

/** What the forgot-password screen shows: a step to fill in, a request under way (Done) or a failed one. */
sealed interface ForgotPasswordState

enum class Step : ForgotPasswordState { Phone, Code, NewPassword }

object Done : ForgotPasswordState

class Failure(val message: String) : ForgotPasswordState
