package dialog

/** The name the order-info screen imports its loading dialog under. */
typealias LoadingDialog = app.dialogs.DialogHolder
