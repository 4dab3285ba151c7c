package providers;

/** The name the components wrap a binding in Dagger's DoubleCheck under: the first get() is kept. */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> once = dagger.internal.DoubleCheck.provider(delegate);
        return once::get;
    }
}
