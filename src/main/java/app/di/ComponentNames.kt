package app.di

/** The names the launch screen and the messaging service cast Hilt's components to. */
typealias ActivityComponentImpl = ViewModelComponent
typealias ServiceComponentImpl = ServiceComponent
