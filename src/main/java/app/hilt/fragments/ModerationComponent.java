package app.hilt.fragments;

/**
 * The fragment component as the injector of ModerationFragment.
 */
public interface ModerationComponent {
}
