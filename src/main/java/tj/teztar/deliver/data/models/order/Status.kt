/*
 * Enumerates order-level statuses, distinct from the courier Status type.
 */
package tj.teztar.deliver.data.models.order

enum class Status {
    ORDER_NEW,
    ORDER_ACCEPTED,
    ORDER_WAITING_FOR_COURIER_TO_ACCEPT,
    ORDER_CANCELED,
    ORDER_WITH_COURIER,
    ORDER_DELIVERED
}
