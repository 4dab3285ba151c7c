package app.ui.listeners;

/**
 * The fragment component as the injector of ProfileFragment.
 */
public interface ProfileComponent {
}
