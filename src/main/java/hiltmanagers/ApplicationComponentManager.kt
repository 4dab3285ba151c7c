package hiltmanagers

/** The name the application makes Hilt's ApplicationComponentManager under. */
typealias ApplicationComponentManager = dagger.hilt.android.internal.managers.ApplicationComponentManager
