package app.events

/** The name some view models import the one-shot Event under. */
typealias Resource<T> = Event<T>
