package app.hilt.fragments;

/**
 * The fragment component as the injector of AuthorizationFragment.
 */
public interface AuthorizationComponent {
}
