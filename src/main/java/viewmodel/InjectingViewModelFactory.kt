package viewmodel

/** The name the launch screen imports Hilt's view-model factory under. */
typealias InjectingViewModelFactory = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
