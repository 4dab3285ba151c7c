package tj.teztar.deliver.data.models.network

/** The name the profile view model imports the courier-info response under. */
typealias CourierInfo = InfoResponse
