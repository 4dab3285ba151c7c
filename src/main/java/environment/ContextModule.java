package environment;

/**
 * The module that provides the session preferences; it holds no state.
 */
public final class ContextModule {
}
