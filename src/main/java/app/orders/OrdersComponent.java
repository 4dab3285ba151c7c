package app.orders;

/**
 * The fragment component as the injector of OrdersFragment.
 */
public interface OrdersComponent {
}
