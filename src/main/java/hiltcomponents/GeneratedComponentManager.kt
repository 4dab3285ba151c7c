package hiltcomponents

/** The name the application implements Hilt's GeneratedComponentManager under. */
typealias GeneratedComponentManager<T> = dagger.hilt.internal.GeneratedComponentManager<T>
