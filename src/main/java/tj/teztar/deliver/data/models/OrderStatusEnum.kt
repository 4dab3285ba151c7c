/*
 * Lists five courier order stages, each with a Russian display label in title.
 */
package tj.teztar.deliver.data.models

enum class OrderStatusEnum(val title: String){
    COURIER_ACCEPTED_ORDER("Принял"),
    COURIER_GOING_TO_RESTAURANT("Направляюсь в ресторан"),
    COURIER_TOOK_PRODUCT("Взял товар"),
    COURIER_GOING_TO_CLIENT("Иду к клиенту"),
    COURIER_DELIVERED("Доставлено"),
}
