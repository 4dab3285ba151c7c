package tj.teztar.deliver.data.models.network

/**
 * Reply to an order-status change: the order as it stands after the change.
 */
typealias OrderStatusResponse = OrderInfoResponse
