package app.home;

/**
 * The fragment component as the injector of HomeFragment.
 */
public interface HomeFragmentComponent {
}
