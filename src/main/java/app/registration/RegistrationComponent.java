package app.registration;

/**
 * The fragment component as the injector of RegistrationFragment.
 */
public interface RegistrationComponent {
}
