package builders

/** The name the launch screen imports the view-model component builder under. */
typealias ViewModelComponentBuilderImpl = common.ProvidingFactory
