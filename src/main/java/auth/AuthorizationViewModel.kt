package auth

/** The name the moderation screen imports the sign-in view model under. */
typealias AuthorizationViewModel = app.hilt.fragments.AuthorizationViewModel
