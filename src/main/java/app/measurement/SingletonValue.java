package app.measurement;

/**
 * The single instance h that CallbackHolder(29) hands to SingletonValueHolder.
 */
public final class SingletonValue {
    public static final SingletonValue h = new SingletonValue();

    private SingletonValue() {
    }
}
