package providers;

/** The name the app's binding classes implement javax.inject.Provider under. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
