package app.history;

/**
 * The fragment component as the injector of HistoryFragment.
 */
public interface HistoryComponent {
}
