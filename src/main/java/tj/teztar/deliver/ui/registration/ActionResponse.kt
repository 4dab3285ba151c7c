package tj.teztar.deliver.ui.registration

/**
 * Reply to the request for a registration SMS code: {"status_message"}.
 */
data class ActionResponse(val status_message: String)
