package app.measurement;

/**
 * The measurement scion context that measurement components are built on.
 */
public final class AppContext {
}
