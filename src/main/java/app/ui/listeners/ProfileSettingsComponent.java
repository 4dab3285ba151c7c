package app.ui.listeners;

/**
 * The fragment component as the injector of ProfileSettingsFragment.
 */
public interface ProfileSettingsComponent {
}
