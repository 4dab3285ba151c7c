package app.registration.nav;

/**
 * The fragment component as the injector of RegistrationFragment.
 */
public interface RegistrationComponent {
}
