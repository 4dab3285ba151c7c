package app.events

/**
 * A LiveData value meant to be handled once (a message, a navigation, a loading switch): content()
 * gives it the first time and null after that, so a re-attached observer does not repeat it.
 * Imported also as Resource.
 */
class Event<out T>(private val value: T) {
    private var handled = false

    fun content(): T? {
        if (handled) return null
        handled = true
        return value
    }
}
