package app.material

/** The name the orders screen builds Material's alert dialogs under. */
typealias MaterialAlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
