package keys

/** The name the launch screen imports the set of view-model keys under. */
typealias ViewModelKeys = providers.MapProvider
