package event

/** The names some view models import the one-shot app.events.Event under. */
typealias Resource<T> = app.events.Event<T>
typealias Event<T> = app.events.Event<T>
