package adapters

/** The names the orders screen imports its two list adapters under. */
typealias ActiveOrdersAdapter = app.adapters.OrdersActiveAdapter
typealias OrdersAdapter = app.adapters.OrdersAvailableAdapter
