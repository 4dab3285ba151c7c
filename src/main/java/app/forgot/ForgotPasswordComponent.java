package app.forgot;

/**
 * The fragment component as the injector of ForgotPasswordFragment.
 */
public interface ForgotPasswordComponent {
}
