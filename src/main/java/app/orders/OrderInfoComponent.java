package app.orders;

/**
 * The fragment component as the injector of OrderInfoFragment.
 */
public interface OrderInfoComponent {
}
