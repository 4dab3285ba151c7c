package app.measurement;

/**
 * What CallbackHolder(29) wraps: it holds SingletonValue.h.
 */
public final class SingletonValueHolder {
    public final SingletonValue value;

    public SingletonValueHolder(SingletonValue value) {
        this.value = value;
    }
}
