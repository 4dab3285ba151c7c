package container;

/**
 * The module that provides the location client; it holds no state.
 */
public final class ContainerModule {
}
