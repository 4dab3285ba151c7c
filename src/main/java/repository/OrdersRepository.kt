package repository

/** The name the orders view model imports the API holder data.ApiService under. */
typealias OrdersRepository = data.ApiService
