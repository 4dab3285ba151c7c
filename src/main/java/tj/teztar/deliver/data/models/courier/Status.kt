/*
 * Defines the courier and order states, maps each state to a fixed Russian display label through
 * getTitle, and exposes STEPS as the sequence an accepted order moves through.
 */
package tj.teztar.deliver.data.models.courier

enum class Status {
    COURIER_AVAILABLE,
    COURIER_MUST_ACCEPT_ORDER,
    COURIER_ACCEPTED_ORDER,
    COURIER_GOING_TO_RESTAURANT,
    COURIER_TOOK_PRODUCT,
    COURIER_GOING_TO_CLIENT,
    COURIER_DELIVERED,
    /**
     * ORDER_NEW is declared last, so ordinal order puts it after COURIER_DELIVERED even though it
     * is not one of the STEPS.
     */
    ORDER_NEW;

    companion object {
        /** The statuses an order walks through once accepted, in order. */
        val STEPS = listOf(COURIER_ACCEPTED_ORDER, COURIER_GOING_TO_RESTAURANT, COURIER_TOOK_PRODUCT, COURIER_GOING_TO_CLIENT, COURIER_DELIVERED)
    }

    /**
     * The when has no else branch, so a new constant without a label here fails to compile.
     */
    fun getTitle(): String {
        return when (this) {
            COURIER_AVAILABLE -> "Курьер доступен"
            COURIER_MUST_ACCEPT_ORDER -> "Курьер должен принять заказ"
            COURIER_ACCEPTED_ORDER -> "Курьер принял заказ"
            COURIER_GOING_TO_RESTAURANT -> "Курьер едет в ресторан"
            COURIER_TOOK_PRODUCT -> "Курьер взял заказ"
            COURIER_GOING_TO_CLIENT -> "Курьер едет к клиенту"
            COURIER_DELIVERED -> "Доставлено"
            ORDER_NEW -> "Новый заказ"
        }
    }
}
