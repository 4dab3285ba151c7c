package result

/** The name some view models import the one-shot app.events.Event under. */
typealias Resource<T> = app.events.Event<T>
